/*
 * Editor screen that shows the current image with a sticker layer and a text tool, and launches
 * the border, filter, zoom, rotate, crop and blur screens. All image exchange with those screens
 * goes through static Bitmap fields. showImage points resultBitmap, currentBitmap and sourceBitmap
 * at one object, and onResume folds any returned result back in before showing it again. Text is
 * styled in previewText through the OptionChangeListener callbacks and becomes a sticker in
 * runAction. captureBitmap draws the edit area, saveImage runs SaveImageTask2 behind a loading
 * dialog, and onSaved shows the interstitial if it has loaded.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.common.LoadingDialog;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.DrawableSticker;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ExploreGridAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ExploreListAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.OptionChangeListener;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.PatternAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ShapeAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerView;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The photo editor. Its image is the static resultBitmap (set it before starting this screen);
 * the tool screens read currentBitmap or sourceBitmap and hand their result back through
 * resultBitmap (border), bitmap (rotate) or sharedBitmap (crop, blur, filters), picked up in
 * onResume.
 */
public class Pcpe_Class_9 extends Activity implements OptionChangeListener {
	static final String TAG = Pcpe_Class_9.class.getSimpleName();

	/**
	 * Static, so tool screens can read and replace the image without an Intent; the value outlives
	 * this activity instance.
	 */
	public static Bitmap resultBitmap;
	static Bitmap currentBitmap;
	static Bitmap sourceBitmap;
	/**
	 * onResume checks this hand-back field first and sharedBitmap after it, so sharedBitmap wins
	 * if both are set.
	 */
	static Bitmap bitmap;
	static Bitmap sharedBitmap;

	/**
	 * The image this screen opened with; onResume never changes it.
	 */
	Bitmap originalBitmap;
	ImageView previewImage;
	FrameLayout editorLayout;
	StickerView stickerView;
	EditText previewText;
	View textTab, stickerTab, exploreTab, fontTab, colorTab, backgroundTab, shadowTab;
	GridView stickerGrid, exploreGrid;
	View fontPanel, colorPanel, backgroundPanel, shadowPanel;
	ShapeAdapter shapeAdapter;
	PatternAdapter patternAdapter;
	StickerAdapter modeSelector;
	/**
	 * backgroundColor and shadowColor record the last colour applied to previewText. After the
	 * clear entry they hold Color.TRANSPARENT.
	 */
	int backgroundColor;
	int shadowColor;
	LoadingDialog progressDialog;
	/**
	 * Edits the same "myshare" preferences that Pcpe_Class_17 reads the saved path from.
	 */
	SharedPreferences.Editor prefsEditor;
	private InterstitialAd interstitialAd;

