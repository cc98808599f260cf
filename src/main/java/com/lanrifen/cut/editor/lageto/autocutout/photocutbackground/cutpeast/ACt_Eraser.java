/*
 * Runs the cut-out editing screen: a CutEditorView stacked over a padded preview of the mask, with
 * tool buttons that switch the editor between numbered modes, seek bars, undo and redo, and a step
 * that hands the finished bitmap to the next screen. onCreate inflates the layout, sets up ads and
 * animations, binds views through bindViews, measures the screen and posts a LayoutRunnable that
 * runs after layout. setEditorImage then builds the editor and preview views, so most click
 * handlers need editorView to exist first. Image size, mask and result are kept in public static
 * fields that other classes can read or write, and the result leaves this screen the same way.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.PhotoCutApplication;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.Pcpe_Class_56;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Every click goes through one onClick switch on view id, so a new button only needs
 * setOnClickListener(this) and a matching case.
 */
public class ACt_Eraser extends Activity implements OnClickListener {

	SharedPreferences settingsPrefs;
	/**
	 * Set from editorView.getFinalBitmap() just before the next activity starts; the bitmap is
	 * passed on through this static field, not through the Intent.
	 */
	public static Bitmap resultBitmap = null;

	private RelativeLayout eraserPanel, brushPanel, zoomPanel;

	private RelativeLayout modePanel, sizePanel, backPanel, cropToolLayoutA,
			cropToolLayoutB;

	private RelativeLayout extractPanel, restorePanel, resetPanel;
	RelativeLayout overlayPanel, manualPanel;

	private ImageButton restoreButton, manualButton, cancelButton, doneButton,
			toggleButton, extractButton, resetButton, menuButton;
	ImageButton undoButton, redoButton;

	private ImageButton presetButton1, presetButton2, presetButton3,
			presetButton4, presetButton5, presetButton6;

	private TextView modeLabel;
	TextView statusText, subtitleText;

	private SeekBar manualSeekBar, zoomSeekBar, restoreSeekBar, autoSeekBar,
			extractSeekBar;

	private LinearLayout manualControls, autoControls, extractControls,
			extraPanel;

	private int availableHeight;

	private RelativeLayout canvasLayout, previewLayout;
	RelativeLayout helpLayout, bottomPanel, toolsPanel, helpContainer;

	private ImageView previewImage;

	private RelativeLayout toolbarPanelB, redoPanel;

	CutEditorView editorView;
	private ImageView previewView;
	/**
	 * Parallel to toolBackgrounds: the entries at the same index belong to the same tool, and
	 * selectTool depends on that match. Each entry must be a RelativeLayout, because selectTool
	 * casts it.
	 */
	private View toolIcons[] = new View[6];
	private View toolBackgrounds[] = new View[6];
	/**
	 * Static and shared with the rest of the program; createPreviewBitmap reads imageWidth and
	 * imageHeight, and onCreate resets scaleFactor to 1.
	 */
	public static int imageWidth, imageHeight, scaleFactor = 1;

	/**
	 * Read by createPreviewBitmap and drawn at the padding offset, so it has to be set before
	 * setEditorImage runs.
	 */
	public static Bitmap maskBitmap;

	private Animation showAnimation,scaleAnimation;
	private Animation hideAnimation;

	private AdView bannerAd;
	private InterstitialAd interstitialAd;
	AlertDialog helpDialog;
	private SharedPreferences helpPrefs;
	RelativeLayout modeInfoPanel;
	Typeface fontTypeface;
	private boolean isBusy = false;

	/**
	 * Shows or hides the menu overlay with the loaded animations, and does nothing when the panel
	 * is already in the requested state. When hiding, this method only starts the animation and
	 * never sets the panel GONE itself, so any change after the animation is up to the listener.
	 * Each call attaches a fresh listener, which replaces the one set before.
	 */
	private void toggleOverlay(boolean visible) {
		if (visible) {
			if (overlayPanel.getVisibility() != View.VISIBLE) {
				overlayPanel.setVisibility(View.VISIBLE);
				overlayPanel.startAnimation(showAnimation);
				showAnimation.setAnimationListener(new ShowAnimationListener(
						this));
			}
		} else if (overlayPanel.getVisibility() == View.VISIBLE) {
			overlayPanel.startAnimation(hideAnimation);
			hideAnimation.setAnimationListener(new HideAnimationListener(this));
		}
	}

