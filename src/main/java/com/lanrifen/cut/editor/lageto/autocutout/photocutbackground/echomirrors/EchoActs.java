/*
 * Builds a picture from a background image plus stacks of translucent overlay image views, grouped
 * into twelve series layouts of which selectBgs shows exactly one at a time. onCreate inflates the
 * screen and decodes a transparent rectangle drawable into blankBitmap and a horizontally flipped
 * copy. populateImages then loads both into the series views, and button listeners defined in
 * other classes are attached. The background comes either from built-in drawables through
 * SetBackground or from a gallery pick that is cropped with UCrop, and both are scaled to the
 * image view size measured in onWindowFocusChanged. Pinch and drag gestures change the scale,
 * pivot and translation of saveLayout. captureLayout renders that layout to a bitmap, and a grid
 * dialog lists the photos already saved.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.GalleryImageAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.NamePair;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.PhotoCutApplication;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.common.LoadingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

 /*
 * Activity that layers echo/mirror copies of a bitmap
 * over a selectable background
 */
@SuppressLint("NewApi")
public class EchoActs extends Activity
{
	/**
	 * Created in onCreate with a ScaleGestureListener and fed every touch event first thing in
	 * onTouchEvent.
	 */
	private ScaleGestureDetector scaleDetector;
	/**
	 * Raw screen point of the last ACTION_DOWN seen while zoomed; stays null until then, which
	 * keeps ACTION_MOVE from changing the offset.
	 */
	private PointF touchStart;
	/**
	 * Translation applied to saveLayout; null until resetState replaces it with (0,0) at the end
	 * of onCreate, so touch handling depends on onCreate having finished.
	 */
	private PointF offset;

	/**
	 * Container of the background and all overlays; zoom, pivot and drag transforms and
	 * captureLayout all act on it, and onWindowFocusChanged sizes it to mainImage.
	 */
	FrameLayout saveLayout;

	// Image view to show the selected background
	ImageView mainImage;

	private ImageButton eraseButton;

	private ImageButton mirrorButton, backgroundButton,saveButton,flipButton;

	// image views of the mirror series layouts
	private ImageView imgSeries11,imgSeries2, imgSeries3, imgSeries4, imgSeries5,imgSeries6,imgSeries2_22,imgSeries2_2,imgSeries2_3,imgSeries2_4,imgSeries2_5,imgSeries2_6
	,imgSeries3_33,imgSeries3_2, imgSeries3_3, imgSeries3_4,imgSeries3_1,imgSeries4_1,imgSeries4_2,imgSeries4_3,imgSeries4_4,imgSeries4_5
	,imgSeries5_1,imgSeries5_22,imgSeries5_3, imgSeries5_4, imgSeries5_5,imgSeries5_6,imgSeries5_7,imgSeries5_8,imgSeries5_9,imgSeries6_1,imgSeries6_2,imgSeries6_3,imgSeries7_1,imgSeries7_2,imgSeries7_3,
	imgSeries8_1,imgSeries8_2, imgSeries8_3, imgSeries8_4,imgSeries8_5,imgSeries8_6,imgSeries8_7,imgSeries8_8,imgSeries8_9,imgSeries9_1,imgSeries9_2,imgSeries9_3,imgSeries9_4,imgSeries9_5,imgSeries9_6,
	imgSeries10_1,imgSeries10_2, imgSeries10_3, imgSeries10_4,imgSeries10_5,imgSeries10_6,imgSeries11_1,imgSeries11_2,imgSeries11_3,imgSeries11_4,imgSeries11_5,imgSeries11_6,imgSeries11_7,imgSeries11_8,imgSeries11_91,imgSeries12_1,imgSeries12_2,imgSeries12_3,imgSeries12_4,imgSeries12_5,imgSeries12_6,imgSeries12_7,imgSeries12_8,imgSeries12_9;


	/**
	 * transparentBitmap defines the overlay size, selectedBackground holds the current background
	 * after scaling, and mirroredBitmap is the flipped blankBitmap shown in the 9_4 to 9_6 and
	 * 10_4 to 10_6 views.
	 */
	Bitmap transparentBitmap,selectedBackground,mirroredBitmap;
	//mirror backgrounds
	RelativeLayout backLayout,
	series2Layout,series3Layout,series4Layout,series5Layout,seriesBackLayout,
	seriesBack1Layout,seriesBack3Layout,seriesBack4Layout,seriesBack5Layout,seriesBack6Layout,
	seriesBack7Layout;
	//scroller for mirror effects
	HorizontalScrollView mirrorScroll,backgroundScroll;
	/*screen and overlay sizes*/
	int screenWidth,screenHeight,overlayWidth,overlayHeight;
	/*editor of share prefrence*/
	SharedPreferences.Editor editor;


	/*
	 * Sets JPEG compression in the UCrop options
	 */
	private UCrop applyOptions(UCrop uCrop) {
		// A fresh Options object, so the only setting passed to the crop screen from here is the
		// JPEG output format.
		UCrop.Options options = new UCrop.Options();
		options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
		return uCrop.withOptions(options);
	}

	/**
	 * When both this and isBusy are true, the next ACTION_POINTER_UP in onTouchEvent clears both
	 * flags.
	 */
	boolean resetPending;
	/**
	 * A value of exactly 1 means unzoomed; onTouchEvent records a drag start only when scale
	 * differs from 1.
	 */
	float scale = 1.0f;
	/**
	 * While true, onTouchEvent does not record a new drag start; resetState sets it back to false.
	 */
	boolean isBusy;
	/**
	 * Static, so it keeps the preferences object opened by the most recent onCreate, the private
	 * "myshare" file.
	 */
	static SharedPreferences preferences;

	/**
	 * Turns a point in the parent's coordinates into a pivot relative to the layout's own top-left
	 * corner, around which scaling happens; with left 20 and x 100 the pivot x is 80.
	 */
	@SuppressLint("NewApi")
	final void setOffset(float x, float y) {
		saveLayout.setPivotX(x - saveLayout.getLeft());
		saveLayout.setPivotY(y - saveLayout.getTop());
	}

	/**
	 * Applies whatever scale currently holds to both axes; it only returns the view to normal size
	 * when scale has been set to 1 first, as resetState does.
	 */
	@SuppressLint("NewApi")
	final void resetZoom() {
		saveLayout.setScaleX(scale);
		saveLayout.setScaleY(scale);
	}

	/**
	 * Translation moves the drawn layout without changing its layout position, so getLeft and
	 * getTop used by setOffset are unaffected by drags.
	 */
	@SuppressLint("NewApi")
	private void applyOffset() {
		saveLayout.setTranslationX(offset.x);
		saveLayout.setTranslationY(offset.y);
	}