	/** Font files under assets, listed in the font tab. */
	String[] shapeItems = ACt_LAnds.fontPaths;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_file_asd_editor);

		prefsEditor = getSharedPreferences("myshare", 0).edit();
		// Loaded as the editor opens so it may be ready when onSaved runs; onSaved shows it only
		// if it has loaded.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		editorLayout = (FrameLayout) findViewById(R.id.pcpe_fl_editor);
		previewImage = (ImageView) findViewById(R.id.pcpe_img_preview);
		stickerView = (StickerView) findViewById(R.id.pcpe_sticker_view);
		// Unlocked at start and again in onRestart, so stickers stay editable after returning from
		// a tool screen.
		stickerView.setLocked(false);
		stickerView.setOnStickerOperationListener(new StickerEventListener3(this));
		previewText = (EditText) findViewById(R.id.pcpe_edt_text);
		textTab = findViewById(R.id.pcpe_tab_text);
		stickerTab = findViewById(R.id.pcpe_tab_sticker);
		exploreTab = findViewById(R.id.pcpe_tab_explore);
		fontTab = findViewById(R.id.pcpe_tab_font);
		colorTab = findViewById(R.id.pcpe_tab_color);
		backgroundTab = findViewById(R.id.pcpe_tab_background);
		shadowTab = findViewById(R.id.pcpe_tab_shadow);
		stickerGrid = (GridView) findViewById(R.id.pcpe_grid_font);
		exploreGrid = (GridView) findViewById(R.id.pcpe_grid_textcolor);
		fontPanel = findViewById(R.id.pcpe_panel_font);
		colorPanel = findViewById(R.id.pcpe_panel_color);
		backgroundPanel = findViewById(R.id.pcpe_panel_background);
		shadowPanel = findViewById(R.id.pcpe_panel_shadow);
		((GridView) findViewById(R.id.pcpe_grid_background)).setAdapter(new ExploreGridAdapter(this,
				R.layout.pcpe_file_asd_explore_16, StickerConstants.exploreItems, this));
		((GridView) findViewById(R.id.pcpe_grid_shadow)).setAdapter(new ExploreListAdapter(this,
				R.layout.pcpe_file_asd_explore_16, StickerConstants.exploreItems, this));
		modeSelector = new StickerAdapter(this, R.layout.pcpe_file_asd_explore_16,
				StickerConstants.stickers, this);
		((GridView) findViewById(R.id.pcpe_grid_sticker)).setAdapter(modeSelector);

		findViewById(R.id.pcpe_btn_border).setOnClickListener(new OpenClass1Listener(this));
		findViewById(R.id.pcpe_btn_filter).setOnClickListener(new OpenClass6Listener(this));
		findViewById(R.id.pcpe_btn_zoom).setOnClickListener(new OpenClass7Listener(this));
		findViewById(R.id.pcpe_btn_rotate).setOnClickListener(new OpenClass19Listener(this));
		findViewById(R.id.pcpe_btn_crop).setOnClickListener(new OpenClass20Listener(this));
		findViewById(R.id.pcpe_btn_blur).setOnClickListener(new OpenClass22Listener(this));
		findViewById(R.id.pcpe_btn_sticker).setOnClickListener(new ModeSelectListener(this));
		findViewById(R.id.pcpe_btn_add_text).setOnClickListener(new RunActionListener(this));
		findViewById(R.id.pcpe_btn_restart).setOnClickListener(new RestartEditorListener(this));
		findViewById(R.id.pcpe_btn_save).setOnClickListener(new SaveClickListener(this));
		findViewById(R.id.pcpe_btn_compare).setOnTouchListener(new TouchPreviewListener(this));
		textTab.setOnClickListener(new KeyboardToggleListener(this));
		stickerTab.setOnClickListener(new StickerTabListener(this));
		exploreTab.setOnClickListener(new ExploreTabListener(this));
		// The four style tabs share PanelTabListener, each bound to its own panel; the text,
		// sticker and explore tabs have their own listeners.
		fontTab.setOnClickListener(new PanelTabListener(this, fontPanel));
		colorTab.setOnClickListener(new PanelTabListener(this, colorPanel));
		backgroundTab.setOnClickListener(new PanelTabListener(this, backgroundPanel));
		shadowTab.setOnClickListener(new PanelTabListener(this, shadowPanel));

		// resultBitmap must already be set by the screen that started this one. originalBitmap
		// keeps that first image even after tools replace resultBitmap.
		originalBitmap = resultBitmap;
		showImage(resultBitmap);
	}

	// Makes the bitmap the current image: shown here and handed to the next tool screen.
	private void showImage(Bitmap image) {
		// All three names point to one Bitmap object, so whichever field a tool screen reads, it
		// sees the image shown here.
		resultBitmap = image;
		currentBitmap = image;
		sourceBitmap = image;
		previewImage.setImageBitmap(image);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A tool screen that closed has left its result in one of the static fields.
		if (bitmap != null) {
			resultBitmap = bitmap;
			// Cleared after use, so a result is applied once and not again on the next resume.
			bitmap = null;
		}
		// Checked after bitmap, so when both were set the value from sharedBitmap is the one kept.
		if (sharedBitmap != null) {
			resultBitmap = sharedBitmap;
			sharedBitmap = null;
		}
		// Runs on every resume, including the first one right after onCreate, and republishes the
		// image to the three static fields.
		showImage(resultBitmap);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		stickerView.setLocked(false);
	}

	/**
	 * Static, so listeners such as PanelTabListener can call it with the editor as the context;
	 * the given view supplies the window token.
	 */
	public static void hideKeyboard(Context context, View editText) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/** Draws the edit area (picture and stickers) at its current size. */
	final Bitmap captureBitmap() {
		// Sized to the layout's current width and height, so the layout must already be laid out:
		// a zero size makes createBitmap throw. A 1080 by 1080 area at ARGB_8888 takes 1080 × 1080
		// × 4 = 4,665,600 bytes.
		Bitmap save = Bitmap.createBitmap(editorLayout.getWidth(),
				editorLayout.getHeight(), Bitmap.Config.ARGB_8888);
		// draw renders the layout and all of its child views into the new bitmap.
		editorLayout.draw(new Canvas(save));
		return save;
	}

	/** Saves PhotoCutApplication.bitmap, which must be set before this call. */
	public void saveImage() {
		// The dialog is shown before the task starts, so it is on screen for the whole save.
		progressDialog = new LoadingDialog(this);
		progressDialog.setMessage("Save Photo...");
		progressDialog.show();
		new SaveImageTask2(this, this, PhotoCutApplication.bitmap).execute();
	}

	final void onSaved() {
		// Without a loaded ad nothing is shown, and no new load is requested.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/** Adds the typed text, drawn as a picture, to the sticker layer. */
	void runAction() {
		// Only an empty field is refused; text made only of spaces passes and becomes a sticker.
		if (previewText.getText().toString().length() == 0) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			// Focus is dropped first so the cursor is not drawn into the sticker.
			previewText.clearFocus();
			hideKeyboard(this, previewText);
			stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(),
					ACt_LAnds.captureView(previewText))));
		}
	}

	@Override
	public void onBackPressed() {
		// Reuses the share screen's dialog layout and message. Cancel closes only the dialog, and
		// agree runs FinishActivityListener.
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.pcpe_file_asd_explore_18);
		dialog.setTitle(R.string.pcpe_exitapppss);
		((TextView) dialog.findViewById(R.id.pcpe_txt_title_alert)).setText(R.string.pcpe_detailsddd);
		((Button) dialog.findViewById(R.id.pcpe_btn_cancle)).setOnClickListener(new DialogCancelListener2(this, dialog));
		((Button) dialog.findViewById(R.id.pcpe_btn_agree)).setOnClickListener(new FinishActivityListener(this));
		dialog.show();
	}

	@Override
	public void onFrameSelected(int drawableResource) {
	}

	@Override
	public void onFontSelected(Object object) {
		// The option object's text is taken as an asset path; createFromAsset throws when no such
		// font asset exists.
		previewText.setTypeface(Typeface.createFromAsset(getAssets(), object.toString()));
	}

	@Override
	public void onPatternSelected(int drawableResource) {
	}

	@Override
	public void onStickerSelected(int drawableResource) {
		// Each selection adds a new sticker, so picking the same one twice adds two.
		stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(this, drawableResource)));
	}

	@Override
	public void onTextColorSelected(int textColor) {
		// #123123 is the marker entry that opens the picker.
		if (Color.parseColor("#123123") == textColor) {
			// The picker opens on red with alpha allowed, and TextColorListener receives the
			// chosen colour.
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener(this)).show();
			return;
		}
		// parseColor yields an opaque value, so any other colour, even a translucent #123123, is
		// applied as the text colour.
		previewText.setTextColor(textColor);
	}

	@Override
	public void onBackgroundColorSelected(int color) {
		// #f2f1f0 opens the picker and #123123 clears to transparent.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = Color.TRANSPARENT;
			previewText.setBackgroundColor(Color.TRANSPARENT);
		} else {
			backgroundColor = color;
			previewText.setBackgroundColor(color);
		}
	}

	@Override
	public void onShadowColorSelected(int color) {
		// Same markers as the background handler: #f2f1f0 opens the picker and #123123 clears.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			shadowColor = Color.TRANSPARENT;
			// A radius of 0.01 keeps the shadow nearly sharp, offset 3 px left and 3 px down.
			// Clearing keeps the shadow layer but makes it transparent.
			previewText.setShadowLayer(0.01f, -3.0f, 3.0f, Color.TRANSPARENT);
		} else {
			shadowColor = color;
			previewText.setShadowLayer(0.01f, -3.0f, 3.0f, color);
		}
	}
}
