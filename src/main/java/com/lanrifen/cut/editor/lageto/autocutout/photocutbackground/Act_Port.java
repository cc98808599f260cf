/*
 * Runs the portrait collage screen. onCreate inflates the layout and copies its views into static
 * fields, which the separate listener classes reach through this activity; it also applies the
 * tutorial step from preferences and wires every button. The background comes from the ten preset
 * buttons, a colour, or the camera; a camera result with request code 4 is copied to a temporary
 * PNG, fitted by scaleToFit and set on centreImage. Saved creations are listed by
 * showCreationsDialog and added by addStickerLayer as touch-driven layers in stickerContainer.
 * Stickers go into stickerView, and the text dialog's styling arrives through the
 * OptionChangeListener callbacks. captureLayout draws saveLayout, which onWindowFocusChanged sizes
 * to the laid-out centre image; saveCapturedImage hands PhotoCutApplication.bitmap to
 * SavePhotoTask, and onPhotoSaved may then show the interstitial loaded in onCreate.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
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
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StyledEditText;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Photo collage, portrait: a background (preset, colour or camera photo) with saved creations as
 * movable layers, stickers and text on top, saved as one PNG. The portrait twin of ACt_LAnds.
 */
@SuppressLint("SimpleDateFormat")
public class Act_Port extends Activity implements OptionChangeListener {

	static final String TAG = Act_Port.class.getSimpleName();
	/**
	 * Creation labels show the abbreviated month, the day, a 12-hour hour and minute and an AM/PM
	 * marker, with no year, so files from different years can get the same label.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

	/**
	 * Reassigned in every onCreate, so they refer to the views of the latest instance. panelHidden
	 * is true while seekBarLayout is hidden, sliderVisible is true while filterLayout is hidden.
	 */
	static SharedPreferences prefs;
	static boolean panelHidden = true;
	static boolean sliderVisible = true;
	static RelativeLayout seekBarLayout;
	static RelativeLayout filterLayout;
	static RelativeLayout topLayout;
	static RelativeLayout bottomLayout;
	static Button backButton;
	static Button cameraGalleryButton;
	static Button opacityButton;
	static Button resetButton;
	static Button saveButton;
	static Button removeButton;
	static TextView backText;
	static TextView imageClicker1Text;
	static TextView adjustText;
	static TextView imageClickerText;
	static TextView saveText;
	static TextView okText;
	static TextView removeText;
	static TextView fontText;
	/** The slider hint; optionImage1 and seekBarClickerText are the same view. */
	static TextView seekBarClickerText;
	static TextView optionImage1;
	/**
	 * onCreate sets both sliders to a 0..255 range in place of the default 0..100.
	 */
	static SeekBar blurSeekBar;
	static SeekBar niceSeekBar;
	/** The selected layer's masked image, and the unmasked bitmap it is made from. */
	static ImageView emptyImage;
	static Bitmap previewBitmap;
	static Bitmap tempBitmap;

	/**
	 * Holds the DrawableStickers added by onStickerSelected; it is unlocked both in onCreate and
	 * in onRestart.
	 */
	StickerView stickerView;
	StickerAdapter stickerAdapter;
	/**
	 * Parent of every layer added by addStickerLayer; each layer is a RelativeLayout with two
	 * ImageViews.
	 */
	RelativeLayout stickerContainer;
	/**
	 * The background image; its laid-out size also becomes the size of saveLayout in
	 * onWindowFocusChanged.
	 */
	ImageView centreImage;
	/**
	 * Turned transparent when a camera photo becomes the background.
	 */
	RelativeLayout imageContainer;
	/** The colour the background colour picker opens with. */
	int selectedIndex;
	/** Edge width of new layers, the slider's last value. */
	int stickerIndex = 0;
	Bitmap resultBitmap;
	/**
	 * NamePair entries built by showCreationsDialog, newest first; a new list is made on every
	 * open.
	 */
	ArrayList creationList;
	Dialog creationDialog;
	Dialog textDialog;
	/**
	 * The text being styled; the font, colour, background, shadow and alignment controls all act
	 * on this one view.
	 */
	StyledEditText textInput;
	ImageView textImage1;
	ImageView textImage2;
	ImageView textImage3;
	ImageView textImage4;
	ImageView textImage5;
	ImageView textImage6;
	ImageView textImage7;
	GridView textGrid1;
	GridView textGrid2;
	GridView textGrid3;
	GridView textGrid4;
	LinearLayout linkLayout;
	LinearLayout borderLayout;
	ShapeAdapter colorAdapter;
	PatternAdapter stickerBackgroundAdapter;
	ExploreGridAdapter fontAdapter;
	ExploreListAdapter shadowAdapter;
	/**
	 * The last background colour applied to textInput, or TRANSPARENT after the clear marker.
	 */
	int bgColor;
	/**
	 * The last shadow colour applied to textInput, or TRANSPARENT after the clear marker.
	 */
	int shadowColor;
	/** Text alignment: 1 centre, 2 left, 3 right. */
	int zoomLevel = 1;
	/**
	 * The camera writes its photo here, and loadCameraImage reads it back, so this must be set
	 * before the request-4 result arrives.
	 */
	Uri pickedUri;
	/**
	 * Editor for the private "myshare" file, which is separate from the default preferences held
	 * in prefs.
	 */
	SharedPreferences.Editor prefsEditor;
	LoadingDialog progressDialog;