	/**
	 * Must run after setContentView and before any handler or selectTool call, because every view
	 * field used elsewhere is filled only here.
	 */
	private void bindViews() {
		toolsPanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor40);
		eraserPanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor36);
		brushPanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor37);
		modePanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor35);
		sizePanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor39);
		zoomPanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor8);

		extraPanel = (LinearLayout) findViewById(R.id.pcpe_crop_editor10);
		toolbarPanelB = (RelativeLayout) findViewById(R.id.pcpe_crop_editor11);
		redoPanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor12);

		modeInfoPanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor26);
		manualPanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor13);
		restorePanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor81);
		extractPanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor85);
		backPanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor76);
		resetPanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor89);

		modeLabel = (TextView) findViewById(R.id.pcpe_crop_editor4);

		canvasLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor7);

		autoControls = (LinearLayout) findViewById(R.id.pcpe_crop_editor21);
		manualControls = (LinearLayout) findViewById(R.id.pcpe_crop_editor14);
		extractControls = (LinearLayout) findViewById(R.id.pcpe_crop_editor27);

		cropToolLayoutA = (RelativeLayout) findViewById(R.id.pcpe_crop_editor32);
		cropToolLayoutB = (RelativeLayout) findViewById(R.id.pcpe_crop_editor31);
		undoButton = (ImageButton) findViewById(R.id.pcpe_crop_editor49);
		redoButton = (ImageButton) findViewById(R.id.pcpe_crop_editor53);
		menuButton = (ImageButton) findViewById(R.id.pcpe_crop_editor52);

		overlayPanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor68);

		helpLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor48);
		previewLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor69);

		cancelButton = (ImageButton) findViewById(R.id.pcpe_crop_editor73);
		restoreButton = (ImageButton) findViewById(R.id.pcpe_crop_editor82);
		extractButton = (ImageButton) findViewById(R.id.pcpe_crop_editor86);
		manualButton = (ImageButton) findViewById(R.id.pcpe_crop_editor77);
		resetButton = (ImageButton) findViewById(R.id.pcpe_crop_editor90);
		doneButton = (ImageButton) findViewById(R.id.pcpe_crop_editor94);
		toggleButton = (ImageButton) findViewById(R.id.pcpe_crop_editor51);

		bottomPanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor93);

		presetButton1 = (ImageButton) findViewById(R.id.pcpe_crop_editor41);
		presetButton2 = (ImageButton) findViewById(R.id.pcpe_crop_editor42);
		presetButton3 = (ImageButton) findViewById(R.id.pcpe_crop_editor43);
		presetButton4 = (ImageButton) findViewById(R.id.pcpe_crop_editor44);
		presetButton5 = (ImageButton) findViewById(R.id.pcpe_crop_editor45);
		presetButton6 = (ImageButton) findViewById(R.id.pcpe_crop_editor46);

		previewImage = (ImageView) findViewById(R.id.pcpe_crop_editor6);

		statusText = (TextView) findViewById(R.id.pcpe_crop_editor50);
		subtitleText = (TextView) findViewById(R.id.pcpe_crop_editor54);

		menuButton.setOnClickListener(this);
		previewLayout.setOnClickListener(this);
		undoButton.setOnClickListener(this);
		redoButton.setOnClickListener(this);

		// Undo and redo start disabled; nothing in this method enables them again.
		undoButton.setEnabled(false);
		redoButton.setEnabled(false);

		doneButton.setOnClickListener(this);
		toggleButton.setOnClickListener(this);

		presetButton1.setOnClickListener(this);
		presetButton2.setOnClickListener(this);
		presetButton3.setOnClickListener(this);
		presetButton4.setOnClickListener(this);
		presetButton5.setOnClickListener(this);
		presetButton6.setOnClickListener(this);

		restoreButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		manualButton.setOnClickListener(this);
		extractButton.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		cropToolLayoutA.setOnClickListener(this);
		cropToolLayoutB.setOnClickListener(this);

		toolIcons[0] = findViewById(R.id.pcpe_crop_editor71);
		toolIcons[1] = findViewById(R.id.pcpe_crop_editor80);
		toolIcons[2] = findViewById(R.id.pcpe_crop_editor84);
		toolIcons[3] = findViewById(R.id.pcpe_crop_editor75);
		toolIcons[4] = findViewById(R.id.pcpe_crop_editor88);
		toolIcons[5] = findViewById(R.id.pcpe_crop_editor92);

		toolBackgrounds[0] = findViewById(R.id.pcpe_crop_editor57);
		toolBackgrounds[1] = findViewById(R.id.pcpe_crop_editor61);
		toolBackgrounds[2] = findViewById(R.id.restoreraltview);
		toolBackgrounds[3] = findViewById(R.id.pcpe_crop_editor59);
		toolBackgrounds[4] = findViewById(R.id.pcpe_crop_editor64);
		toolBackgrounds[5] = findViewById(R.id.pcpe_crop_editor66);

		manualSeekBar = (SeekBar) findViewById(R.id.pcpe_crop_editor16);
		autoSeekBar = (SeekBar) findViewById(R.id.pcpe_crop_editor23);
		extractSeekBar = (SeekBar) findViewById(R.id.pcpe_crop_editor30);

		// A single listener instance serves all three mode seek bars, so it has to tell them apart
		// by the SeekBar it is given.
		ModeSeekListener modeSeekListener = new ModeSeekListener(this);

		manualSeekBar.setOnSeekBarChangeListener(modeSeekListener);
		autoSeekBar.setOnSeekBarChangeListener(modeSeekListener);
		extractSeekBar.setOnSeekBarChangeListener(modeSeekListener);

		zoomSeekBar = (SeekBar) findViewById(R.id.pcpe_crop_editor20);
		zoomSeekBar.setOnSeekBarChangeListener(new SizeSeekListener(this));
		restoreSeekBar = (SeekBar) findViewById(R.id.pcpe_crop_editor25);
		restoreSeekBar.setOnSeekBarChangeListener(new SecondarySeekListener(
				this));

	}

	@SuppressLint("NewApi")
	void setEditorImage(Bitmap image) {
		// Each call makes new editor and preview views; removeAllViews below drops the old ones,
		// and editorView now points to the new editor.
		editorView = new CutEditorView(this);
		previewView = new ImageView(this);

		// Any failure while loading the image or setting progress is only printed; the views are
		// still added to the layout afterwards.
		try {
			editorView.setImageBitmap(image);
			previewView.setImageBitmap(createPreviewBitmap(image));

			editorView.setDrawingEnabled(false);
			editorView.setMode(0);
			editorView.invalidate();

			// These are the starting positions of the manual, size and secondary seek bars; the
			// secondary one starts at 20.
			manualSeekBar.setProgress(500);
			zoomSeekBar.setProgress(18);
			restoreSeekBar.setProgress(25 - 5);

		} catch (Exception e) {
			e.printStackTrace();
		}

		RelativeLayout cropToolLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor5);
		RelativeLayout.LayoutParams cropToolLayoutLayoutParams = (RelativeLayout.LayoutParams) cropToolLayout
				.getLayoutParams();
		cropToolLayoutLayoutParams.addRule(RelativeLayout.END_OF);

		// The scale is reset to 1 after clearing, so a zoom left over from an earlier image does
		// not carry over to the new one.
		canvasLayout.removeAllViews();

		canvasLayout.setScaleX(1f);
		canvasLayout.setScaleY(1f);

		// The order of adding matters: previewView is added first and editorView second, so the
		// editor is drawn on top of the preview.
		canvasLayout.addView(previewView);
		canvasLayout.addView(editorView);

		cropToolLayout.setLayoutParams(cropToolLayoutLayoutParams);

		editorView.invalidate();
		// The preview starts hidden; selectTool shows it only for the restore tool.
		previewView.setVisibility(View.GONE);

		// Listeners are attached last, once the new editor is already in the layout.
		editorView.setUndoRedoListener(new UndoRedoListener(this));
		editorView.setActionListener(new EditorActionListener(this));

	}

	@SuppressLint("InflateParams")
	void showHelpDialog(boolean goToStore) {

		// Builds an android.resource URI that points to the raw help video in this package.
		String url = "android.resource://" + getPackageName() + "/"
				+ R.raw.photocuteditorhelp;

		Uri uri = Uri.parse(url);

		AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this);

		LayoutInflater inflater = getLayoutInflater();
		View alertDialogView = inflater.inflate(
				R.layout.pcpe_help_how_to_photo_cut_dailog, null);

		final VideoView videoView = (VideoView) alertDialogView
				.findViewById(R.id.vplayview);

		videoView.setVideoURI(uri);
		// Puts the video surface above the dialog window; without it a SurfaceView-based VideoView
		// can draw behind the window and not be seen.
		videoView.setZOrderOnTop(true);
		videoView.setOnPreparedListener(new VideoPreparedListener(this));

		helpBuilder.setView(alertDialogView);
		helpBuilder.setPositiveButton("Done : Get It",
				new HelpDialogOkListener(this));
		helpDialog = helpBuilder.create();
		helpDialog.setOnDismissListener(new HelpDismissListener(this));
		helpDialog.show();

	}

	/**
	 * Shows the interstitial only when it exists and has finished loading; otherwise the call is
	 * skipped.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Requests a new ad only when none is loaded yet. It dereferences interstitialAd, so it must
	 * run after the ad object is created in onCreate.
	 */
	private void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			 
			interstitialAd.loadAd(adRequest);
		}
	}

	// Draws the mask on a padded canvas with a translucent green area, scaled to the screen
	public Bitmap createPreviewBitmap(Bitmap resultImage) {
		// Only the config of resultImage is used; the size comes from the static imageWidth and
		// imageHeight, and the drawn content comes from maskBitmap.
		Paint paint = new Paint();

		paint.setColor(Color.GREEN);
		paint.setAlpha(80);

		// The same padding goes on all four sides. For example, if space is 100 and the image is
		// 1000x800, the canvas is 1200x1000.
		int space = BitmapUtils.dpToPx(this, 42);

		Bitmap result = Bitmap.createBitmap(imageWidth + space + space,
				imageHeight + space + space, resultImage.getConfig());
		Canvas canvas = new Canvas(result);

		canvas.drawColor(Color.TRANSPARENT);

		// Continuing that example, the mask is drawn at (100,100), and the green rectangle covers
		// (100,100) to (1100,900), exactly over the image area, leaving the padding transparent.
		canvas.drawBitmap(maskBitmap, space, space, null);
		canvas.drawRect(space, space, imageWidth + space,
				space + imageHeight, paint);

		// The result is scaled to screenWidth by availableHeight, so both must be set in onCreate
		// before this is called.
		return BitmapUtils.scaleBitmap(result, screenWidth, availableHeight);
	}

	/**
	 * A custom dialog that asks before leaving; the agree and cancel listeners decide what happens
	 * next, and the cancel listener is given the dialog so it can act on it.
	 */
	public void showExitDialog() {
		final Dialog dialog = new Dialog(ACt_Eraser.this);
		dialog.setContentView(R.layout.pcpe_file_asd_explore_18);
		dialog.setTitle(R.string.pcpe_exitapppss);

		final Button dialogBtnCancel = (Button) dialog
				.findViewById(R.id.pcpe_btn_cancle);
		final Button dialogBtnAgree = (Button) dialog
				.findViewById(R.id.pcpe_btn_agree);
		TextView dialogTextTitle = (TextView) dialog
				.findViewById(R.id.pcpe_txt_title_alert);	
		dialogBtnCancel.setTextColor(Color.WHITE);
		dialogBtnAgree.setTextColor(Color.WHITE);
		dialogTextTitle.setText(R.string.pcpe_detailsddd);
		dialogBtnCancel.setOnClickListener(new ExitCancelListener(this, dialog));
		dialogBtnAgree.setOnClickListener(new ExitAgreeListener(this));
		dialog.show();
	}

	@SuppressLint("NewApi")
	public void selectTool(int id) {
		for (int i = 0; i < toolIcons.length; i++) {
			if (toolIcons[i].getId() == id) {
				((RelativeLayout) toolIcons[i])
						.setBackgroundResource(R.drawable.pcpe_img_310);
				toolBackgrounds[i]
						.setBackgroundResource(R.drawable.pcpe_img_310);
			} else {
				((RelativeLayout) toolIcons[i])
						.setBackgroundResource(R.drawable.pcpe_img_309);

				toolBackgrounds[i].setBackgroundColor(Color.TRANSPARENT);
			}
		}

		if (id == R.id.pcpe_crop_editor80) {
			// Seek progress equals the editor offset plus 150; an offset of -50 shows as progress
			// 100, and an offset of 0 as 150.
			manualSeekBar.setProgress(editorView.getOffset() + 150);
			manualControls.setVisibility(View.VISIBLE);
			autoControls.setVisibility(View.GONE);
			extractControls.setVisibility(View.GONE);
			modeLabel.setText("Manual");
		}
		if (id == R.id.pcpe_crop_editor71) {
			autoSeekBar.setProgress(editorView.getOffset() + 150);
			manualControls.setVisibility(View.GONE);
			autoControls.setVisibility(View.VISIBLE);
			extractControls.setVisibility(View.GONE);
			modeLabel.setText("Auto");
		}
		if (id == R.id.pcpe_crop_editor75) {
			extractSeekBar.setProgress(editorView.getOffset() + 150);
			manualControls.setVisibility(View.GONE);
			autoControls.setVisibility(View.GONE);
			extractControls.setVisibility(View.VISIBLE);
			modeLabel.setText("Extract");
		}
		// The restore tool reuses the manual controls and the manual seek bar, with a different
		// label.
		if (id == R.id.pcpe_crop_editor84) {
			manualSeekBar.setProgress(editorView.getOffset() + 150);
			manualControls.setVisibility(View.VISIBLE);
			autoControls.setVisibility(View.GONE);
			extractControls.setVisibility(View.GONE);
			modeLabel.setText("Restore");
			
		}
		// The zoom tool hides all three control panels and leaves every seek bar as it is.
		if (id == R.id.pcpe_crop_editor88) {
			manualControls.setVisibility(View.GONE);
			autoControls.setVisibility(View.GONE);
			extractControls.setVisibility(View.GONE);
			modeLabel.setText("Zoom");
		}

		// The green-tinted preview is visible only while restore is selected.
		if (id == R.id.pcpe_crop_editor84) {
			previewView.setVisibility(View.VISIBLE);
		} else {
			previewView.setVisibility(View.GONE);
		}
		// Every tool except zoom passes the current canvas scale to the editor, so editing works
		// at the zoom level left by the zoom tool.
		if (id != R.id.pcpe_crop_editor88) {
			
			editorView.updateScale(canvasLayout.getScaleX());
		}
	}

	/**
	 * Posts the update to the UI thread, so worker threads such as the undo and redo tasks can
	 * call it.
	 */
	public void updateProgressView(final TextView statusTextView,
			final int percentage, final ImageView indicatorView,
			final int alpha, final boolean isProcessing) {
		runOnUiThread(new UiUpdateRunnable(this, indicatorView, alpha,
				isProcessing, statusTextView, percentage));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only an OK result for request code 224 closes this screen, and it passes RESULT_OK back
		// to its own caller.
		if (resultCode == RESULT_OK && requestCode == 224) {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void onBackPressed() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
		}

		// Back never finishes the activity directly, because super is not called; it always goes
		// through the exit confirmation dialog.
		showExitDialog();
	}

	@SuppressLint({ "ShowToast", "InlinedApi" })
	@Override
	public void onClick(View view) {

		// Clicks are ignored with a toast until setEditorImage has created editorView; only the id
		// pcpe_crop_editor3 is let through without it.
		if (editorView == null
				&& view.getId() != R.id.pcpe_crop_editor3) {
			Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT)
					.show();
			return;
		}

		switch (view.getId()) {
		
		// This case and the next one close the tools panel, show the mode info and differ only in
		// the flag given to setSecondaryMode, false here and true below.
		case R.id.pcpe_crop_editor31:
			toolsPanel.setVisibility(RelativeLayout.GONE);
			modeInfoPanel.setVisibility(RelativeLayout.VISIBLE);
			editorView.setSecondaryMode(false);
			cropToolLayoutA.clearAnimation();
			cropToolLayoutB.clearAnimation();
				break;
				
		case R.id.pcpe_crop_editor32:
			toolsPanel.setVisibility(RelativeLayout.GONE);
			modeInfoPanel.setVisibility(RelativeLayout.VISIBLE);
			editorView.setSecondaryMode(true);
			cropToolLayoutA.clearAnimation();
			cropToolLayoutB.clearAnimation();
				break;
			
		case R.id.pcpe_crop_editor41:
			// The old bitmap is cleared first, then the resource is decoded at screenWidth by
			// availableHeight. The next five cases follow the same pattern with other drawables.
			previewImage.setImageBitmap(null);
			previewImage.setImageBitmap(BitmapUtils.decodeScaledResource(this,
					R.drawable.pcpe_img_304,
					screenWidth, availableHeight));
			break;

		case R.id.pcpe_crop_editor42:
			previewImage.setImageBitmap(null);
			previewImage.setImageBitmap(BitmapUtils.decodeScaledResource(this,
					R.drawable.pcpe_img_306,
					screenWidth, availableHeight));
			break;

		case R.id.pcpe_crop_editor43:
			previewImage.setImageBitmap(null);
			previewImage.setImageBitmap(BitmapUtils.decodeScaledResource(this,
					R.drawable.pcpe_img_303,
					screenWidth, availableHeight));
			break;

		case R.id.pcpe_crop_editor44:
			previewImage.setImageBitmap(null);
			previewImage.setImageBitmap(BitmapUtils.decodeScaledResource(this,
					R.drawable.pcpe_img_301,
					screenWidth, availableHeight));
			break;

		case R.id.pcpe_crop_editor45:
			previewImage.setImageBitmap(null);
			previewImage.setImageBitmap(BitmapUtils.decodeScaledResource(this,
					R.drawable.pcpe_img_305,
					screenWidth, availableHeight));
			// Besides changing the preview, this preset also changes the toggle button's
			// background.
			toggleButton.setBackgroundResource(R.drawable.pcpe_img_302);
			break;

		case R.id.pcpe_crop_editor46:
			previewImage.setImageBitmap(null);
			previewImage.setImageBitmap(BitmapUtils.decodeScaledResource(this,
					R.drawable.pcpe_img_302,
					screenWidth, availableHeight));
			break;

		case R.id.pcpe_crop_editor49: // UNDO BUTTON

			toolsPanel.setVisibility(RelativeLayout.GONE);

			// A modal progress dialog that cannot be cancelled blocks input while UndoTask runs on
			// a new thread. The task is given the dialog, so closing it is left to the task.
			final ProgressDialog undoDialog = new ProgressDialog(this,
					AlertDialog.THEME_HOLO_DARK);
			undoDialog.setTitle("Please Wait");
			undoDialog.setMessage("Undoing...");
			undoDialog.setIndeterminate(false);
			undoDialog.setCancelable(false);
			undoDialog.show();
			undoDialog.setCancelable(false);
			new Thread(new UndoTask(this, undoDialog)).start();
			break;

		case R.id.pcpe_crop_editor53:// REDO BUTTON

			toolsPanel.setVisibility(RelativeLayout.GONE);

			final ProgressDialog redoDialog = new ProgressDialog(this,
					AlertDialog.THEME_HOLO_DARK);
			redoDialog.setTitle("Please Wait");
			redoDialog.setMessage("Redoing...");
			redoDialog.setIndeterminate(false);
			redoDialog.setCancelable(false);
			redoDialog.show();
			redoDialog.setCancelable(false);

			// Redo mirrors undo: a blocking dialog stays up while RedoTask runs on its own thread.
			new Thread(new RedoTask(this, redoDialog)).start();
			break;

		// Hides the manual, auto and mode info panels, then flips the tools panel between GONE and
		// VISIBLE; any other visibility value is left unchanged.
		case R.id.pcpe_crop_editor51:
			manualControls.setVisibility(LinearLayout.GONE);
			modeInfoPanel.setVisibility(RelativeLayout.GONE);
			autoControls.setVisibility(LinearLayout.GONE);

			if (toolsPanel.getVisibility() == RelativeLayout.GONE) {
				toolsPanel.setVisibility(RelativeLayout.VISIBLE);
			} else if (toolsPanel.getVisibility() == RelativeLayout.VISIBLE) {
				toolsPanel.setVisibility(RelativeLayout.GONE);
			}
			break;

		case R.id.pcpe_crop_editor52: // MENU BUTTON
			toolsPanel.setVisibility(RelativeLayout.GONE);
			toggleOverlay(true);
			break;

		// Each tool has three ids: the toolbar button and two entries in the overlay menu. All
		// three choose the same tool, but only the overlay entries close the overlay. Auto selects
		// editor mode 2 and removes any zoom touch listener so the editor gets the touches.
		case R.id.pcpe_crop_editor57: // AUTO BUTTON
		case R.id.pcpe_crop_editor72:
		case R.id.pcpe_crop_editor73: {
			toolsPanel.setVisibility(RelativeLayout.GONE);
			selectTool(R.id.pcpe_crop_editor71);
			editorView.setDrawingEnabled(true);
			canvasLayout.setOnTouchListener(null);
			editorView.setMode(2);
			editorView.invalidate();

			if (view.getId() != R.id.pcpe_crop_editor57) {
				toggleOverlay(false);
			}
			break;
		}

		// Extract selects mode 3 and shows the mode info panel, which the other tool cases do not
		// do.
		case R.id.pcpe_crop_editor59: // EXTRACT BUTTON
		case R.id.pcpe_crop_editor77:
		case R.id.pcpe_crop_editor76: {
			toolsPanel.setVisibility(RelativeLayout.GONE);
			modeInfoPanel.setVisibility(RelativeLayout.VISIBLE);
			selectTool(R.id.pcpe_crop_editor75);
			editorView.setDrawingEnabled(true);
			canvasLayout.setOnTouchListener(null);
			editorView.setMode(3);
			editorView.invalidate();

			if (view.getId() != R.id.pcpe_crop_editor59) {
				toggleOverlay(false);
			}
			break;
		}

		// Manual selects mode 1 with the same pattern of three ids.
		case R.id.pcpe_crop_editor61: // MANUAL BUTTON
		case R.id.pcpe_crop_editor81:
		case R.id.pcpe_crop_editor82: {
			toolsPanel.setVisibility(RelativeLayout.GONE);
			selectTool(R.id.pcpe_crop_editor80);
			editorView.setDrawingEnabled(true);
			canvasLayout.setOnTouchListener(null);
			editorView.setMode(1);
			editorView.invalidate();

			if (view.getId() != R.id.pcpe_crop_editor61) {
				toggleOverlay(false);
			}
			break;
		}
		

		// Restore selects mode 4; through selectTool this also makes the green preview visible.
		case R.id.restoreraltview: // RESTORE BUTTON
		case R.id.pcpe_crop_editor85:
		case R.id.pcpe_crop_editor86: {
			toolsPanel.setVisibility(RelativeLayout.GONE);
			selectTool(R.id.pcpe_crop_editor84);
			editorView.setDrawingEnabled(true);
			canvasLayout.setOnTouchListener(null);
			editorView.setMode(4);
			editorView.invalidate();

			if (view.getId() != R.id.restoreraltview) {
				toggleOverlay(false);
			}
			break;
		}

		// Zoom turns off drawing and moves touch handling to the canvas layout through
		// TouchEraseListener. It sets mode 0, which is the same mode setEditorImage starts with.
		case R.id.pcpe_crop_editor64: // ZOOM BUTTON
		case R.id.pcpe_crop_editor89:
		case R.id.pcpe_crop_editor90: {
			toolsPanel.setVisibility(RelativeLayout.GONE);

			editorView.setDrawingEnabled(false);

			canvasLayout.setOnTouchListener(new TouchEraseListener());

			selectTool(R.id.pcpe_crop_editor88);

			editorView.setMode(0);
			editorView.invalidate();

			if (view.getId() != R.id.pcpe_crop_editor64) {
				toggleOverlay(false);
			}
			break;
		}

		case R.id.pcpe_crop_editor69: // CANCEL BUTTON
			toolsPanel.setVisibility(RelativeLayout.GONE);
			toggleOverlay(false);
			break;

		// Done stops drawing and resets to mode 0 before taking the final bitmap. resultBitmap is
		// assigned before startActivity, so the next screen can read it, and finish removes this
		// screen from the back stack.
		case R.id.pcpe_crop_editor93: // DONE BUTTON
		case R.id.pcpe_crop_editor66:
		case R.id.pcpe_crop_editor94: {
			toolsPanel.setVisibility(RelativeLayout.GONE);

			editorView.setDrawingEnabled(false);
			selectTool(R.id.pcpe_crop_editor92);
			editorView.setMode(0);
			editorView.invalidate();

			if (view.getId() != R.id.pcpe_crop_editor66) {
				toggleOverlay(false);
			}

			resultBitmap = editorView.getFinalBitmap();

			Intent background = new Intent(ACt_Eraser.this,
					Pcpe_Class_56.class);
			startActivity(background);
			finish();
			break;
			
		}
			

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window features must be requested before setContentView; Android throws if a
		// feature is requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.pcpe_file_asd_explore_25);

		// On first launch IS_HELP is missing, so it defaults to true. It is written as false with
		// commit, which saves synchronously, before the help dialog opens, so the help appears
		// only once.
		helpPrefs = getSharedPreferences("PCPE_MyPrefs", 0);
		Boolean status = helpPrefs.getBoolean("IS_HELP", true);
		if (status) {
			SharedPreferences.Editor helpeditor = helpPrefs.edit();
			helpeditor.putBoolean("IS_HELP", false);
			helpeditor.commit();
			showHelpDialog(true);
		}

		// The interstitial is created and its loading starts right away; showInterstitialAd shows
		// it later only if it has loaded.
		interstitialAd = new InterstitialAd(ACt_Eraser.this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialListener(this));		
		loadInterstitialAd();	

		// The animations must be loaded before toggleOverlay is used, because it starts them and
		// attaches listeners to them.
		showAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animationupsd);
		hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animationons);
		scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animationscks);

		bindViews();

		// With a network, the banner is shown and the mode label hidden. Without one, the banner's
		// height is set to 0 and it is hidden, so it takes no space, and the label is shown in its
		// place.
		if (PhotoCutApplication
				.isNetworkAvailable(getApplicationContext())) {
			bannerAd = (AdView) findViewById(R.id.mainLayout1);
			bannerAd.setVisibility(View.VISIBLE);
			modeLabel.setVisibility(View.GONE);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice(
					"YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true)
					.build();
			bannerAd.loadAd(adRequest);

		} else {
			bannerAd = (AdView) findViewById(R.id.mainLayout1);
			bannerAd.getLayoutParams().height = 0;
			bannerAd.setVisibility(View.GONE);
			modeLabel.setVisibility(View.VISIBLE);
		}

		((TextView) findViewById(R.id.pcpe_crop_editor4))
				.setTypeface(fontTypeface);

		((TextView) findViewById(R.id.pcpe_crop_editor15))
				.setTypeface(fontTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor22))
				.setTypeface(fontTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor29))
				.setTypeface(fontTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor19))
				.setTypeface(fontTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor24))
				.setTypeface(fontTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor)).setTypeface(fontTypeface);

		((TextView) findViewById(R.id.pcpe_crop_editor33))
				.setTypeface(fontTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor83))
				.setTypeface(fontTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor74))
				.setTypeface(fontTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor78))
				.setTypeface(fontTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor87))
				.setTypeface(fontTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor91))
				.setTypeface(fontTypeface);

		((TextView) findViewById(R.id.pcpe_crop_editor62))
				.setTypeface(fontTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor58))
				.setTypeface(fontTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor60))
				.setTypeface(fontTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor63))
				.setTypeface(fontTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor65))
				.setTypeface(fontTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor67))
				.setTypeface(fontTypeface);

		settingsPrefs = getSharedPreferences("MyPrefs", 0);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
		// Height left for the image after subtracting 120 dp worth of pixels. For example, a 1920
		// px screen where dpToPx returns 360 gives 1560.
		availableHeight = screenHeight - BitmapUtils.dpToPx(this, 120);

		scaleFactor = 1;

		// Posting to the view's queue delays LayoutRunnable until after this onCreate returns and
		// the layout is queued, so screenWidth and availableHeight are already set when it runs.
		canvasLayout.post(new LayoutRunnable(this));
		findViewById(R.id.pcpe_help).setOnClickListener(new HelpClickListener(this));
		helpContainer = (RelativeLayout) findViewById(R.id.rel_help);

	}

	/**
	 * Set in onCreate from the display metrics and used as the target width whenever a bitmap is
	 * scaled.
	 */
	private int screenWidth;

	@Override
	protected void onDestroy() {
		// The editor's dialog is dismissed only when the activity is destroyed without finishing;
		// the null checks cover the case where the editor or its dialog was never created.
		if (!this.isFinishing()) {
			if (editorView != null && editorView.dialog != null
					&& editorView.dialog.isShowing()) {
				editorView.dialog.dismiss();
			}
		}

		// The banner's lifecycle follows the activity's: destroy here, and pause and resume in the
		// two methods below.
		if (bannerAd != null) {
			bannerAd.destroy();
		}

		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Pauses the banner before the activity's own pause.
		if (bannerAd != null) {
			bannerAd.pause();
		}
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();

		// Resumes the banner after the activity's own resume; it is null only if onCreate did not
		// reach the ad setup.
		if (bannerAd != null) {
			bannerAd.resume();
		}
	}

}