	// width and height of the background image view
	private int viewWidth,viewHeight;

	// format for the date and time of saved photos
	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

	ArrayList photoItems;
	Dialog photoDialog;
	private GridView photoGrid;
	private GalleryImageAdapter photoAdapter;

	// Dialog box shown when image save
	LoadingDialog progressDialog;
	/*
	 * Resets scale and offset
	 */
	private void resetState() {
		// The pivot is set from (0,0) relative to the layout's left and top.
		setOffset(0, 0);
		// scale must be 1 before resetZoom runs, because resetZoom reads this field rather than
		// taking an argument.
		scale = 1;
		resetZoom();
		// A new point is created before applyOffset so the translation returns to zero.
		offset = new PointF(0, 0);
		applyOffset();
		isBusy = false;
	}

	// used to capture the image from FrameLayout
	final Bitmap captureLayout() {
		// Sized to the layout's unscaled width and height; both must be positive or createBitmap
		// throws, so this works only after the layout has been measured.
		Bitmap b = Bitmap.createBitmap(saveLayout.getWidth(), saveLayout.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(b);
		// View.draw renders the view's content into the canvas without the scale and translation
		// its parent applies, so the capture is independent of the current zoom and drag.
		saveLayout.draw(cv);
		return b;
	}

	//transparent rectangle drawn at its own size, shown in the series image views
	public static Bitmap blankBitmap;

	/**
	 * Create blank bitmap.
	 */
	private Bitmap createBlankBitmap(){
		// Multiplying by 1.0 and casting back leaves the size unchanged; a 300 by 200 drawable
		// gives a 300 by 200 ARGB_8888 bitmap. overlayWidth and overlayHeight must already be set,
		// as onCreate does first.
		Bitmap b = Bitmap.createBitmap((int)(overlayWidth*1.00000000), (int)(overlayHeight*1.00000000), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();

		Canvas cv = new Canvas(b);
		// A null source rectangle draws the whole transparentBitmap stretched into the
		// destination, which here is the same size, so the result is a mutable copy of it.
		cv.drawBitmap(transparentBitmap, null, new Rect(0, 0, (int)(overlayWidth*1.00000000), (int)(overlayHeight*1.00000000)), paint);
		return b;
	}

	/**
	 * Flip bitmap  horizontally
	 */
	public Bitmap flipHorizontal(Bitmap source) {
		Matrix flip = new Matrix();
		// Scaling x by -1 mirrors the image left to right; createBitmap keeps the source width and
		// height, with filtering off.
		flip.preScale(-1f, 1f);
		Bitmap dest = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), flip, false);
		// 160 is the medium density, the value density-aware drawing uses to decide whether to
		// rescale this bitmap.
		dest.setDensity(160);
		return dest;
	}
	//banner AdView
	private AdView adView;