	/**
	 * The frame that captureLayout draws; onWindowFocusChanged gives it the centre image's size.
	 */
	private FrameLayout saveLayout;
	/**
	 * The top bar; scaleToFit subtracts its height from the screen height.
	 */
	private RelativeLayout mainTopLayout;
	/**
	 * Assigned by showStickerDialog; onStickerSelected dismisses it after a pick.
	 */
	private Dialog stickerDialog;
	/**
	 * The colour callbacks reset this and shadowSeekBar to 255 on every pick.
	 */
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	/**
	 * Assigned only when the creations folder has at least one file; onDestroy clears its caches.
	 */
	private GalleryImageAdapter creationAdapter;
	/**
	 * Created and starts loading in onCreate, so it may be ready by the time onPhotoSaved runs.
	 */
	private InterstitialAd interstitialAd;

	// The font files under assets, the same list as the landscape screen's.
	String[] fontPaths = ACt_LAnds.fontPaths;

	/**
	 * Draws the view into a new bitmap; a view never laid out is measured and laid out first.
	 */
	public static Bitmap captureView(View view) {
		Bitmap screenShot;
		// A measured height of zero or less is the sign that the view was never measured; in that
		// case the bitmap takes the measured size and the view is laid out at the origin.
		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			screenShot = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
					Bitmap.Config.ARGB_8888);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		} else {
			screenShot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			// Laying the view out again at its own bounds leaves its position unchanged; the
			// bitmap takes its current width and height.
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
		}
		// The view and its children are drawn at the bitmap's origin, whatever the view's position
		// in its parent.
		view.draw(new Canvas(screenShot));
		return screenShot;
	}

	/**
	 * The window token comes from the given view, so that view must be attached to the window that
	 * shows the keyboard; flags 0 hide the keyboard however it was shown.
	 */
	public static void hideKeyboard(Context context, View editText) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * Removes MediaStore rows whose DATA column equals the file's path; errors are only logged.
	 */
	static void deleteMediaFile(Context context, File file) {
		try {
			// The path is bound as a selection argument, so it is compared as a literal string and
			// never parsed as SQL; when no row matches, nothing is deleted.
			context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					MediaStore.Images.ImageColumns.DATA + "=?", new String[] { file.getPath() });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content; otherwise the
		// framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_file_asd_explore_26);

		saveLayout = (FrameLayout) findViewById(R.id.layoutForSave123);
		// Two stores are used: prefsEditor writes "myshare", while prefs reads the default
		// preferences that hold the "tut" step.
		prefsEditor = getSharedPreferences("myshare", 0).edit();
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		// The interstitial is requested now so that it has time to load before a save finishes;
		// AdClosedListener is attached to it.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());

		stickerView = (StickerView) findViewById(R.id.pcpe_imple_sticker);
		// A transparent sticker layer lets the background image show through; unlocking lets the
		// user act on the stickers.
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		stickerView.setOnStickerOperationListener(new StickerEventListener2(this));

		centreImage = (ImageView) findViewById(R.id.pcpe_img_centre_img);
		imageContainer = (RelativeLayout) findViewById(R.id.pcpe_rel_view);
		stickerContainer = (RelativeLayout) findViewById(R.id.pcpe_rel_centre_img);
		mainTopLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_main_top_main);
		backButton = (Button) findViewById(R.id.pcpe_changer_back);
		cameraGalleryButton = (Button) findViewById(R.id.pcpe_camera_gallelry);
		opacityButton = (Button) findViewById(R.id.pcpe_btn_opacity);
		saveButton = (Button) findViewById(R.id.pcpe_btn_save);
		removeButton = (Button) findViewById(R.id.pcpe_btn_remove);
		resetButton = (Button) findViewById(R.id.pcpe_btn_reset);
		filterLayout = (RelativeLayout) findViewById(R.id.pcpe_bf_rel_1);
		seekBarLayout = (RelativeLayout) findViewById(R.id.pcpe_sb_show);
		topLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_toplljk);
		bottomLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_1223);
		backText = (TextView) findViewById(R.id.pcpe_txt_back_clicker);
		imageClicker1Text = (TextView) findViewById(R.id.pcpe_img_clicker1);
		adjustText = (TextView) findViewById(R.id.pcpe_txt_adjust);
		imageClickerText = (TextView) findViewById(R.id.pcpe_img_clicker);
		saveText = (TextView) findViewById(R.id.pcpe_txt_save);
		okText = (TextView) findViewById(R.id.pcpe_txt_ok);
		removeText = (TextView) findViewById(R.id.pcpe_txt_remove);
		fontText = (TextView) findViewById(R.id.pcpe_txt_font);
		seekBarClickerText = (TextView) findViewById(R.id.pcpe_sb_clicker);
		optionImage1 = seekBarClickerText;
		blurSeekBar = (SeekBar) findViewById(R.id.pcpe_sb_blur);
		// 255 is the largest value either slider can report to its listener.
		blurSeekBar.setMax(255);
		niceSeekBar = (SeekBar) findViewById(R.id.pcpe_sb_nice2);
		niceSeekBar.setMax(255);
		// The statics may still hold values from an earlier instance, so they are reset; a null
		// emptyImage means no layer is selected yet.
		panelHidden = true;
		sliderVisible = true;
		emptyImage = null;

		LinearLayout toolbar = (LinearLayout) findViewById(R.id.pcpe_rel_bottom);
		// Plays the entry animation on the bottom toolbar.
		toolbar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.pcpe_file_m));

		// "tut" holds the tutorial step; each step enables only the next button.
		int step = prefs.getInt("tut", 9);
		// A missing key defaults to 9, which skips this block and leaves every button enabled.
		// Step 0 enables only back and shows its hint; step 1 enables only the camera/gallery
		// button.
		if (step == 0 || step == 1) {
			backText.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
			imageClicker1Text.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
			backButton.setEnabled(step == 0);
			cameraGalleryButton.setEnabled(step == 1);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			removeButton.setEnabled(false);
			saveButton.setEnabled(false);
		}

		// Each listener is given this activity and acts through its fields and the statics set
		// above.
		backButton.setOnClickListener(new PanelToggleListener(this));
		cameraGalleryButton.setOnClickListener(new ActivityActionClickListener(this));
		opacityButton.setOnClickListener(new SelectFirstClickListener(this));
		removeButton.setOnClickListener(new ClearImageClickListener(this));
		resetButton.setOnClickListener(new ToolbarThirdClickListener(this));
		saveButton.setOnClickListener(new CaptureDrawingClickListener(this));
		findViewById(R.id.pcpe_btn_sticker).setOnClickListener(new ToolbarClickListener(this));
		findViewById(R.id.pcpe_btn_font).setOnClickListener(new ToolbarSecondClickListener(this));
		findViewById(R.id.pcpe_btn_bgcolor).setOnClickListener(new ColorPickerOpenListener(this));
		findViewById(R.id.pcpe_btn_camera).setOnClickListener(new CameraCaptureClickListener(this));
		blurSeekBar.setOnSeekBarChangeListener(new SeekBarTutorialListener(this));
		niceSeekBar.setOnSeekBarChangeListener(new ZoomSeekBarListener(this));

		// Each of the ten preset buttons has its own listener class.
		findViewById(R.id.pcpe_btn_bg_1).setOnClickListener(new SelectImage319Listener(this));
		findViewById(R.id.pcpe_btn_bg_2).setOnClickListener(new SelectImage320Listener(this));
		findViewById(R.id.pcpe_btn_bg_3).setOnClickListener(new SelectImage330Listener(this));
		findViewById(R.id.pcpe_btn_bg_4).setOnClickListener(new SelectImage331Listener(this));
		findViewById(R.id.pcpe_btn_bg_5).setOnClickListener(new SelectImage332Listener(this));
		findViewById(R.id.pcpe_btn_bg_6).setOnClickListener(new SelectImage333Listener(this));
		findViewById(R.id.pcpe_btn_bg_7).setOnClickListener(new SelectImage334Listener(this));
		findViewById(R.id.pcpe_btn_bg_8).setOnClickListener(new SelectImage335Listener(this));
		findViewById(R.id.pcpe_btn_bg_9).setOnClickListener(new SelectImage336Listener(this));
		findViewById(R.id.pcpe_btn_bg_10).setOnClickListener(new SelectImage337Listener(this));
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Returning to the screen unlocks stickers so they can be edited again.
		stickerView.setLocked(false);
	}

	@Override
	protected void onDestroy() {
		// Null when the creations dialog was never opened or found no files.
		if (creationAdapter != null) {
			creationAdapter.clearCaches();
		}
		super.onDestroy();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs after layout: saveLayout is matched to the centre image so captureLayout covers it.
		saveLayout.getLayoutParams().width = centreImage.getWidth();
		// Only the layout params change, so the new size takes effect on the next layout pass;
		// this also runs when focus is lost.
		saveLayout.getLayoutParams().height = centreImage.getHeight();
	}

	@Override
	public void onBackPressed() {
		// Back does not finish at once: a confirm dialog appears, cancel goes to
		// DismissDialogListener and agree goes to FinishClickListener.
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.pcpe_file_asd_explore_18);
		dialog.setTitle(R.string.pcpe_txt_alert);
		Button cancel = (Button) dialog.findViewById(R.id.pcpe_btn_cancle);
		Button agree = (Button) dialog.findViewById(R.id.pcpe_btn_agree);
		((TextView) dialog.findViewById(R.id.pcpe_txt_title_alert)).setText(R.string.pcpe_save_desc);
		cancel.setOnClickListener(new DismissDialogListener(this, dialog));
		agree.setOnClickListener(new FinishClickListener(this));
		dialog.show();
	}

	/**
	 * Uses the same layout as the back-press dialog with a different title and message;
	 * ClearAllDialogListener receives the dialog together with the activity.
	 */
	public void showStartOverDialog() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.pcpe_file_asd_explore_18);
		dialog.setTitle(R.string.pcpe_all_remove);
		Button cancel = (Button) dialog.findViewById(R.id.pcpe_btn_cancle);
		Button agree = (Button) dialog.findViewById(R.id.pcpe_btn_agree);
		((TextView) dialog.findViewById(R.id.pcpe_txt_title_alert)).setText(R.string.pcpe_start_over);
		cancel.setOnClickListener(new CancelDialogListener(this, dialog));
		agree.setOnClickListener(new ClearAllDialogListener(this, dialog));
		dialog.show();
	}

	/** Shows the preset picture as the background. */
	public void setImageFromResource(int drawableRes) {
		centreImage.setImageResource(drawableRes);
	}

	/** Hides the banner of a dialog when offline, as loading it would show nothing. */
	private void setUpBanner(Dialog dialog) {
		AdView banner = (AdView) dialog.findViewById(R.id.mainLayout1);
		if (PhotoCutApplication.isNetworkAvailable(getApplicationContext())) {
			banner.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		} else {
			// A height of 0 collapses the banner so the dialog content fills its space.
			banner.getLayoutParams().height = 0;
		}
	}

	/**
	 * Lists the PNGs of the creations folder (DCIM/ + R.string.cutpeastnames), newest first, each
	 * labelled with its last-modified time; a tap adds that creation as a layer.
	 */
	public void showCreationsDialog() {
		creationDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
		creationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		creationDialog.setContentView(R.layout.pcpe_file_asd_explore_22_a);
		setUpBanner(creationDialog);
		// A new list on every open, so files deleted since the last open do not linger.
		creationList = new ArrayList();
		TextView noCreation = (TextView) creationDialog.findViewById(R.id.pcpe_creation_txt_item);
		noCreation.setText("Sorry... You Have not Creat any Photo Yet...");
		File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/"
				+ getResources().getString(R.string.cutpeastnames) + "/");
		// When the folder is missing, the list stays empty and the "no creation" message shows.
		if (folder.exists()) {
			// ImageFileFilter decides which files are kept.
			File[] files = folder.listFiles(new ImageFileFilter(this));
			// Sorts by descending modification time: for a modified at 200 and b at 100,
			// Long.compare(100, 200) is negative, so a comes first.
			Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
			for (File file : files) {
				// Each entry pairs the display label with the absolute path of the file.
				creationList.add(new NamePair(dateFormat.format(new Date(file.lastModified())),
						file.getAbsolutePath()));
			}
		}
		GridView creationGrid = (GridView) creationDialog.findViewById(R.id.pcpe_grid_creation);
		// With files, the grid shows and the message hides; without files, the reverse.
		if (creationList.size() > 0) {
			noCreation.setVisibility(View.GONE);
			creationAdapter = new GalleryImageAdapter(this, R.layout.pcpe_file_asd_explore_21, creationList);
			creationGrid.setAdapter(creationAdapter);
			creationGrid.setOnItemClickListener(new GalleryItemClickListener(this));
		} else {
			creationGrid.setVisibility(View.GONE);
			noCreation.setVisibility(View.VISIBLE);
		}
		creationDialog.show();
	}

	/**
	 * Adds the bitmap as a movable layer: child 0 holds it unmasked (INVISIBLE, so it still sizes
	 * the layer), child 1 shows it with an edge of stickerIndex pixels.
	 */
	public void addStickerLayer(Bitmap bitmap) {
		// The bitmap is scaled before use, so both child views and the mask share one size.
		bitmap = scaleToFit(bitmap);
		RelativeLayout layout = new RelativeLayout(getApplicationContext());
		ImageView full = new ImageView(getApplicationContext());
		full.setImageBitmap(bitmap);
		full.setVisibility(View.INVISIBLE);
		layout.addView(full);
		ImageView masked = new ImageView(getApplicationContext());
		masked.setImageBitmap(maskBitmap(bitmap, stickerIndex));
		// The edge width is kept as text in the content description, for example "0", so it can be
		// read back from the view later.
		masked.setContentDescription("" + stickerIndex);
		layout.addView(masked);
		// Touches go to the whole layer, not to either image in it.
		layout.setOnTouchListener(new TouchTransformListener());
		stickerContainer.addView(layout);
	}

	/** Fits the bitmap into the space below the top bar, keeping its aspect ratio. */
	private Bitmap scaleToFit(Bitmap bitmap) {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float width = dm.widthPixels;
		// The top bar's height counts only after layout; before that it is 0 and the full screen
		// height is used.
		float height = dm.heightPixels - mainTopLayout.getHeight();
		// Example: on a 1080x1920 screen with a 120 px bar, a 2160x1800 bitmap gives min(0.5, 1.0)
		// = 0.5, so the result is 1080x900.
		float scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
		// A bitmap that already fits is returned unchanged, so it is never enlarged.
		if (scale >= 1) {
			return bitmap;
		}
		// The casts truncate, so a side can be up to one pixel short; filter false skips bilinear
		// smoothing.
		return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale),
				(int) (bitmap.getHeight() * scale), false);
	}

	/**
	 * Returns a copy of the bitmap with a transparent border `inset` pixels wide on every side.
	 */
	Bitmap maskBitmap(Bitmap bitmap, int inset) {
		Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Path path = new Path();
		// Inset 10 on a 100x80 bitmap keeps x 10..90 and y 10..70; inset 0 keeps the whole image.
		path.addRect(inset, inset, canvas.getWidth() - inset, canvas.getHeight() - inset, Path.Direction.CW);
		// The rectangle is the destination that SRC_IN keeps the bitmap inside.
		canvas.drawPath(path, paint);
		// SRC_IN keeps source pixels only where the drawn rectangle is opaque, so the edge band
		// stays transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return out;
	}

	public void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.pcpe_file_asd_explore_20);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		setUpBanner(stickerDialog);
		// This activity is passed both as the context and as the OptionChangeListener it
		// implements.
		stickerAdapter = new StickerAdapter(this, R.layout.pcpe_file_asd_explore_16,
				StickerConstants.stickers, this);
		((GridView) stickerDialog.findViewById(R.id.pcpe_grid_sticker)).setAdapter(stickerAdapter);
		stickerDialog.findViewById(R.id.pcpe_img1).setOnClickListener(new FirstPackClickListener(this));
		stickerDialog.findViewById(R.id.pcpe_img2).setOnClickListener(new SecondPackClickListener(this));
		stickerDialog.findViewById(R.id.pcpe_img3).setOnClickListener(new ThirdPackClickListener(this));
		stickerDialog.findViewById(R.id.pcpe_img4).setOnClickListener(new FourthPackClickListener(this));
		stickerDialog.findViewById(R.id.pcpe_img5).setOnClickListener(new FifthPackClickListener(this));
		stickerDialog.findViewById(R.id.pcpe_imgextra).setOnClickListener(new SixthPackClickListener(this));
		stickerDialog.show();
	}

	public void showTextDialog() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.pcpe_file_asd_explore_28);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		// The tool panel takes a third of the screen height measured by Act_Slash.
		textDialog.findViewById(R.id.fnttxtcollers).getLayoutParams().height = Act_Slash.displayHeight / 3;
		textImage1 = (ImageView) textDialog.findViewById(R.id.kyboards);
		textImage2 = (ImageView) textDialog.findViewById(R.id.txtstyles);
		textImage3 = (ImageView) textDialog.findViewById(R.id.txtcolor);
		textImage4 = (ImageView) textDialog.findViewById(R.id.backtxtcolor);
		textImage5 = (ImageView) textDialog.findViewById(R.id.shocilors);
		textImage6 = (ImageView) textDialog.findViewById(R.id.lintxts);
		textImage7 = (ImageView) textDialog.findViewById(R.id.okaycolors);
		textInput = (StyledEditText) textDialog.findViewById(R.id.pictureedits);
		textInput.setOnFocusChangeListener(new TextFocusListener(this));
		textInput.requestFocus();
		textInput.setGravity(android.view.Gravity.CENTER);
		// Alignment goes back to centre (1) on every open, to match the CENTER gravity just set.
		zoomLevel = 1;
		textGrid1 = (GridView) textDialog.findViewById(R.id.gridvietxts);
		textGrid2 = (GridView) textDialog.findViewById(R.id.gridcoloes);
		textGrid3 = (GridView) textDialog.findViewById(R.id.gridbaclcolor);
		textGrid4 = (GridView) textDialog.findViewById(R.id.gridcolids);
		linkLayout = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
		borderLayout = (LinearLayout) textDialog.findViewById(R.id.outlinbackcolors);
		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.opocitycolors);
		shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.shkbarids);
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundColorSeekListener(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
		textImage1.setOnClickListener(new ShowKeyboardClickListener(this));
		textImage2.setOnClickListener(new ShowBackgroundTabListener(this));
		textImage3.setOnClickListener(new ExploreTabClickListener(this));
		textImage4.setOnClickListener(new ExploreStickersClickListener(this));
		textImage5.setOnClickListener(new ExploreOthersClickListener(this));
		textImage6.setOnClickListener(new TextAlignCycleListener(this));
		textImage7.setOnClickListener(new TextConfirmClickListener(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Opens the soft keyboard so typing into the focused textInput can start at once.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Draws saveLayout at its current size; it must already be laid out.
	 */
	Bitmap captureLayout() {
		// The bitmap has saveLayout's pixel size, which is the centre image's size once
		// onWindowFocusChanged has run.
		Bitmap save = Bitmap.createBitmap(saveLayout.getWidth(), saveLayout.getHeight(),
				Bitmap.Config.ARGB_8888);
		saveLayout.draw(new Canvas(save));
		return save;
	}

	/** Saves PhotoCutApplication.bitmap, which must be set before this call. */
	void saveCapturedImage() {
		// The loading dialog appears before the task starts and stays while SavePhotoTask runs.
		progressDialog = new LoadingDialog(this);
		progressDialog.setMessage("Save Photo...");
		progressDialog.show();
		// The task gets the bitmap reference at this moment, so assigning a new
		// PhotoCutApplication.bitmap later does not change this save.
		new SavePhotoTask(this, this, PhotoCutApplication.bitmap).execute();
	}

	/** After a save: shows the interstitial if one has loaded. */
	void onPhotoSaved() {
		// If the ad has not loaded yet, nothing is shown and no retry is made here.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 4 is the camera, which wrote its photo to pickedUri: it becomes the background.
		if (requestCode == 4 && resultCode == RESULT_OK) {
			try {
				// Failures are only printed; the user gets no message, and the background stays as
				// it was if the failure happens before the image is set.
				loadCameraImage();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void loadCameraImage() throws Exception {
		// The camera photo is re-encoded as a temporary PNG at the root of external storage, with
		// the screen width passed to BitmapLoader.saveAsPng.
		String outputFile = Environment.getExternalStorageDirectory() + "/" + PhotoCutApplication.tempPngName;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		BitmapLoader.saveAsPng(getPathFromUri(pickedUri), outputFile, dm.widthPixels);
		// The PNG is decoded and fitted below the top bar in the same way as a layer.
		Bitmap bitmap = scaleToFit(BitmapFactory.decodeFile(outputFile));
		centreImage.setImageBitmap(bitmap);
		// A transparent container keeps any earlier background colour from showing around the
		// photo.
		imageContainer.setBackgroundColor(Color.TRANSPARENT);
		// Both panels are hidden and their static flags are set to match, keeping the flags in
		// step with the views.
		seekBarLayout.setVisibility(View.GONE);
		panelHidden = true;
		filterLayout.setVisibility(View.GONE);
		sliderVisible = true;
	}

	/** With no cursor the URI's own path is returned, else the DATA column of the first row. */
	private String getPathFromUri(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		}
		// Only the first row is read, and the cursor is closed before the path is returned.
		cursor.moveToFirst();
		String s = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
		cursor.close();
		return s;
	}

	@Override
	public void onStickerSelected(int drawableResource) {
		// The picker closes after a pick, so each selection adds exactly one sticker.
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), drawableResource);
		stickerView.addSticker(new DrawableSticker(drawable));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onFontSelected(Object object) {
		// object.toString() must be an asset path, such as an entry of fontPaths; createFromAsset
		// throws when the asset is missing.
		textInput.setTypeface(Typeface.createFromAsset(getAssets(), object.toString()));
	}

	@Override
	public void onTextColorSelected(int textColor) {
		// #123123 is a marker entry: it opens the picker instead of being applied.
		if (Color.parseColor("#123123") == textColor) {
			// The picker opens on red with alpha enabled; TextColorPickListener receives the
			// chosen colour.
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this)).show();
			return;
		}
		textInput.setTextColor(textColor);
	}

	@Override
	public void onBackgroundColorSelected(int color) {
		// Opacity resets to full (255) on every pick, so each new colour starts opaque.
		opacitySeekBar.setProgress(255);
		// #f2f1f0 opens the picker and #123123 clears to transparent.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			bgColor = Color.TRANSPARENT;
			textInput.setBackgroundColor(Color.TRANSPARENT);
		} else {
			bgColor = color;
			textInput.setBackgroundColor(color);
		}
	}

	@Override
	public void onShadowColorSelected(int color) {
		// Like the background callback: full strength first, then the same two marker colours.
		shadowSeekBar.setProgress(255);
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			shadowColor = Color.TRANSPARENT;
			// Radius 0.01 with offsets -3 and 3 gives a hard-edged shadow 3 px left and 3 px down;
			// here the shadow layer stays but its colour is transparent.
			textInput.setShadowLayer(0.01f, -3.0f, 3.0f, Color.TRANSPARENT);
		} else {
			shadowColor = color;
			textInput.setShadowLayer(0.01f, -3.0f, 3.0f, color);
		}
	}

	/**
	 * This screen has no frames, so the callback does nothing.
	 */
	@Override
	public void onFrameSelected(int drawableResource) {
	}

	/**
	 * This screen has no patterns, so the callback does nothing.
	 */
	@Override
	public void onPatternSelected(int drawableResource) {
	}
}
