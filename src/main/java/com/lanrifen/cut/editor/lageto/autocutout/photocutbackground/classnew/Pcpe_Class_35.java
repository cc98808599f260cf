/*
 * Shows the cached photo in a frame and offers three tools: a blur seek bar, a full-screen text
 * dialog and a sticker dialog; a save then renders the frame to a bitmap and writes it out. The
 * activity is the hub of the screen. Small listener classes hold it and call its package-level
 * methods (showTextDialog, showStickerDialog, saveImage, applyEffect), and the adapters report
 * choices back through the OptionChangeListener callbacks. Dialog views are looked up each time a
 * dialog opens, so stickerText, the alpha bars and stickerAdapter stay null until their dialog has
 * been shown once. An interstitial ad is requested in onCreate and is shown only once it has
 * loaded.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.ACt_LAnds;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.PhotoCutApplication;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;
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
 * Blur, text and sticker editor over PhotoCutApplication.cachedBitmap, the photo home decoded from
 * the picker's answer.
 */
public class Pcpe_Class_35 extends Activity implements OptionChangeListener {

	static final String TAG = Pcpe_Class_35.class.getSimpleName();

	ImageView cascadeImage;
	/**
	 * Starts as PhotoCutApplication.cachedBitmap, which onCreate puts into cascadeImage, so that
	 * static must be set before this activity starts.
	 */
	Bitmap cascadeBitmap;
	int cascadeProgress = 0;
	/**
	 * The frame that saveImage draws into the output bitmap. Its laid-out width and height become
	 * the saved image's size.
	 */
	private FrameLayout saveLayout;
	StickerView stickerView;
	/**
	 * Created anew by each showStickerDialog and null until the first one, so the pack tab
	 * listeners work only after the sticker dialog has opened.
	 */
	StickerAdapter stickerAdapter;
	private Dialog stickerDialog;
	Dialog textDialog;
	/**
	 * The text dialog's EditText, replaced on each showTextDialog. The font and colour callbacks
	 * style it, so they can only run after that dialog has been built.
	 */
	EditText stickerText;
	ImageView textIcon1;
	ImageView textIcon2;
	ImageView textIcon3;
	ImageView textIcon4;
	ImageView textIcon5;
	ImageView textIcon6;
	ImageView textIcon7;
	GridView textFontGrid;
	GridView textStyleGrid;
	GridView textColorGrid;
	GridView textShadowGrid;
	LinearLayout linkLayout;
	LinearLayout borderLayout;
	private SeekBar backgroundAlphaBar;
	private SeekBar shadowAlphaBar;
	ShapeAdapter shapeAdapter;
	PatternAdapter patternAdapter;
	ExploreGridAdapter frameAdapter;
	ExploreListAdapter styleAdapter;
	/**
	 * Copies the ACt_LAnds.fontPaths reference when the activity object is created, so that static
	 * must be filled first; a later reassignment there is not seen here.
	 */
	String[] fontPaths = ACt_LAnds.fontPaths;
	/**
	 * Set only by the background and shadow callbacks. Each holds the last solid colour picked, or
	 * Color.TRANSPARENT, and is 0 (also transparent) before any pick.
	 */
	int backgroundColor;
	int shadowColor;
	// Alignment state of GravityToggleListener: 1 centre, 2 left, 3 right.
	int stateIndex = 1;
	/**
	 * Created and shown by saveImage, with a new one on each save; nothing in this class dismisses
	 * it.
	 */
	LoadingDialog progressDialog;
	/**
	 * Editor on the "myshare" preferences file, created once in onCreate; mode 0 is MODE_PRIVATE.
	 */
	SharedPreferences.Editor prefsEditor;
	/**
	 * Created and loaded in onCreate, so showInterstitial finds it non-null once onCreate has run.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Static pass-through to ACt_LAnds.hideKeyboard, kept here so this screen's listener classes
	 * can call it through this class.
	 */
	static void hideKeyboard(Context context, View view) {
		ACt_LAnds.hideKeyboard(context, view);
	}

	/**
	 * Static pass-through to ACt_LAnds.captureView.
	 */
	static Bitmap captureView(View view) {
		return ACt_LAnds.captureView(view);
	}

	// BitmapBlur takes radii in (0, 25], so the slider's maximum is 25.
	Bitmap applyEffect(Bitmap bitmap, int radius) {
		return BitmapBlur.blurBitmap(this, bitmap, radius);
	}