	/**
	 * Created in onCreate with an EAdListener; loadInterstitial dereferences it, so it must exist
	 * before that call.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Show adds
	 */
	final void showInterstitial() {
		// Does nothing when no ad has loaded yet, so callers can invoke it at any time.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	/**
	 * Load adds
	 */
	private void loadInterstitial() {
		// Skips a new request while an ad is already loaded; every request is tagged for
		// child-directed treatment.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/*
	 * code to set the background selected from the list
	 */
	public void SetBackground(View v){

		// Each case decodes a full-size drawable and scales it to viewWidth by viewHeight; these
		// fields stay 0 until onWindowFocusChanged has run.
		switch(v.getId()){
			// background_img_1 through background_img_10 map to the ten numbered drawables in
			// order.
			case R.id.background_img_1:

				selectedBackground = PhotoCutApplication.scaleBitmap(BitmapFactory.decodeResource(this.getResources(),
						R.drawable.echomirrrorpic1),viewWidth,viewHeight);
				mainImage.setImageBitmap(selectedBackground);

				break;
			case R.id.background_img_2:

				selectedBackground = PhotoCutApplication.scaleBitmap(BitmapFactory.decodeResource(this.getResources(),
						R.drawable.echomirrrorpic2),viewWidth,viewHeight);
				mainImage.setImageBitmap(selectedBackground);
				break;

			case R.id.background_img_3:
				selectedBackground = PhotoCutApplication.scaleBitmap(BitmapFactory.decodeResource(this.getResources(),
						R.drawable.echomirrrorpic3),viewWidth,viewHeight);
				mainImage.setImageBitmap(selectedBackground);
				break;

			case R.id.background_img_4:
				selectedBackground = PhotoCutApplication.scaleBitmap(BitmapFactory.decodeResource(this.getResources(),
						R.drawable.echomirrrorpic4),viewWidth,viewHeight);
				mainImage.setImageBitmap(selectedBackground);
				break;

			case R.id.background_img_5:
				selectedBackground =  PhotoCutApplication.scaleBitmap(BitmapFactory.decodeResource(this.getResources(),
						R.drawable.echomirrrorpic5),viewWidth,viewHeight);
				mainImage.setImageBitmap(selectedBackground);
				break;
			case R.id.background_img_6:
				selectedBackground = PhotoCutApplication.scaleBitmap(BitmapFactory.decodeResource(this.getResources(),
						R.drawable.echomirrrorpic6),viewWidth,viewHeight);
				mainImage.setImageBitmap(selectedBackground);
				break;
			case R.id.background_img_7:
				selectedBackground = PhotoCutApplication.scaleBitmap(BitmapFactory.decodeResource(this.getResources(),
						R.drawable.echomirrrorpic7),viewWidth,viewHeight);
				mainImage.setImageBitmap(selectedBackground);
				break;
			case R.id.background_img_8:
				selectedBackground = PhotoCutApplication.scaleBitmap(BitmapFactory.decodeResource(this.getResources(),
						R.drawable.echomirrrorpic8),viewWidth,viewHeight);
				mainImage.setImageBitmap(selectedBackground);
				break;
			case R.id.background_img_9:
				selectedBackground = PhotoCutApplication.scaleBitmap(BitmapFactory.decodeResource(this.getResources(),
						R.drawable.echomirrrorpic9),viewWidth,viewHeight);
				mainImage.setImageBitmap(selectedBackground);
				break;
			case R.id.background_img_10:
				selectedBackground = PhotoCutApplication.scaleBitmap(BitmapFactory.decodeResource(this.getResources(),
						R.drawable.echomirrrorpic10),viewWidth,viewHeight);
				mainImage.setImageBitmap(selectedBackground);
				break;


			// Any id not listed falls back to the first picture, so the background is always
			// replaced.
			default:
				selectedBackground =  PhotoCutApplication.scaleBitmap(BitmapFactory.decodeResource(this.getResources(),
						R.drawable.echomirrrorpic1),viewWidth,viewHeight);
				mainImage.setImageBitmap(selectedBackground);
				break;
		}

	}

	/**
	 * Fills the series image views with the blank and mirrored bitmaps
	 * and sets their alpha.
	 */
	public void populateImages(){

		// Needs initSeriesViews, blankBitmap and mirroredBitmap to have run first, as onCreate
		// arranges; every view listed gets a bitmap, most of them the transparent blank.
		imgSeries11.setImageBitmap(blankBitmap);
		imgSeries2.setImageBitmap(blankBitmap);
		imgSeries3.setImageBitmap(blankBitmap);
		imgSeries4.setImageBitmap(blankBitmap);
		imgSeries5.setImageBitmap(blankBitmap);
		imgSeries6.setImageBitmap(blankBitmap);
		imgSeries2_22.setImageBitmap(blankBitmap);
		imgSeries2_2.setImageBitmap(blankBitmap);
		imgSeries2_3.setImageBitmap(blankBitmap);
		imgSeries2_4.setImageBitmap(blankBitmap);
		imgSeries2_5.setImageBitmap(blankBitmap);
		imgSeries2_6.setImageBitmap(blankBitmap);
		imgSeries3_33.setImageBitmap(blankBitmap);
		imgSeries3_2.setImageBitmap(blankBitmap);
		imgSeries3_3.setImageBitmap(blankBitmap);
		imgSeries3_4.setImageBitmap(blankBitmap);
		imgSeries3_1.setImageBitmap(blankBitmap);
		imgSeries4_1.setImageBitmap(blankBitmap);
		imgSeries4_2.setImageBitmap(blankBitmap);
		imgSeries4_3.setImageBitmap(blankBitmap);
		imgSeries4_4.setImageBitmap(blankBitmap);
		imgSeries4_5.setImageBitmap(blankBitmap);
		imgSeries5_1.setImageBitmap(blankBitmap);
		imgSeries5_22.setImageBitmap(blankBitmap);
		imgSeries5_3.setImageBitmap(blankBitmap);
		imgSeries5_4.setImageBitmap(blankBitmap);
		imgSeries5_5.setImageBitmap(blankBitmap);
		imgSeries5_6.setImageBitmap(blankBitmap);
		imgSeries5_7.setImageBitmap(blankBitmap);
		imgSeries5_8.setImageBitmap(blankBitmap);
		imgSeries5_9.setImageBitmap(blankBitmap);
		imgSeries6_1.setImageBitmap(blankBitmap);
		imgSeries6_2.setImageBitmap(blankBitmap);
		imgSeries6_3.setImageBitmap(blankBitmap);
		imgSeries7_1.setImageBitmap(blankBitmap);
		imgSeries7_2.setImageBitmap(blankBitmap);
		imgSeries7_3.setImageBitmap(blankBitmap);
		imgSeries8_1.setImageBitmap(blankBitmap);
		imgSeries8_2.setImageBitmap(blankBitmap);
		imgSeries8_3.setImageBitmap(blankBitmap);
		imgSeries8_4.setImageBitmap(blankBitmap);
		imgSeries8_5.setImageBitmap(blankBitmap);
		imgSeries8_6.setImageBitmap(blankBitmap);
		imgSeries8_7.setImageBitmap(blankBitmap);
		imgSeries8_8.setImageBitmap(blankBitmap);
		imgSeries8_9.setImageBitmap(blankBitmap);
		imgSeries9_1.setImageBitmap(blankBitmap);
		imgSeries9_2.setImageBitmap(blankBitmap);
		imgSeries9_3.setImageBitmap(blankBitmap);
		// These three views and 10_4 to 10_6 show the flipped copy instead of the blank.
		imgSeries9_4.setImageBitmap(mirroredBitmap);
		imgSeries9_5.setImageBitmap(mirroredBitmap);
		imgSeries9_6.setImageBitmap(mirroredBitmap);
		imgSeries10_1.setImageBitmap(blankBitmap);
		imgSeries10_2.setImageBitmap(blankBitmap);
		imgSeries10_3.setImageBitmap(blankBitmap);
		imgSeries10_4.setImageBitmap(mirroredBitmap);
		imgSeries10_5.setImageBitmap(mirroredBitmap);
		imgSeries10_6.setImageBitmap(mirroredBitmap);

		imgSeries11_1.setImageBitmap(blankBitmap);
		imgSeries11_2.setImageBitmap(blankBitmap);
		imgSeries11_3.setImageBitmap(blankBitmap);
		imgSeries11_4.setImageBitmap(blankBitmap);
		imgSeries11_5.setImageBitmap(blankBitmap);
		imgSeries11_6.setImageBitmap(blankBitmap);
		imgSeries11_7.setImageBitmap(blankBitmap);
		imgSeries11_8.setImageBitmap(blankBitmap);
		imgSeries11_91.setImageBitmap(blankBitmap);

		imgSeries12_1.setImageBitmap(blankBitmap);
		imgSeries12_2.setImageBitmap(blankBitmap);
		imgSeries12_3.setImageBitmap(blankBitmap);
		imgSeries12_4.setImageBitmap(blankBitmap);
		imgSeries12_5.setImageBitmap(blankBitmap);
		imgSeries12_6.setImageBitmap(blankBitmap);
		imgSeries12_7.setImageBitmap(blankBitmap);
		imgSeries12_8.setImageBitmap(blankBitmap);
		imgSeries12_9.setImageBitmap(blankBitmap);

		// ImageView.setAlpha(int) sets image opacity from 0 to 255, so 240 is about 94% and 100
		// about 39%; the first series fades step by step. Views not given a value keep the alpha
		// they already have, fully opaque by default.
		imgSeries2.setAlpha(240);
		imgSeries3.setAlpha(210);
		imgSeries4.setAlpha(167);
		imgSeries5.setAlpha(127);
		imgSeries6.setAlpha(100);

		imgSeries2_2.setAlpha(240);
		imgSeries2_3.setAlpha(210);
		imgSeries2_4.setAlpha(167);
		imgSeries2_5.setAlpha(127);
		imgSeries2_6.setAlpha(127);

		imgSeries3_2.setAlpha(240);
		imgSeries3_3.setAlpha(210);
		imgSeries3_4.setAlpha(127);
		imgSeries3_1.setAlpha(100);

		imgSeries4_2.setAlpha(240);
		imgSeries4_3.setAlpha(210);
		imgSeries4_4.setAlpha(127);
		imgSeries4_5.setAlpha(100);

		// This series rises in pairs from 127, about half opacity, up to 240.
		imgSeries5_1.setAlpha(127);
		imgSeries5_22.setAlpha(180);
		imgSeries5_3.setAlpha(180);
		imgSeries5_4.setAlpha(210);
		imgSeries5_5.setAlpha(210);
		imgSeries5_6.setAlpha(240);
		imgSeries5_7.setAlpha(240);

		// This series falls in pairs: 220, then 180, then 127.
		imgSeries8_4.setAlpha(220);
		imgSeries8_5.setAlpha(220);
		imgSeries8_6.setAlpha(180);
		imgSeries8_7.setAlpha(180);
		imgSeries8_8.setAlpha(127);
		imgSeries8_9.setAlpha(127);


	}




	/*
	 * Finds the series layouts and image views;
	 * only the first series layout is shown
	 */
	public void initSeriesViews(){



		// All twelve layouts are looked up here; selectBgs and populateImages dereference these
		// fields, so this must run before either.
		backLayout = (RelativeLayout)findViewById(R.id.rel_for_back);
		series2Layout = (RelativeLayout)findViewById(R.id.rel_series2);

		series3Layout = (RelativeLayout)findViewById(R.id.rel_series3);

		series4Layout = (RelativeLayout)findViewById(R.id.rel_series4);

		series5Layout = (RelativeLayout)findViewById(R.id.rel_series_5);

		seriesBackLayout=(RelativeLayout)findViewById(R.id.rel_series_back);
		
		seriesBack1Layout=(RelativeLayout)findViewById(R.id.rel_series_back1);

		seriesBack3Layout=(RelativeLayout)findViewById(R.id.rel_series_back3);

		seriesBack4Layout=(RelativeLayout)findViewById(R.id.rel_series_back4);
		
		seriesBack5Layout=(RelativeLayout)findViewById(R.id.rel_series_back5);

		seriesBack6Layout=(RelativeLayout)findViewById(R.id.rel_series_back6);

		seriesBack7Layout=(RelativeLayout)findViewById(R.id.rel_series_back7);


		// The starting state matches the mirror_img_1 case in selectBgs: only backLayout visible.
		backLayout.setVisibility(View.VISIBLE);
		series2Layout.setVisibility(View.INVISIBLE);
		series3Layout.setVisibility(View.INVISIBLE);
		series4Layout.setVisibility(View.INVISIBLE);
		series5Layout.setVisibility(View.INVISIBLE);
		seriesBackLayout.setVisibility(View.INVISIBLE);
		seriesBack1Layout.setVisibility(View.INVISIBLE);
		seriesBack3Layout.setVisibility(View.INVISIBLE);

		seriesBack4Layout.setVisibility(View.INVISIBLE);

		seriesBack5Layout.setVisibility(View.INVISIBLE);

		seriesBack6Layout.setVisibility(View.INVISIBLE);

		seriesBack7Layout.setVisibility(View.INVISIBLE);




		// findViewById returns null for an id missing from the current content view, and
		// populateImages would then fail on the first setImageBitmap for it.
		imgSeries11 = (ImageView)findViewById(R.id.img_series_11);
		imgSeries2 = (ImageView)findViewById(R.id.img_series_2);
		imgSeries3 = (ImageView)findViewById(R.id.img_series_3);
		imgSeries4 = (ImageView)findViewById(R.id.img_series_4);
		imgSeries5 = (ImageView)findViewById(R.id.img_series_5);
		imgSeries6 = (ImageView)findViewById(R.id.img_series_6);
		imgSeries2_22=(ImageView)findViewById(R.id.img_series_2_22);
		imgSeries2_2=(ImageView)findViewById(R.id.img_series_2_2);
		imgSeries2_3=(ImageView)findViewById(R.id.img_series_2_3);
		imgSeries2_4=(ImageView)findViewById(R.id.img_series_2_4);
		imgSeries2_5=(ImageView)findViewById(R.id.img_series_2_5);
		imgSeries2_6=(ImageView)findViewById(R.id.img_series_2_6);

		imgSeries3_33=(ImageView)findViewById(R.id.img_series_3_33);
		imgSeries3_2=(ImageView)findViewById(R.id.img_series_3_2);
		imgSeries3_3=(ImageView)findViewById(R.id.img_series_3_3);
		imgSeries3_4=(ImageView)findViewById(R.id.img_series_3_4);
		imgSeries3_1=(ImageView)findViewById(R.id.img_series_3_1);

		imgSeries4_1=(ImageView)findViewById(R.id.img_series_4_1);
		imgSeries4_2=(ImageView)findViewById(R.id.img_series_4_2);
		imgSeries4_3=(ImageView)findViewById(R.id.img_series_4_3);
		imgSeries4_4=(ImageView)findViewById(R.id.img_series_4_4);
		imgSeries4_5=(ImageView)findViewById(R.id.img_series_4_5);

		imgSeries5_1=(ImageView)findViewById(R.id.img_series_5_1);
		imgSeries5_22=(ImageView)findViewById(R.id.img_series_5_22);
		imgSeries5_3=(ImageView)findViewById(R.id.img_series_5_3);
		imgSeries5_4=(ImageView)findViewById(R.id.img_series_5_4);
		imgSeries5_5=(ImageView)findViewById(R.id.img_series_5_5);
		imgSeries5_6=(ImageView)findViewById(R.id.img_series_5_6);
		imgSeries5_7=(ImageView)findViewById(R.id.img_series_5_7);
		imgSeries5_8=(ImageView)findViewById(R.id.img_series_5_8);
		imgSeries5_9=(ImageView)findViewById(R.id.img_series_5_9);

		imgSeries6_1=(ImageView)findViewById(R.id.img_series_6_1);
		imgSeries6_2=(ImageView)findViewById(R.id.img_series_6_2);
		imgSeries6_3=(ImageView)findViewById(R.id.img_series_6_3);

		imgSeries7_1=(ImageView)findViewById(R.id.img_series_7_1);
		imgSeries7_2=(ImageView)findViewById(R.id.img_series_7_2);
		imgSeries7_3=(ImageView)findViewById(R.id.img_series_7_3);

		imgSeries8_1=(ImageView)findViewById(R.id.img_series_8_1);
		imgSeries8_2=(ImageView)findViewById(R.id.img_series_8_2);
		imgSeries8_3=(ImageView)findViewById(R.id.img_series_8_3);
		imgSeries8_4=(ImageView)findViewById(R.id.img_series_8_4);
		imgSeries8_5=(ImageView)findViewById(R.id.img_series_8_5);
		imgSeries8_6=(ImageView)findViewById(R.id.img_series_8_6);
		imgSeries8_7=(ImageView)findViewById(R.id.img_series_8_7);
		imgSeries8_8=(ImageView)findViewById(R.id.img_series_8_8);
		imgSeries8_9=(ImageView)findViewById(R.id.img_series_8_9);

		imgSeries9_1=(ImageView)findViewById(R.id.img_series_9_1);
		imgSeries9_2=(ImageView)findViewById(R.id.img_series_9_2);
		imgSeries9_3=(ImageView)findViewById(R.id.img_series_9_3);
		imgSeries9_4=(ImageView)findViewById(R.id.img_series_9_4);
		imgSeries9_5=(ImageView)findViewById(R.id.img_series_9_5);
		imgSeries9_6=(ImageView)findViewById(R.id.img_series_9_6);

		imgSeries10_1=(ImageView)findViewById(R.id.img_series_10_1);
		imgSeries10_2=(ImageView)findViewById(R.id.img_series_10_2);
		imgSeries10_3=(ImageView)findViewById(R.id.img_series_10_3);
		imgSeries10_4=(ImageView)findViewById(R.id.img_series_10_4);
		imgSeries10_5=(ImageView)findViewById(R.id.img_series_10_5);
		imgSeries10_6=(ImageView)findViewById(R.id.img_series_10_6);
		imgSeries11_1=(ImageView)findViewById(R.id.img_series_11_1);
		imgSeries11_2=(ImageView)findViewById(R.id.img_series_11_2);
		imgSeries11_3=(ImageView)findViewById(R.id.img_series_11_3);
		imgSeries11_4=(ImageView)findViewById(R.id.img_series_11_4);
		imgSeries11_5=(ImageView)findViewById(R.id.img_series_11_5);
		imgSeries11_6=(ImageView)findViewById(R.id.img_series_11_6);
		imgSeries11_7=(ImageView)findViewById(R.id.img_series_11_7);
		imgSeries11_8=(ImageView)findViewById(R.id.img_series_11_8);
		imgSeries11_91=(ImageView)findViewById(R.id.img_series_11_91);

		imgSeries12_1=(ImageView)findViewById(R.id.img_series_12_1);
		imgSeries12_2=(ImageView)findViewById(R.id.img_series_12_2);
		imgSeries12_3=(ImageView)findViewById(R.id.img_series_12_3);
		imgSeries12_4=(ImageView)findViewById(R.id.img_series_12_4);
		imgSeries12_5=(ImageView)findViewById(R.id.img_series_12_5);
		imgSeries12_6=(ImageView)findViewById(R.id.img_series_12_6);
		imgSeries12_7=(ImageView)findViewById(R.id.img_series_12_7);
		imgSeries12_8=(ImageView)findViewById(R.id.img_series_12_8);
		imgSeries12_9=(ImageView)findViewById(R.id.img_series_12_9);


	}

	/**
	 * show a dialog listing the photos saved in the app's DCIM folder
	 */
	@SuppressLint("CutPasteId")
	public void showPhotoDialog() {

		// Full-screen dialog with a transparent window background, rebuilt on every call.
		photoDialog = new Dialog(EchoActs.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		photoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		photoDialog.setContentView(R.layout.pcpe_file_asd_explore_22_a);

		// Any exception while setting up the banner is swallowed so the list still opens.
		try{

			// The banner only requests an ad when a network is available.
			if(PhotoCutApplication.isNetworkAvailable(this.getApplicationContext())){

				adView = (AdView) photoDialog.findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			}else{

				adView = (AdView) photoDialog.findViewById(R.id.mainLayout1);
				// The height is changed on the existing params object before the dialog is shown,
				// so the first layout pass already collapses the banner to zero height.
				android.view.ViewGroup.LayoutParams params = (android.view.ViewGroup.LayoutParams)adView.getLayoutParams();

				params.height=0;

			}

		}catch(Exception ex){


		}
		// Rebuilt on each call, so the grid reflects the folder's current contents.
		photoItems = new ArrayList();

		TextView txtEmpty = (TextView)photoDialog.findViewById(R.id.pcpe_creation_txt_item);

		txtEmpty.setText("Sorry... You Have not Creat any Photo Yet...");

		// The folder is DCIM under external storage, named by the cutpeastnames string resource.
		File fileDir = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/"+this.getApplicationContext().getResources().getString(R.string.cutpeastnames)+"/");
		if(fileDir.exists()) {
			// listFiles returns null on an I/O error, which the following check covers; files are
			// filtered by PhotoFileFilter and ordered by PhotoFileComparator.
			File[] files = fileDir.listFiles(new PhotoFileFilter(this));
			if (files != null) {
				Arrays.sort(files, new PhotoFileComparator(this));
				for(int i = 0; i < files.length; i++){
					// The label uses dateFormat: abbreviated month, day, 12-hour time and an AM/PM
					// marker, taken from the file's last-modified time in milliseconds.
					String dateString =  dateFormat.format(new Date(Long.valueOf(files[i].lastModified())));
					// Each entry pairs the formatted label with the file's absolute path.
					NamePair pair = new NamePair(dateString, files[i].getAbsolutePath());
					photoItems.add(pair);
				}
			}
		}

		photoGrid = (GridView) photoDialog.findViewById(R.id.pcpe_grid_creation);

		// Same id as txtEmpty, so this is the same view whose text was just set.
		TextView emptyView = (TextView) photoDialog.findViewById(R.id.pcpe_creation_txt_item);

		// With no files the grid is hidden and the message shown instead.
		if (photoItems.size() > 0) {
			emptyView.setVisibility(View.GONE);

			photoAdapter = new GalleryImageAdapter(EchoActs.this, R.layout.pcpe_file_asd_explore_21, photoItems);
			photoGrid.setAdapter(photoAdapter);

			// Item clicks go to PhotoItemClickListener, which receives this activity.
			photoGrid.setOnItemClickListener(new PhotoItemClickListener(EchoActs.this));

			photoAdapter.updateItems(photoItems);
		}

		else {
			photoGrid.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}

		photoDialog.show();
	}
	/**
	 * Show save dialog and save the image.
	 */
	public void showSaveDialog() {

		// The progress dialog is shown before the save task starts; the bitmap saved is the static
		// PhotoCutApplication.bitmap, not a fresh capture.
		try {
			progressDialog = new LoadingDialog(this);
			progressDialog.setMessage("Save Photo...");
			progressDialog.show();

			saveBitmap(PhotoCutApplication.bitmap);
		}catch (FileNotFoundException e){

			// Only printed; nothing here dismisses the progress dialog on this path.
			e.printStackTrace();

		}


	}

	/**
	 * Save bitmap.
	 */
	private void saveBitmap(Bitmap bitmap) throws FileNotFoundException {
		// The task receives this activity in both of its first two arguments, together with the
		// bitmap to write.
		new SaveImageTask(EchoActs.this,EchoActs.this,bitmap).execute();
	}
	/**
	 * Load  image gallery using requestcode 1008 
	 */
	public void gallerySetOpen(View sender){

		// Request code 1008 is what onActivityResult checks to send the picked image on to
		// cropping.
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent,1008);

	}
	/**
	 * Start crop image activity for given image Uri.
	 *
	 * @param uri Image Uri
	 */
	private void startCrop(Uri uri) {
		// The output goes to a fixed file name in the cache directory, so each crop overwrites the
		// previous result.
		UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), PhotoCutApplication.cropImageFileName)));
		uCrop = applyBasicConfig(uCrop);
		applyOptions(uCrop).start(EchoActs.this);
	}

	private UCrop applyBasicConfig(UCrop uCrop) {
		// Forces a 16:9 crop and caps the output at 1440 pixels on each side, for example 1440 by
		// 810.
		return  uCrop.withAspectRatio(16.0F, 9.0F)
				.withMaxResultSize(1440, 1440);
	}

	/**
	 * Retrieve cropped image Uri and Bitmap from image
	 *
	 */
	private void loadPickedImage(Intent data) {
		try {
			// UCrop.getOutput reads the output Uri from the result intent; it is null when the
			// intent carries no crop output, and then nothing changes.
			Uri resultUri = UCrop.getOutput(data);
			if (resultUri != null) {

				//set background image

				PhotoCutApplication.cachedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
				if (PhotoCutApplication.cachedBitmap != null) {

					// The decoded crop is scaled to the image view size and kept in the static
					// cachedBitmap as well as in selectedBackground.
					PhotoCutApplication.cachedBitmap = PhotoCutApplication.scaleBitmap(PhotoCutApplication.cachedBitmap,viewWidth,viewHeight);
					selectedBackground = PhotoCutApplication.cachedBitmap;
					mainImage.setImageBitmap(PhotoCutApplication.cachedBitmap);

				}
			}
		} catch (Exception e) {
			// Decode or scaling failures are only printed; the previous background stays.
			e.printStackTrace();
		}

	}
	/**
	 * Logs the crop error
	 */
	private void logCropError(Intent data) {
		// getError reads the Throwable that UCrop put into the result intent.
		final Throwable cropError = UCrop.getError(data);
		Log.i("Photos to Collage", cropError.getMessage());
	}

	/**
	 * On Activity result
	 *
	 * @param requestCode - 1008 for an image picked from the gallery,
	 *                    which is then cropped
	 * @param resultCode +
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Routing: an OK gallery result with data starts cropping; any other result that carries
		// data, including the crop's own result, goes to loadPickedImage, which acts only if a
		// crop output Uri is present.
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 1008 && resultCode == Activity.RESULT_OK && data != null) {
			startCrop(data.getData());
		} else if (data != null) {
			loadPickedImage(data);
		}

		// Checked separately from the branches above, so a crop error is logged even after
		// loadPickedImage has run on the same intent.
		if (resultCode == UCrop.RESULT_ERROR) {
			logCropError(data);
		}
	}

	/**
	 * Create EchoActs Activity
	 *
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The window feature must be requested before setContentView, otherwise the framework
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_file_asd_explore_29);




		mainImage = (ImageView)findViewById(R.id.img_bg123);
		saveLayout = (FrameLayout)findViewById(R.id.layoutForSave1234);

		// A global layout listener is attached to saveLayout so it runs once layout passes happen.
		saveLayout.getViewTreeObserver().addOnGlobalLayoutListener(new WidthLayoutListener(this));

		preferences = getSharedPreferences("myshare", MODE_PRIVATE);
		editor=preferences.edit();

		interstitialAd = new InterstitialAd(EchoActs.this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new EAdListener(this));
		loadInterstitial();

		// Constructed with the application context and not stored.
		new EchoZoomerview(getApplicationContext());
		mirrorScroll = (HorizontalScrollView)findViewById(R.id.hz_for_mirror);
		mirrorScroll.setVisibility(View.INVISIBLE);

		initSeriesViews();
		backgroundScroll = (HorizontalScrollView)findViewById(R.id.hz_for_background);
		backgroundScroll.setVisibility(View.INVISIBLE);


		// The transparent drawable's pixel size becomes the overlay size used by
		// createBlankBitmap, so it must be read before blankBitmap is built.
		transparentBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.pcpe_file_trans_rectangel);
		overlayWidth = transparentBitmap.getWidth();
		overlayHeight =  transparentBitmap.getHeight();
		// screen width and height of the device
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		// Built only after overlayWidth and overlayHeight are set; zero sizes would make
		// createBitmap throw.
		blankBitmap = createBlankBitmap();

		saveButton = (ImageButton)findViewById(R.id.imgbtn_save1);
		eraseButton = (ImageButton) findViewById(R.id.imgbtn_erase1);

		flipButton = (ImageButton)findViewById(R.id.imgbtn_flip);
		mirrorButton = (ImageButton)findViewById(R.id.imgbtn_mirror);
		backgroundButton = (ImageButton)findViewById(R.id.imgbtn_background);

		ImageButton closeBtn = (ImageButton)findViewById(R.id.imgbtn_close);
		// The close listener receives both this activity and the button itself.
		closeBtn.setOnClickListener(new ECloseListener(this, closeBtn));

		saveButton.setOnClickListener(new ESaveButtonListener(this));
		eraseButton.setOnClickListener(new EEraseButtonListener(this));

		// The flipped copy must exist before populateImages, which hands it to six of the series
		// views.
		mirroredBitmap = flipHorizontal(blankBitmap);
		populateImages();
		mirrorButton.setOnClickListener(new MirrorListener(this));
		backgroundButton.setOnClickListener(new BackgroundListener(this));
		flipButton.setOnClickListener(new FlipListener(this));

		// The detector must be created before any touch arrives, and resetState must run last
		// because it also creates the offset point onTouchEvent writes to.
		scaleDetector = new ScaleGestureDetector(this, new ScaleGestureListener(this));
		resetState();


	}
	/*
	 * Close the helper instance of the ad when
	 * activity destroy
	 */

	@Override
	protected void onDestroy() {
		// adView and photoAdapter are set only once showPhotoDialog has run, so both can still be
		// null here.
		if (adView != null) {
			adView.destroy();
		}
		if (photoAdapter != null) {
			photoAdapter.clearCaches();
		}

		super.onDestroy();
	}

	/*
	 * Pause the AD when app pause
	 *
	 */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		// System.gc only requests a collection; the runtime may ignore it.
		System.gc();
		super.onPause();
	}

	/*
	 * Refill the series images when activity restart
	 *
	 */
	@Override
	protected void onRestart() {
		System.gc();
		// Reloads the series views when the static blank bitmap exists.
		if(blankBitmap!=null)populateImages();
		super.onRestart();
	}

	/*
	 * Resume the AD when the app resume
	 *
	 */
	@Override
	protected void onResume() {
		super.onResume();

		if (adView != null) {
			adView.resume();
		}
		System.gc();
	}

	/**
	 * Feeds the scale detector and tracks the drag offset
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The scale detector sees every event before any drag handling runs.
		scaleDetector.onTouchEvent(event);
		// Raw coordinates are screen-based, so the drag offset does not shift as the layout itself
		// moves.
		final float x = event.getRawX();
		final float y = event.getRawY();
		// A drag start is only recorded while zoomed and not busy. Offsets are not accumulated:
		// each new start restarts the translation from zero relative to that point.
		if (scale != 1 && !isBusy) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				touchStart = new PointF(x, y);
			} else if (event.getAction() == MotionEvent.ACTION_MOVE && touchStart != null) {
				// Offset is current point minus start; down at (100,200) then a move to (130,180)
				// gives a translation of (30,-20).
				offset.x = x - touchStart.x;
				offset.y = y - touchStart.y;
				applyOffset();
			}
		}
		// Repeats the move update without the zoom check, so once a start point exists the layout
		// keeps following the finger even after scale returns to 1.
		if (event.getAction() == MotionEvent.ACTION_MOVE && touchStart != null) {
			offset.x = x - touchStart.x;
			offset.y = y - touchStart.y;
			applyOffset();
		}
		// ACTION_POINTER_UP is matched through getActionMasked, since the raw action also encodes
		// the pointer index.
		if (isBusy && resetPending && event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
			resetPending = false;
			isBusy = false;
		}
		// Every event is consumed, so the activity keeps receiving the rest of each gesture.
		return true;
	}

	/**
	 * sizes the save layout to the background image view
	 *
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs both when focus is gained and when it is lost; before the first layout pass the
		// measured sizes are 0.
		super.onWindowFocusChanged(hasFocus);
		mainImage =(ImageView)findViewById(R.id.img_bg123);
		saveLayout = (FrameLayout)findViewById(R.id.layoutForSave1234);
		viewWidth = mainImage.getWidth();
		viewHeight = mainImage.getHeight();
		// saveLayout takes the image view's measured size, and SetBackground and loadPickedImage
		// later scale to the same viewWidth and viewHeight.
		saveLayout.getLayoutParams().width = viewWidth;
		saveLayout.getLayoutParams().height = viewHeight;
	}
	/*
	 * Onclick listener for the mirror thumbnails:
	 * shows only the matching series layout
	 */
	public void selectBgs(View view) {
		// Each case makes exactly one of the twelve layouts visible and hides the other eleven; an
		// id not listed leaves visibility unchanged.
		switch (view.getId()){
			// mirror_img_1 restores the state initSeriesViews sets up.
			case R.id.mirror_img_1:
				backLayout.setVisibility(View.VISIBLE);
				series2Layout.setVisibility(View.INVISIBLE);
				series3Layout.setVisibility(View.INVISIBLE);
				series4Layout.setVisibility(View.INVISIBLE);
				series5Layout.setVisibility(View.INVISIBLE);
				seriesBackLayout.setVisibility(View.INVISIBLE);
				seriesBack1Layout.setVisibility(View.INVISIBLE);
				seriesBack3Layout.setVisibility(View.INVISIBLE);

				seriesBack4Layout.setVisibility(View.INVISIBLE);
				seriesBack5Layout.setVisibility(View.INVISIBLE);
				seriesBack6Layout.setVisibility(View.INVISIBLE);
				seriesBack7Layout.setVisibility(View.INVISIBLE);



				break;
			case R.id.mirror_img_2:

				backLayout.setVisibility(View.INVISIBLE);
				series2Layout.setVisibility(View.VISIBLE);
				series3Layout.setVisibility(View.INVISIBLE);
				series4Layout.setVisibility(View.INVISIBLE);
				series5Layout.setVisibility(View.INVISIBLE);
				seriesBackLayout.setVisibility(View.INVISIBLE);

				seriesBack1Layout.setVisibility(View.INVISIBLE);
				seriesBack3Layout.setVisibility(View.INVISIBLE);

				seriesBack4Layout.setVisibility(View.INVISIBLE);
				seriesBack5Layout.setVisibility(View.INVISIBLE);
				seriesBack6Layout.setVisibility(View.INVISIBLE);
				seriesBack7Layout.setVisibility(View.INVISIBLE);


				break;
			case R.id.mirror_img_3:

				backLayout.setVisibility(View.INVISIBLE);
				series2Layout.setVisibility(View.INVISIBLE);
				series3Layout.setVisibility(View.VISIBLE);
				series4Layout.setVisibility(View.INVISIBLE);
				series5Layout.setVisibility(View.INVISIBLE);
				seriesBackLayout.setVisibility(View.INVISIBLE);

				seriesBack1Layout.setVisibility(View.INVISIBLE);
				seriesBack3Layout.setVisibility(View.INVISIBLE);

				seriesBack4Layout.setVisibility(View.INVISIBLE);
				seriesBack5Layout.setVisibility(View.INVISIBLE);
				seriesBack6Layout.setVisibility(View.INVISIBLE);
				seriesBack7Layout.setVisibility(View.INVISIBLE);


				break;
			case R.id.mirror_img_4:

				backLayout.setVisibility(View.INVISIBLE);
				series2Layout.setVisibility(View.INVISIBLE);
				series3Layout.setVisibility(View.INVISIBLE);
				series4Layout.setVisibility(View.VISIBLE);
				series5Layout.setVisibility(View.INVISIBLE);
				seriesBackLayout.setVisibility(View.INVISIBLE);

				seriesBack1Layout.setVisibility(View.INVISIBLE);

				seriesBack3Layout.setVisibility(View.INVISIBLE);

				seriesBack4Layout.setVisibility(View.INVISIBLE);
				seriesBack5Layout.setVisibility(View.INVISIBLE);
				seriesBack6Layout.setVisibility(View.INVISIBLE);
				seriesBack7Layout.setVisibility(View.INVISIBLE);


				break;
			case R.id.mirror_img_5:

				backLayout.setVisibility(View.INVISIBLE);
				series2Layout.setVisibility(View.INVISIBLE);
				series3Layout.setVisibility(View.INVISIBLE);
				series4Layout.setVisibility(View.INVISIBLE);
				series5Layout.setVisibility(View.VISIBLE);
				seriesBackLayout.setVisibility(View.INVISIBLE);

				seriesBack1Layout.setVisibility(View.INVISIBLE);
				seriesBack3Layout.setVisibility(View.INVISIBLE);

				seriesBack4Layout.setVisibility(View.INVISIBLE);
				seriesBack5Layout.setVisibility(View.INVISIBLE);
				seriesBack6Layout.setVisibility(View.INVISIBLE);
				seriesBack7Layout.setVisibility(View.INVISIBLE);


				break;

			// From here on the cases show the seriesBack layouts in turn: 6 shows
			// seriesBackLayout, 7 seriesBack1Layout, 8 seriesBack3Layout, and 9 to 12 show
			// seriesBack4Layout to seriesBack7Layout.
			case R.id.mirror_img_6:

				backLayout.setVisibility(View.INVISIBLE);
				series2Layout.setVisibility(View.INVISIBLE);
				series3Layout.setVisibility(View.INVISIBLE);
				series4Layout.setVisibility(View.INVISIBLE);
				series5Layout.setVisibility(View.INVISIBLE);
				seriesBackLayout.setVisibility(View.VISIBLE);

				seriesBack1Layout.setVisibility(View.INVISIBLE);
				seriesBack3Layout.setVisibility(View.INVISIBLE);

				seriesBack4Layout.setVisibility(View.INVISIBLE);
				seriesBack5Layout.setVisibility(View.INVISIBLE);
				seriesBack6Layout.setVisibility(View.INVISIBLE);
				seriesBack7Layout.setVisibility(View.INVISIBLE);



				break;
			case R.id.mirror_img_7:

				backLayout.setVisibility(View.INVISIBLE);
				series2Layout.setVisibility(View.INVISIBLE);
				series3Layout.setVisibility(View.INVISIBLE);
				series4Layout.setVisibility(View.INVISIBLE);
				series5Layout.setVisibility(View.INVISIBLE);
				seriesBackLayout.setVisibility(View.INVISIBLE);

				seriesBack1Layout.setVisibility(View.VISIBLE);
				seriesBack3Layout.setVisibility(View.INVISIBLE);

				seriesBack4Layout.setVisibility(View.INVISIBLE);
				seriesBack5Layout.setVisibility(View.INVISIBLE);
				seriesBack6Layout.setVisibility(View.INVISIBLE);
				seriesBack7Layout.setVisibility(View.INVISIBLE);

				break;
			case R.id.mirror_img_8:

				backLayout.setVisibility(View.INVISIBLE);
				series2Layout.setVisibility(View.INVISIBLE);
				series3Layout.setVisibility(View.INVISIBLE);
				series4Layout.setVisibility(View.INVISIBLE);
				series5Layout.setVisibility(View.INVISIBLE);
				seriesBackLayout.setVisibility(View.INVISIBLE);

				seriesBack1Layout.setVisibility(View.INVISIBLE);
				seriesBack3Layout.setVisibility(View.VISIBLE);

				seriesBack4Layout.setVisibility(View.INVISIBLE);
				seriesBack5Layout.setVisibility(View.INVISIBLE);
				seriesBack6Layout.setVisibility(View.INVISIBLE);
				seriesBack7Layout.setVisibility(View.INVISIBLE);

				break;

			case R.id.mirror_img_9:

				backLayout.setVisibility(View.INVISIBLE);
				series2Layout.setVisibility(View.INVISIBLE);
				series3Layout.setVisibility(View.INVISIBLE);
				series4Layout.setVisibility(View.INVISIBLE);
				series5Layout.setVisibility(View.INVISIBLE);
				seriesBackLayout.setVisibility(View.INVISIBLE);

				seriesBack1Layout.setVisibility(View.INVISIBLE);
				seriesBack3Layout.setVisibility(View.INVISIBLE);

				seriesBack4Layout.setVisibility(View.VISIBLE);
				seriesBack5Layout.setVisibility(View.INVISIBLE);
				seriesBack6Layout.setVisibility(View.INVISIBLE);
				seriesBack7Layout.setVisibility(View.INVISIBLE);

				break;
			case R.id.mirror_img_10:

				backLayout.setVisibility(View.INVISIBLE);
				series2Layout.setVisibility(View.INVISIBLE);
				series3Layout.setVisibility(View.INVISIBLE);
				series4Layout.setVisibility(View.INVISIBLE);
				series5Layout.setVisibility(View.INVISIBLE);
				seriesBackLayout.setVisibility(View.INVISIBLE);

				seriesBack1Layout.setVisibility(View.INVISIBLE);
				seriesBack3Layout.setVisibility(View.INVISIBLE);

				seriesBack4Layout.setVisibility(View.INVISIBLE);
				seriesBack5Layout.setVisibility(View.VISIBLE);
				seriesBack6Layout.setVisibility(View.INVISIBLE);
				seriesBack7Layout.setVisibility(View.INVISIBLE);

				break;
			case R.id.mirror_img_11:

				backLayout.setVisibility(View.INVISIBLE);
				series2Layout.setVisibility(View.INVISIBLE);
				series3Layout.setVisibility(View.INVISIBLE);
				series4Layout.setVisibility(View.INVISIBLE);
				series5Layout.setVisibility(View.INVISIBLE);
				seriesBackLayout.setVisibility(View.INVISIBLE);

				seriesBack1Layout.setVisibility(View.INVISIBLE);
				seriesBack3Layout.setVisibility(View.INVISIBLE);

				seriesBack4Layout.setVisibility(View.INVISIBLE);
				seriesBack5Layout.setVisibility(View.INVISIBLE);
				seriesBack6Layout.setVisibility(View.VISIBLE);
				seriesBack7Layout.setVisibility(View.INVISIBLE);

				break;
			case R.id.mirror_img_12:

				backLayout.setVisibility(View.INVISIBLE);
				series2Layout.setVisibility(View.INVISIBLE);
				series3Layout.setVisibility(View.INVISIBLE);
				series4Layout.setVisibility(View.INVISIBLE);
				series5Layout.setVisibility(View.INVISIBLE);
				seriesBackLayout.setVisibility(View.INVISIBLE);

				seriesBack1Layout.setVisibility(View.INVISIBLE);
				seriesBack3Layout.setVisibility(View.INVISIBLE);

				seriesBack4Layout.setVisibility(View.INVISIBLE);
				seriesBack5Layout.setVisibility(View.INVISIBLE);
				seriesBack6Layout.setVisibility(View.INVISIBLE);
				seriesBack7Layout.setVisibility(View.VISIBLE);

				break;

		}


	}



}