	/**
	 * Safe to call at any moment: it does nothing while the ad is missing or still loading, and
	 * shows it only when isLoaded is true.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_class_35);
		prefsEditor = getSharedPreferences("myshare", 0).edit();

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(this));
		// Every ad request from this screen is tagged child-directed. The ad loads in the
		// background, and showInterstitial only shows it once loading has finished.
		interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());

		saveLayout = (FrameLayout) findViewById(R.id.layoutForSave123);
		cascadeImage = (ImageView) findViewById(R.id.pcpe_img_centre_img);
		// A null cachedBitmap leaves the image view empty here rather than failing.
		cascadeBitmap = PhotoCutApplication.cachedBitmap;
		cascadeImage.setImageBitmap(cascadeBitmap);
		stickerView = (StickerView) findViewById(R.id.pcpe_imple_sticker);
		stickerView.setOnStickerOperationListener(new StickerEventListener(this));
		SeekBar blurSeekBar = (SeekBar) findViewById(R.id.pcpe_sb_blur);
		blurSeekBar.setMax(25);
		blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));
		findViewById(R.id.pcpe_btn_font).setOnClickListener(new ShowTextClickListener(this));
		findViewById(R.id.pcpe_btn_sticker).setOnClickListener(new ShowStickerClickListener(this));
		findViewById(R.id.pcpe_btn_save).setOnClickListener(new SaveCaptureClickListener(this));
	}

	/**
	 * Builds a new dialog on every call and rebinds all the text-tool fields to its views, so
	 * typed text and the views' styling do not carry over. stateIndex, backgroundColor and
	 * shadowColor are activity fields, so they keep their values from the previous dialog.
	 */
	final void showTextDialog() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.pcpe_file_asd_explore_28);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		textIcon1 = (ImageView) textDialog.findViewById(R.id.kyboards);
		textIcon2 = (ImageView) textDialog.findViewById(R.id.txtstyles);
		textIcon3 = (ImageView) textDialog.findViewById(R.id.txtcolor);
		textIcon4 = (ImageView) textDialog.findViewById(R.id.backtxtcolor);
		textIcon5 = (ImageView) textDialog.findViewById(R.id.shocilors);
		textIcon6 = (ImageView) textDialog.findViewById(R.id.lintxts);
		textIcon7 = (ImageView) textDialog.findViewById(R.id.okaycolors);
		stickerText = (EditText) textDialog.findViewById(R.id.pictureedits);
		// The focus request, together with the forced soft-input toggle at the end of the method,
		// opens the keyboard on the text field without a tap.
		stickerText.requestFocus();
		// Matches stateIndex's starting value 1 (centre). If stateIndex was changed in an earlier
		// dialog, the two can differ.
		stickerText.setGravity(Gravity.CENTER);
		textFontGrid = (GridView) textDialog.findViewById(R.id.gridvietxts);
		textStyleGrid = (GridView) textDialog.findViewById(R.id.gridcoloes);
		textColorGrid = (GridView) textDialog.findViewById(R.id.gridbaclcolor);
		textShadowGrid = (GridView) textDialog.findViewById(R.id.gridcolids);
		linkLayout = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
		borderLayout = (LinearLayout) textDialog.findViewById(R.id.outlinbackcolors);
		backgroundAlphaBar = (SeekBar) textDialog.findViewById(R.id.opocitycolors);
		shadowAlphaBar = (SeekBar) textDialog.findViewById(R.id.shkbarids);
		backgroundAlphaBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
		shadowAlphaBar.setOnSeekBarChangeListener(new ShadowAlphaListener(this));

		textIcon1.setOnClickListener(new TabTextClickListener(this));
		textIcon2.setOnClickListener(new TabListClickListener(this));
		textIcon3.setOnClickListener(new TabGridClickListener(this));
		textIcon4.setOnClickListener(new ListTabClickListener(this));
		textIcon5.setOnClickListener(new GridTabClickListener(this));
		// Cycles stateIndex through the alignment states listed at that field.
		textIcon6.setOnClickListener(new GravityToggleListener(this));
		textIcon7.setOnClickListener(new ConfirmTextClickListener(this));

		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Builds a new dialog and a new adapter on every call, and the grid starts on
	 * StickerConstants.stickers. The adapter is given this activity twice. The six tab listeners
	 * later replace its list through the stickerAdapter field, and onStickerSelected dismisses
	 * this dialog.
	 */
	final void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.pcpe_file_asd_explore_20);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerAdapter = new StickerAdapter(this, R.layout.pcpe_file_asd_explore_16,
				StickerConstants.stickers, this);
		((GridView) stickerDialog.findViewById(R.id.pcpe_grid_sticker)).setAdapter(stickerAdapter);
		stickerDialog.findViewById(R.id.pcpe_img1).setOnClickListener(new FirstPackClickListener(this));
		stickerDialog.findViewById(R.id.pcpe_img2).setOnClickListener(new SecondPackClickListener(this));
		stickerDialog.findViewById(R.id.pcpe_img3).setOnClickListener(new ThirdPackClickListener(this));
		stickerDialog.findViewById(R.id.pcpe_img4).setOnClickListener(new FourthPackClickListener(this));
		stickerDialog.findViewById(R.id.pcpe_img5).setOnClickListener(new FifthPackClickListener(this));
		stickerDialog.findViewById(R.id.pcpe_imgextra).setOnClickListener(new SixthPackClickListener(this));
		// Shown only after the grid and all six tabs are wired, so no tap can reach an unset
		// listener.
		stickerDialog.show();
	}

	// Draws the photo with its stickers, then saves it through SaveImageTask.
	final void saveImage() {
		// Nothing in this class unlocks the sticker view again after the save.
		stickerView.setLocked(true);
		// Both sizes are 0 before layout, and createBitmap throws IllegalArgumentException for a
		// zero width or height, so this must run after saveLayout has been laid out.
		Bitmap capture = Bitmap.createBitmap(saveLayout.getWidth(), saveLayout.getHeight(),
				Bitmap.Config.ARGB_8888);
		// draw renders saveLayout and its child views into capture at screen pixel size, not at
		// the photo's own size.
		saveLayout.draw(new Canvas(capture));
		progressDialog = new LoadingDialog(this);
		progressDialog.setMessage("Save Photo...");
		progressDialog.show();
		// SaveImageTask receives the activity twice along with the capture; the loading dialog
		// shown above is left open here.
		new SaveImageTask(this, this, capture).execute();
	}

	/**
	 * Frame and pattern choices are ignored on this screen, as both callbacks are empty.
	 */
	@Override
	public void onFrameSelected(int drawableResource) {
	}

	/**
	 * object.toString() must be an asset path to a font; createFromAsset throws RuntimeException
	 * if no such asset exists.
	 */
	@Override
	public void onFontSelected(Object object) {
		stickerText.setTypeface(Typeface.createFromAsset(getAssets(), object.toString()));
	}

	@Override
	public void onPatternSelected(int drawableResource) {
	}

	/**
	 * Loads the drawable through the application context and adds it as a new sticker. It then
	 * closes the dialog, so each further sticker needs the dialog opened again.
	 */
	@Override
	public void onStickerSelected(int drawableResource) {
		stickerView.addSticker(new DrawableSticker(
				ContextCompat.getDrawable(getApplicationContext(), drawableResource)));
		stickerDialog.dismiss();
	}

	// #123123 opens the picker for the text colour; for background and shadow #f2f1f0 opens it
	// and #123123 clears to transparent, as ACt_LAnds does.
	@Override
	public void onTextColorSelected(int color) {
		// Any colour equal to #123123 opens the picker, so a real swatch of exactly that value can
		// never be set directly as the text colour.
		if (Color.parseColor("#123123") == color) {
			// The picker starts at Color.RED, and its result goes to TextColorPickerListener.
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();
			return;
		}
		stickerText.setTextColor(color);
	}

	/**
	 * The bar is reset to 255 before either branch, picker included. If it was not already at 255,
	 * setProgress fires BackgroundAlphaListener while the old backgroundColor is still stored.
	 */
	@Override
	public void onBackgroundColorSelected(int color) {
		backgroundAlphaBar.setProgress(255);
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener(this)).show();
		} else {
			// Example: the #123123 swatch stores 0 (transparent) and clears the text background;
			// any other swatch is stored and applied as it is.
			backgroundColor = Color.parseColor("#123123") == color ? Color.TRANSPARENT : color;
			stickerText.setBackgroundColor(backgroundColor);
		}
	}

	@Override
	public void onShadowColorSelected(int color) {
		// Same reset as for the background: a change to 255 fires ShadowAlphaListener before the
		// new shadowColor is stored.
		shadowAlphaBar.setProgress(255);
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener(this)).show();
		} else {
			shadowColor = Color.parseColor("#123123") == color ? Color.TRANSPARENT : color;
			// A radius of 0.01 keeps the shadow layer, since a radius of 0 removes it. The shadow
			// is a nearly sharp copy drawn 3 px left and 3 px down, and a transparent shadowColor
			// hides it.
			stickerText.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
		}
	}
}
