/*
 * Lets the user bring in a picture from the gallery, camera or a crop, resize it into one PNG file
 * on external storage, and pass that path to Pcpe_Class_21 under request 5. The bitmap that comes
 * back is added as a movable layer over the main image, and stickers and styled text are added
 * through full-screen dialogs. Most views live in static or package-private fields, and most click
 * handling goes to listener classes that are built with this activity. The integer preference
 * "tut" holds a tutorial step: steps 0 to 2 each enable only the buttons the next step needs, and
 * the step moves forward as images arrive. Saving hands PhotoCutApplication.bitmap to
 * SaveImageTask, and past creations are read back from a DCIM subfolder.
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
import android.graphics.Point;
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
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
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

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.DrawableSticker;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ExploreGridAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ExploreListAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.OptionChangeListener;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.PatternAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.common.LoadingDialog;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ShapeAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerView;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StyledEditText;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import yuku.ambilwarna.AmbilWarnaDialog;

@SuppressLint("SimpleDateFormat")
public class ACt_LAnds extends Activity implements OptionChangeListener {

	/**
	 * Builds the label for each saved creation in showCreationsDialog: abbreviated month, day,
	 * 12-hour time and an AM/PM marker, taken from the file's last-modified time.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MMM dd hh:mm aaa");

	static SeekBar seekBarSecond;
	static RelativeLayout topLayout;
	static RelativeLayout overlayLayout;
	static TextView adjustLabel;
	static TextView backLabel;
	static TextView removeLabel;
	static TextView okLabel;
	static TextView imageClickLabel;
	static TextView tutorialHintImage;
	static TextView fontLabel;
	static TextView seekBarClickLabel;
	static TextView saveLabel;
	static Button cameraGalleryButton;
	static Button changeBackButton;
	static Button removeButton;
	static Button saveButton;
	static Button resetButton;
	static Button opacityButton;
	static RelativeLayout bottomFilterLayout;
	static Bitmap tempBitmap;
	static SharedPreferences prefs;
	static Bitmap cachedBitmap;
	static SeekBar blurSeekBar;
	static RelativeLayout seekBarPanel;
	/**
	 * Set in case 5 of onActivityResult from Pcpe_Class_21.sharedBitmap. Because it is static, it
	 * outlives this activity instance, and onCreate adds it as a layer again whenever it is
	 * non-null.
	 */
	public static Bitmap pickedBitmap;

	static ImageView pictureView = null;

	private Animation slideUp;
	private Bitmap currentBitmap;
	RelativeLayout centreImageLayout;
	RelativeLayout imageFrame;

	/**
	 * Both flags are set back to true each time a new base image is loaded, at the same moment the
	 * seek bar panel and the bottom filter layout are hidden.
	 */
	static Boolean shownFlagS = true;
	static Boolean shownFlagU = true;

	final static String className = ACt_LAnds.class.getSimpleName();

	/**
	 * Set by loadFromGallery. loadPickedImage reads this field rather than its own intent data, so
	 * it works from the last URI stored here.
	 */
	Uri galleryUri;
	private Uri tempUri;

	private Button stickerButton;
	StickerView stickerView;
	private GridView stickerGrid;
	private Dialog stickerDialog;
	StickerAdapter stickerAdapter;
	private LinearLayout bottomLayout;
	ImageView mainImage;
	private Button fontButton;
	private ImageView effectImage1;
	private ImageView effectImage2;
	private ImageView effectImage3;
	private ImageView effectImage4;
	private ImageView effectImage5;
	private Button cameraButton;
	private Button bgColorButton;
	private Button galleryButton;
	FrameLayout saveLayout;
	private SeekBar.OnSeekBarChangeListener seekBarListener;

	private AdView bannerAd;
	private AdView dialogBannerAd;
	private InterstitialAd interstitialAd;
	private Point screenSize;
	private Button bgButton1;
	private Button bgButton2;
	private Button bgButton3;
	private Button bgButton4;
	private Button bgButton5;
	private Button bgButton6;
	private Button bgButton7;
	private Button bgButton8;
	private Button bgButton9;
	private Button bgButton10;
	int stepIndex = 1;
	int stepCount = 1;
	SharedPreferences.Editor prefsEditor;
	LoadingDialog loadingDialog;
	private GalleryImageAdapter creationAdapter;
	private GridView creationGrid;
	ArrayList creations;
	Dialog editDialog;
	Dialog creationDialog;
	StyledEditText pictureEdit;

	/**
	 * The text background colour last chosen in onBackgroundColorSelected; it becomes
	 * Color.TRANSPARENT when the clearing colour is picked.
	 */
	int backgroundColor;
	/**
	 * The text shadow colour last chosen in onShadowColorSelected; it becomes Color.TRANSPARENT
	 * when the clearing colour is picked.
	 */
	int shadowColor;

	ImageView keyboardIcon;
	ImageView styleIcon;
	ImageView colorIcon;
	ImageView backColorIcon;
	ImageView shadowIcon;
	ImageView lineIcon;

	ImageView okColorIcon;
	private RelativeLayout mainTopLayout;

	/**
	 * Font files given as paths relative to the assets folder, the form that
	 * Typeface.createFromAsset expects.
	 */
	public static String[] fontPaths = {

			"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf",
			"fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
			"fonts/fnttxts05.ttf", "fonts/fnttxts06.otf",
			"fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
			"fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf",
			"fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
			"fonts/fnttxts13.ttf", "fonts/fnttxts14.otf",
			"fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
			"fonts/fnttxts17.ttf", "fonts/fnttxts18.otf",
			"fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf",
			"fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
			"fonts/fnttxts25.otf", "fonts/fnttxts26.ttf",
			"fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
			"fonts/fnttxts29.otf", "fonts/fnttxts30.otf",
			"fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
			"fonts/fnttxts33.otf", "fonts/fnttxts34.otf",
			"fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
			"fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf",
			"fonts/fnttxts39.ttf",

	};
	ShapeAdapter shapeAdapter;
	PatternAdapter colorAdapter;
	GridView fontGrid;
	GridView colorGrid;
	ExploreGridAdapter colorGridAdapter;
	ExploreListAdapter backColorAdapter;
	GridView backColorGrid;
	GridView shadowColorGrid;
	LinearLayout linkLayout;
	LinearLayout outlineLayout;
	int selectedPosition = -1;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	/**
	 * Used as the inset handed to applyInsetMask and as the content description of each added
	 * layer. At its initial 0 the mask keeps the whole bitmap.
	 */
	int stickerIndex = 0;

	/**
	 * Renders a view into a new ARGB_8888 bitmap. An unmeasured view (height 0 or less) is
	 * measured with UNSPECIFIED specs, so it takes its wrap-content size and is laid out at the
	 * origin. A view that has already been measured keeps its current size and bounds. A resulting
	 * width or height of 0 makes Bitmap.createBitmap throw.
	 */
	public static Bitmap captureView(View view) {

		Bitmap screenShot = null;

		if (view.getMeasuredHeight() <= 0) {

			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

			// The bitmap is sized from the measured values only after measure() has run; before
			// that call they would still be 0.
			screenShot = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

			Canvas c = new Canvas(screenShot);

			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

			view.draw(c);

		} else {

			screenShot = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);

			Canvas c = new Canvas(screenShot);

			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());

			view.draw(c);
		}
		return screenShot;
	}

	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Sets a fresh UCrop.Options with JPEG compression. startCrop applies it after configureCrop.
	 */
	private UCrop applyJpegOptions(UCrop uCrop) {
		UCrop.Options options = new UCrop.Options();
		options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
		return uCrop.withOptions(options);
	}

	/**
	 * Resizes the image to the screen width into the fixed file at tempImageName, then hands that
	 * path to Pcpe_Class_21. processPathResult and loadFromGallery write the same file, so each
	 * pick overwrites the previous one.
	 */
	private void processCroppedResult(int requestCode, Intent data)
			throws Exception {
		tempUri = data.getData();
		String inputFile = getPathFromUri(tempUri);

		// A fixed file under the external storage root, shared by every resize path in this class,
		// so each new pick replaces the file written before it.
		String outputFile = Environment.getExternalStorageDirectory() + "/"
				+ PhotoCutApplication.tempPngName;

		try {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			// The screen width in pixels is passed as the size argument to BitmapLoader.saveAsPng.
			int width = dm.widthPixels;

			BitmapLoader.saveAsPng(inputFile, outputFile, width);
		} catch (Exception e) {
			e.printStackTrace();
			// On a failed resize the exception is only printed, and the editor activity is not
			// started.
			return;
		}
		Intent intent = new Intent(ACt_LAnds.this,
				Pcpe_Class_21.class);
		intent.putExtra("uri", outputFile);

		// Request code 5 sends the result to case 5 of onActivityResult, which picks up the
		// returned bitmap.
		startActivityForResult(intent, 5);
	}

	/**
	 * Hides the soft keyboard tied to the given view's window token, with flags 0.
	 */
	public static void hideKeyboard(Context context, View editText) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * The crop error is only logged; nothing is shown to the user.
	 */
	private void handleCropError(Intent result) {
		Throwable cropError = UCrop.getError(result);
		Log.i("Photos to Collage", cropError.getMessage());
	}

	/**
	 * The crop writes to one fixed file name in the app cache directory, so each crop replaces the
	 * previous one. uCrop returns through onActivityResult, where any result that carries data and
	 * is not request 1008 reaches loadCroppedBitmap.
	 */
	private void startCrop(Uri uri) {

		UCrop uCrop = UCrop.of(uri,
				Uri.fromFile(new File(getCacheDir(), PhotoCutApplication.cropImageFileName)));
		uCrop = configureCrop(uCrop);
		uCrop = applyJpegOptions(uCrop);

		uCrop.start(this);

	}

	/**
	 * Removes MediaStore image rows whose DATA column equals the file's path. Only the index entry
	 * is deleted here, not the file, and errors are just printed.
	 */
	void deleteMediaEntry(File file) {
		try {
			getContentResolver().delete(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					MediaStore.Images.ImageColumns.DATA + "=?",
					new String[] { file.getPath() });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fixes the crop frame at 16:9 and caps the result at 1440 pixels on each side. For example, a
	 * large source comes out no bigger than 1440 by 810.
	 */
	private UCrop configureCrop(UCrop uCrop) {

		uCrop = uCrop.withAspectRatio(16, 9);

		uCrop = uCrop.withMaxResultSize(1440, 1440);

		return uCrop;
	}

	/**
	 * With no cursor, the URI's own path is returned. Otherwise the first row's DATA column is
	 * read; a provider without that column gives index -1, and getString throws; the cursor is
	 * closed either way.
	 */
	private String getPathFromUri(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		} else {
			try {
				cursor.moveToFirst();
				int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
				return cursor.getString(idx);
			} finally {
				cursor.close();
			}
		}
	}

	/**
	 * Reached from case 1 of onActivityResult. The source path comes from the intent's "path"
	 * string extra instead of a content URI, and the rest matches the other resize paths.
	 */
	private void processPathResult(int requestCode, Intent data)
			throws IOException {
		String imagePath = data.getStringExtra("path");

		String outputFile = Environment.getExternalStorageDirectory() + "/"
				+ PhotoCutApplication.tempPngName;

		String inputFile = "";
		inputFile = imagePath;
		try {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			int width = dm.widthPixels;

			BitmapLoader.saveAsPng(inputFile, outputFile, width);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		Intent intent = new Intent(ACt_LAnds.this,
				Pcpe_Class_21.class);
		intent.putExtra("uri", outputFile);

		startActivityForResult(intent, 5);
	}

	/**
	 * Reads uCrop's output URI from the result and decodes it into
	 * PhotoCutApplication.cachedBitmap, the field that case 300 later reads. That field belongs to
	 * the application, not to this class. An intent without the output extra yields null, so
	 * nothing happens, and every exception is swallowed without a log.
	 */
	private void loadCroppedBitmap(Intent data) {
		try {
			final Uri uri = UCrop.getOutput(data);
			if (uri != null) {
				PhotoCutApplication.cachedBitmap = MediaStore.Images.Media
						.getBitmap(this.getContentResolver(), uri);
				if (PhotoCutApplication.cachedBitmap != null) {
					mainImage.setImageBitmap(PhotoCutApplication.cachedBitmap);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Reached from case 4. It does the same work as loadFromGallery, except the source URI is the
	 * stored galleryUri instead of the result's data.
	 */
	private void loadPickedImage(int requestCode, Intent data) {
		String imagePath = getPathFromUri(galleryUri);

		String outputFile = Environment.getExternalStorageDirectory() + "/"
				+ PhotoCutApplication.tempPngName;

		String inputFile = "";
		inputFile = imagePath;
		try {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			int width = dm.widthPixels;

			BitmapLoader.saveAsPng(inputFile, outputFile, width);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// The temporary file is decoded again, then scaled to the screen so the image and its
		// frame share the same pixel size.
		Bitmap bm = BitmapFactory.decodeFile(outputFile);

		currentBitmap = bm;
		currentBitmap = scaleToFit(currentBitmap);
		mainImage.setImageBitmap(currentBitmap);
		imageFrame.setBackgroundColor(Color.TRANSPARENT);
		// The frame takes exactly the scaled bitmap's size, so nothing shows around the image,
		// because the frame's background was just made transparent.
		imageFrame.setLayoutParams(new RelativeLayout.LayoutParams(
				currentBitmap.getWidth(), currentBitmap.getHeight()));
		seekBarPanel.setVisibility(View.GONE);
		shownFlagU = true;
		bottomFilterLayout.setVisibility(View.GONE);
		shownFlagS = true;
		// "tut" defaults to 9, so a missing key skips the tutorial gating. At step 0, only the
		// camera/gallery button stays enabled, the hint is shown, and the step is saved as 1.
		if (prefs.getInt("tut", 9) == 0) {
			bottomFilterLayout.setVisibility(View.GONE);
			shownFlagS = true;
			backLabel.setVisibility(View.GONE);
			tutorialHintImage.setVisibility(View.VISIBLE);
			changeBackButton.setEnabled(false);
			cameraGalleryButton.setEnabled(true);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			removeButton.setEnabled(false);
			saveButton.setEnabled(false);
			SharedPreferences.Editor savePrefs = prefs.edit();
			savePrefs.putInt("tut", 1);
			// commit() writes synchronously, so the new step is stored before the next tutorial
			// check reads it.
			savePrefs.commit();
		}
	}

	/**
	 * Starts SaveImageTask on the bitmap and returns right away. The loading dialog opened by
	 * saveImage is not dismissed here.
	 */
	private void saveBitmapAsync(Bitmap bitmap) throws FileNotFoundException {
		new SaveImageTask(this, this, bitmap).execute();
	}

	/**
	 * Reached from case 3. It keeps the result's URI in galleryUri, resizes the image into the
	 * shared temporary PNG, then shows it as the new base image.
	 */
	private void loadFromGallery(int requestCode, Intent data)
			throws IOException {
		galleryUri = data.getData();
		String imagePath = getPathFromUri(galleryUri);

		String outputFile = Environment.getExternalStorageDirectory() + "/"
				+ PhotoCutApplication.tempPngName;

		String inputFile = "";

		inputFile = imagePath;
		try {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			int width = dm.widthPixels;

			BitmapLoader.saveAsPng(inputFile, outputFile, width);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// A failed resize has already returned, so the file holds this pick.
		Bitmap bm = BitmapFactory.decodeFile(outputFile);

		currentBitmap = bm;
		currentBitmap = scaleToFit(currentBitmap);
		mainImage.setImageBitmap(currentBitmap);
		imageFrame.setBackgroundColor(Color.TRANSPARENT);
		imageFrame.setLayoutParams(new RelativeLayout.LayoutParams(
				currentBitmap.getWidth(), currentBitmap.getHeight()));
		seekBarPanel.setVisibility(View.GONE);
		shownFlagU = true;
		bottomFilterLayout.setVisibility(View.GONE);
		shownFlagS = true;
		if (prefs.getInt("tut", 9) == 0) {
			bottomFilterLayout.setVisibility(View.GONE);
			shownFlagS = true;
			backLabel.setVisibility(View.GONE);
			tutorialHintImage.setVisibility(View.VISIBLE);
			changeBackButton.setEnabled(false);
			cameraGalleryButton.setEnabled(true);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			removeButton.setEnabled(false);
			saveButton.setEnabled(false);
			SharedPreferences.Editor savePrefs = prefs.edit();
			savePrefs.putInt("tut", 1);
			savePrefs.commit();
		}
	}

	/**
	 * Shows the interstitial only when it exists and has finished loading. Otherwise the call does
	 * nothing.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {

			interstitialAd.show();
		}
	}

	/**
	 * Requests a new ad only while none is loaded. It dereferences interstitialAd, so onCreate
	 * must create that object before calling this.
	 */
	private void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {

			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A successful pick under request 1008 goes straight to uCrop with the picked URI.
		if (requestCode == 1008 && resultCode == RESULT_OK && data != null) {
			startCrop(data.getData());
		} else if (data != null) {
			loadCroppedBitmap(data);
		}
		if (resultCode == UCrop.RESULT_ERROR) {
			handleCropError(data);
		}
		// The switch runs only for RESULT_OK, so cancelled or failed requests never reach it. Each
		// case catches its own exceptions and only prints them.
		if (resultCode == RESULT_OK && resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				try {
					processPathResult(resultCode, data);
				} catch (IOException e) {
					e.printStackTrace();
				}
				break;

			case 2:
				try {
					processCroppedResult(resultCode, data);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 3:
				try {
					loadFromGallery(resultCode, data);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 4: {
				try {
					loadPickedImage(resultCode, data);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
				// Request 5 is Pcpe_Class_21, started by the resize paths with the file at
				// tempImageName. Its bitmap comes back through the static
				// Pcpe_Class_21.sharedBitmap, not through data.
				case 5: {
					try {
						pickedBitmap = Pcpe_Class_21.sharedBitmap;
						addStickerBitmap(pickedBitmap);
						// Moves the tutorial from step 1 to step 2: the hint is hidden, the adjust
						// label is shown, and only the opacity button stays enabled.
						if (prefs.getInt("tut", 9) == 1) {
							backLabel.setVisibility(View.GONE);
							tutorialHintImage.setVisibility(View.GONE);
							adjustLabel.setVisibility(View.VISIBLE);
							changeBackButton.setEnabled(false);
							cameraGalleryButton.setEnabled(false);
							opacityButton.setEnabled(true);
							resetButton.setEnabled(false);
							removeButton.setEnabled(false);
							saveButton.setEnabled(false);
							SharedPreferences.Editor savePrefs = prefs.edit();
							savePrefs.putInt("tut", 2);
							savePrefs.commit();
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
					break;
			// Uses PhotoCutApplication.cachedBitmap as loadCroppedBitmap or other code left it; a null
			// bitmap only logs the exception.
			case 300:
				try {
					imageFrame.setLayoutParams(new RelativeLayout.LayoutParams(
							PhotoCutApplication.cachedBitmap.getWidth(),
							PhotoCutApplication.cachedBitmap.getHeight()));
					mainImage.setImageBitmap(PhotoCutApplication.cachedBitmap);
				} catch (Exception e) {

					e.printStackTrace();
				}
				break;
			}

		}
	}

	/**
	 * Builds a new full-screen sticker dialog on every call and stores it in stickerDialog, which
	 * onStickerSelected later dismisses. The grid adapter gets this activity as its
	 * OptionChangeListener, so a tap on a sticker calls onStickerSelected.
	 */
	final void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.pcpe_file_asd_explore_20);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		// When there is a network, a banner request is loaded into the dialog's ad view. When
		// there is none, the ad view's height is set to 0 so it takes no space.
		if (PhotoCutApplication.isNetworkAvailable(getApplicationContext())) {
			dialogBannerAd = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest addBanner = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true)
					.build();
			dialogBannerAd.loadAd(addBanner);
		} else {
			dialogBannerAd = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			dialogBannerAd.getLayoutParams().height = 0;
		}
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.pcpe_grid_sticker);
		stickerAdapter = new StickerAdapter(this, R.layout.pcpe_file_asd_explore_16,
				StickerConstants.stickers, this);

		stickerGrid.setAdapter(stickerAdapter);
		ImageView imgextra = (ImageView) stickerDialog
				.findViewById(R.id.pcpe_imgextra);
		effectImage1 = (ImageView) stickerDialog.findViewById(R.id.pcpe_img1);
		effectImage5 = (ImageView) stickerDialog.findViewById(R.id.pcpe_img5);
		effectImage2 = (ImageView) stickerDialog.findViewById(R.id.pcpe_img2);
		effectImage3 = (ImageView) stickerDialog.findViewById(R.id.pcpe_img3);
		effectImage4 = (ImageView) stickerDialog.findViewById(R.id.pcpe_img4);

		imgextra.setOnClickListener(new StickerExtraClickListener(this));
		effectImage1.setOnClickListener(new StickerImg1ClickListener(this));
		effectImage5.setOnClickListener(new StickerImg5ClickListener(this));
		effectImage2.setOnClickListener(new StickerImg2ClickListener(this));
		effectImage3.setOnClickListener(new StickerImg3ClickListener(this));
		effectImage4.setOnClickListener(new StickerImg4ClickListener(this));

		stickerDialog.show();

	}

	/**
	 * Draws saveLayout at its current size into a new bitmap. The layout must already be laid out
	 * with a non-zero size, or createBitmap throws. onWindowFocusChanged sizes it to match
	 * mainImage.
	 */
	final Bitmap captureLayout() {
		Bitmap save = Bitmap.createBitmap(saveLayout.getWidth(),
				saveLayout.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(save);
		saveLayout.draw(canvas);
		return save;
	}

	@SuppressLint("NewApi")
	final void showEditDialog() {
		editDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		editDialog.setContentView(R.layout.pcpe_file_asd_explore_28);
		editDialog.setCancelable(true);
		editDialog.setCanceledOnTouchOutside(true);
		editDialog.show();
		LinearLayout numberLayout = (LinearLayout) editDialog
				.findViewById(R.id.numberlinyers);
		LinearLayout fontColLayout = (LinearLayout) editDialog
				.findViewById(R.id.fnttxtcollers);
		// The font and colour pane takes a third of Act_Slash.displayHeight; for example, 1920
		// gives 640 pixels.
		fontColLayout.getLayoutParams().height = Act_Slash.displayHeight / 3;
		keyboardIcon = (ImageView) editDialog.findViewById(R.id.kyboards);
		styleIcon = (ImageView) editDialog.findViewById(R.id.txtstyles);
		colorIcon = (ImageView) editDialog.findViewById(R.id.txtcolor);
		backColorIcon = (ImageView) editDialog.findViewById(R.id.backtxtcolor);
		shadowIcon = (ImageView) editDialog.findViewById(R.id.shocilors);
		lineIcon = (ImageView) editDialog.findViewById(R.id.lintxts);
		okColorIcon = (ImageView) editDialog.findViewById(R.id.okaycolors);
		pictureEdit = (StyledEditText) editDialog.findViewById(R.id.pictureedits);
		pictureEdit.setOnFocusChangeListener(new TextEditFocusListener(this));
		pictureEdit.requestFocus();
		fontGrid = (GridView) editDialog.findViewById(R.id.gridvietxts);
		colorGrid = (GridView) editDialog.findViewById(R.id.gridcoloes);
		this.backColorGrid = (GridView) this.editDialog
				.findViewById(R.id.gridbaclcolor);
		this.shadowColorGrid = (GridView) this.editDialog
				.findViewById(R.id.gridcolids);
		this.linkLayout = (LinearLayout) this.editDialog
				.findViewById(R.id.linkabkers);
		this.outlineLayout = (LinearLayout) this.editDialog
				.findViewById(R.id.outlinbackcolors);
		this.opacitySeekBar = (SeekBar) this.editDialog
				.findViewById(R.id.opocitycolors);
		this.shadowSeekBar = (SeekBar) this.editDialog
				.findViewById(R.id.shkbarids);
		// Text is centred in the edit field.
		pictureEdit.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new TextOpacitySeekBarListener(this));
		shadowSeekBar.setOnSeekBarChangeListener(new TextShadowSeekBarListener(this));

		okColorIcon.setOnClickListener(new TextDoneClickListener(this));
		backColorIcon.setOnClickListener(new TextBackColorClickListener(this, numberLayout));
		shadowIcon.setOnClickListener(new TextShadowClickListener(this, numberLayout));
		lineIcon.setOnClickListener(new TextOutlineClickListener(this, numberLayout));
		colorIcon.setOnClickListener(new TextColorClickListener(this, numberLayout));
		styleIcon.setOnClickListener(new TextStyleClickListener(this, numberLayout));
		keyboardIcon.setOnClickListener(new KeyboardClickListener(this, numberLayout));

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or the framework throws. That is
		// why the full-screen setup comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_file_asd_explore_27);

		saveLayout = (FrameLayout) findViewById(R.id.layoutForSave123);

		// prefsEditor belongs to the "myshare" store opened here. prefs itself is replaced below
		// by the default shared preferences, and every tutorial read and write goes through that
		// second store.
		prefs = getSharedPreferences("myshare", 0);
		prefsEditor = prefs.edit();

		Display display = ((WindowManager) getSystemService(android.content.Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		screenSize = getDisplaySize(display);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

		interstitialAd.setAdListener(new InterstitialAdListener(this));

		// The interstitial is created and given its listener first, because loadInterstitial
		// dereferences it.
		loadInterstitial();
		stickerView = (StickerView) findViewById(R.id.pcpe_imple_sticker);
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		stickerView.setLocked(false);
		// Stickers are unlocked and held inside the view's bounds. onRestart unlocks them again.
		stickerView.setConstrained(true);
		stickerButton = (Button) findViewById(R.id.pcpe_btn_sticker);
		fontButton = (Button) findViewById(R.id.pcpe_btn_font);
		mainImage = (ImageView) findViewById(R.id.pcpe_img_centre_img);
		cameraGalleryButton = (Button) findViewById(R.id.pcpe_camera_gallelry);
		changeBackButton = (Button) findViewById(R.id.pcpe_changer_back);
		opacityButton = (Button) findViewById(R.id.pcpe_btn_opacity);
		saveButton = (Button) findViewById(R.id.pcpe_btn_save);
		removeButton = (Button) findViewById(R.id.pcpe_btn_remove);
		resetButton = (Button) findViewById(R.id.pcpe_btn_reset);
		bgColorButton = (Button) findViewById(R.id.pcpe_btn_bgcolor);
		cameraButton = (Button) findViewById(R.id.pcpe_btn_camera);
		galleryButton = (Button) findViewById(R.id.pcpe_btn_gallery);
		mainTopLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_main_top_main);
		bottomLayout = (LinearLayout) findViewById(R.id.pcpe_rel_bottom);
		// The bar stays invisible until the slide-up animation below makes it visible and runs.
		bottomLayout.setVisibility(View.INVISIBLE);
		blurSeekBar = (SeekBar) findViewById(R.id.pcpe_sb_blur);
		// Both seek bars run from 0 to 255 and start at 0.
		blurSeekBar.setMax(255);
		blurSeekBar.setProgress(0);
		seekBarSecond = (SeekBar) findViewById(R.id.pcpe_sb_nice2);
		seekBarSecond.setMax(255);
		seekBarSecond.setProgress(0);
		imageFrame = (RelativeLayout) findViewById(R.id.pcpe_rel_view);
		centreImageLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_centre_img);

		bottomFilterLayout = (RelativeLayout) findViewById(R.id.pcpe_bf_rel_1);
		seekBarPanel = (RelativeLayout) findViewById(R.id.pcpe_sb_show);
		bgButton1 = (Button) findViewById(R.id.pcpe_btn_bg_1);
		bgButton2 = (Button) findViewById(R.id.pcpe_btn_bg_2);
		bgButton3 = (Button) findViewById(R.id.pcpe_btn_bg_3);
		bgButton4 = (Button) findViewById(R.id.pcpe_btn_bg_4);
		bgButton5 = (Button) findViewById(R.id.pcpe_btn_bg_5);
		bgButton6 = (Button) findViewById(R.id.pcpe_btn_bg_6);
		bgButton7 = (Button) findViewById(R.id.pcpe_btn_bg_7);
		bgButton8 = (Button) findViewById(R.id.pcpe_btn_bg_8);
		bgButton9 = (Button) findViewById(R.id.pcpe_btn_bg_9);
		bgButton10 = (Button) findViewById(R.id.pcpe_btn_bg_10);
		topLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_toplljk);
		overlayLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_1223);
		backLabel = (TextView) findViewById(R.id.pcpe_txt_back_clicker);
		tutorialHintImage = (TextView) findViewById(R.id.pcpe_img_clicker1);
		fontLabel = (TextView) findViewById(R.id.pcpe_txt_font);
		adjustLabel = (TextView) findViewById(R.id.pcpe_txt_adjust);
		saveLabel = (TextView) findViewById(R.id.pcpe_txt_save);
		removeLabel = (TextView) findViewById(R.id.pcpe_txt_remove);
		okLabel = (TextView) findViewById(R.id.pcpe_txt_ok);
		imageClickLabel = (TextView) findViewById(R.id.pcpe_img_clicker);
		seekBarClickLabel = (TextView) findViewById(R.id.pcpe_sb_clicker);

		slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
				R.drawable.pcpe_file_m);
		bottomLayout.setVisibility(View.VISIBLE);
		bottomLayout.startAnimation(slideUp);
		prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// "tut" holds the tutorial step; each step enables only the next button
		if (prefs.getInt("tut", 9) == 0) {
			backLabel.setVisibility(View.VISIBLE);
			changeBackButton.setEnabled(true);
			cameraGalleryButton.setEnabled(false);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			removeButton.setEnabled(false);
			saveButton.setEnabled(false);
		} else {
			if (prefs.getInt("tut", 9) == 1) {
				tutorialHintImage.setVisibility(View.VISIBLE);
				changeBackButton.setEnabled(false);
				cameraGalleryButton.setEnabled(true);
				opacityButton.setEnabled(false);
				resetButton.setEnabled(false);
				removeButton.setEnabled(false);
				saveButton.setEnabled(false);
			}
		}

		cameraGalleryButton.setOnClickListener(new CameraGalleryClickListener(this));
		changeBackButton.setOnClickListener(new ChangeBackClickListener(this));
		opacityButton.setOnClickListener(new OpacityClickListener(this));
		blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));
		seekBarSecond
				.setOnSeekBarChangeListener(seekBarListener = new SecondSeekBarListener(this));
		bgColorButton.setOnClickListener(new BgColorClickListener(this));
		cameraButton.setOnClickListener(new CameraClickListener(this));
		galleryButton.setOnClickListener(new GalleryClickListener(this));
		resetButton.setOnClickListener(new ResetClickListener(this));
		removeButton.setOnClickListener(new RemoveClickListener(this));
		saveButton.setOnClickListener(new SaveClickListener2(this));
		stickerButton.setOnClickListener(new StickerClickListener(this));
		fontButton.setOnClickListener(new FontClickListener(this));
		// Stickers
		this.stickerView
				.setOnStickerOperationListener(new StickerEventListener(this));

		// The ten background buttons each get their own listener, and the first five use landscape
		// listener classes.
		bgButton1.setOnClickListener(new LandscapeClickListener(this));
		bgButton2.setOnClickListener(new ResetImageClickListener(this));
		bgButton3.setOnClickListener(new LandscapeOneListener(this));
		bgButton4.setOnClickListener(new LandscapeTwoListener(this));
		bgButton5.setOnClickListener(new LandscapeImageListener(this));
		bgButton6.setOnClickListener(new BackgroundButton6ClickListener(this));
		bgButton7.setOnClickListener(new BackgroundButton7ClickListener(this));
		bgButton8.setOnClickListener(new BackgroundButton8ClickListener(this));
		bgButton9.setOnClickListener(new BackgroundButton9ClickListener(this));
		bgButton10.setOnClickListener(new BackgroundButton10ClickListener(this));

		try {
			// Re-adds a bitmap that is still held statically from an earlier editor result. If the
			// tutorial is at step 1, it is moved to step 2 the same way case 5 does it.
			if (pickedBitmap != null) {
				addStickerBitmap(pickedBitmap);
				if (prefs.getInt("tut", 9) == 1) {
					backLabel.setVisibility(View.GONE);
					tutorialHintImage.setVisibility(View.GONE);
					adjustLabel.setVisibility(View.VISIBLE);
					changeBackButton.setEnabled(false);
					cameraGalleryButton.setEnabled(false);
					opacityButton.setEnabled(true);
					resetButton.setEnabled(false);
					removeButton.setEnabled(false);
					saveButton.setEnabled(false);
					SharedPreferences.Editor savePrefs = prefs.edit();
					savePrefs.putInt("tut", 2);
					savePrefs.commit();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		if (this.creationAdapter != null) {
			this.creationAdapter.clearCaches();
		}
		if (this.dialogBannerAd != null) {
			this.dialogBannerAd.destroy();
		}
		if (this.bannerAd != null) {
			this.bannerAd.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (this.stickerView != null) {
			this.stickerView.setLocked(false);
		}
	}

	/**
	 * Copies the bitmap with everything outside a rectangle inset by `inset` pixels made
	 * transparent. The filled rectangle acts as a mask, and SRC_IN keeps the source only where
	 * that mask was drawn. For example, a 100 by 80 bitmap with inset 10 keeps x 10 to 90 and y 10
	 * to 70. An inset of 0 keeps the whole bitmap.
	 */
	Bitmap applyInsetMask(Bitmap bitmap, int inset) {
		Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
				bitmap.getConfig());
		Canvas canvas = new Canvas(out);
		Paint paint = new Paint();
		paint.setAntiAlias(true);

		Path path = new Path();
		path.moveTo(inset, inset);
		path.lineTo(canvas.getWidth() - inset, inset);
		path.lineTo(canvas.getWidth() - inset, canvas.getHeight() - inset);
		path.lineTo(inset, canvas.getHeight() - inset);
		path.lineTo(inset, inset);
		path.close();

		canvas.drawPath(path, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return out;
	}

	/**
	 * Reuses the save dialog's layout with the start-over title and text. Confirming hands the
	 * dialog to ResetCanvasListener, and cancelling hands it to ResetCancelClickListener.
	 */
	public void showResetDialog() {
		final Dialog dialog = new Dialog(ACt_LAnds.this);
		dialog.setContentView(R.layout.pcpe_file_asd_explore_18);
		dialog.setTitle(R.string.pcpe_all_remove);
		Button cancel = (Button) dialog.findViewById(R.id.pcpe_btn_cancle);
		Button done = (Button) dialog.findViewById(R.id.pcpe_btn_agree);
		TextView text = (TextView) dialog.findViewById(R.id.pcpe_txt_title_alert);
		cancel.setTextColor(Color.WHITE);
		done.setTextColor(Color.WHITE);
		text.setText(R.string.pcpe_start_over);

		cancel.setOnClickListener(new ResetCancelClickListener(this, dialog));

		done.setOnClickListener(new ResetCanvasListener(this, dialog));

		dialog.show();

	}

	/**
	 * Frame choices from the adapters are ignored.
	 */
	@Override
	public void onFrameSelected(int drawableResource) {

	}

	@SuppressLint("NewApi")
	public void addStickerBitmap(Bitmap bitmap) {
		bitmap = scaleToFit(bitmap);

		RelativeLayout layout = new RelativeLayout(getApplicationContext());
		ImageView img1 = new ImageView(getApplicationContext());
		img1.setImageBitmap(bitmap);
		img1.setVisibility(View.INVISIBLE);
		layout.addView(img1);

		ImageView img = new ImageView(getApplicationContext());
		img.setImageBitmap(applyInsetMask(bitmap, stickerIndex));
		img.setContentDescription("" + stickerIndex);
		layout.addView(img);
		layout.setOnTouchListener(new MultiTouchListener());
		centreImageLayout.addView(layout);
	}

	@Override
	public void onFontSelected(Object object) {
		// object.toString() must be an asset path such as an entry of fontPaths; createFromAsset
		// throws if the asset is not found.
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				object.toString());
		pictureEdit.setTypeface(typeface);

	}

	// Fit the bitmap to the screen width or to the space below the top bar.
	Bitmap scaleToFit(Bitmap bitmap) {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float height = dm.heightPixels - mainTopLayout.getHeight();
		float width = dm.widthPixels;

		float bitmapHeight = bitmap.getHeight();
		float bitmapWidth = bitmap.getWidth();

		float bitmapAspectRatio = bitmapWidth / bitmapHeight;
		float bitmapAspectRatio2 = bitmapHeight / bitmapWidth;
		float ratio2 = 0.75f;
		float ratio3 = 1.5f;
		// Bitmaps wider than the screen are fitted to its width. With a 1080 by 1800 area, a 2000
		// by 1000 bitmap becomes 1080 by 540.
		if (bitmapWidth > width) {
			bitmapHeight = width * bitmapAspectRatio2;
			bitmapWidth = width;
		} else if (bitmapHeight > height) {
			bitmapHeight = height;
			bitmapWidth = height * bitmapAspectRatio;
		} else if (bitmapAspectRatio > ratio2) {
			bitmapHeight = width * bitmapAspectRatio2;
			bitmapWidth = width;
		} else if (bitmapAspectRatio2 > ratio3) {
			bitmapHeight = height;
			bitmapWidth = height * bitmapAspectRatio;
		} else {
			bitmapHeight = width * bitmapAspectRatio2;
			bitmapWidth = width;
		}
		return Bitmap.createScaledBitmap(bitmap, (int) bitmapWidth,
				(int) bitmapHeight, false);
	}

	/**
	 * Opened by the back key. Confirming goes to SaveAgreeClickListener, and cancelling hands the
	 * dialog to SaveCancelClickListener.
	 */
	public void showSaveDialog() {
		final Dialog dialog = new Dialog(ACt_LAnds.this);
		dialog.setContentView(R.layout.pcpe_file_asd_explore_18);

		dialog.setTitle(R.string.pcpe_txt_alert);

		Button btncancel = (Button) dialog.findViewById(R.id.pcpe_btn_cancle);
		Button btnagree = (Button) dialog.findViewById(R.id.pcpe_btn_agree);
		TextView text = (TextView) dialog.findViewById(R.id.pcpe_txt_title_alert);

		btncancel.setTextColor(Color.WHITE);
		btnagree.setTextColor(Color.WHITE);

		text.setText(R.string.pcpe_save_desc);

		btncancel.setOnClickListener(new SaveCancelClickListener(this, dialog));

		btnagree.setOnClickListener(new SaveAgreeClickListener(this));

		dialog.show();

	}

	@Override
	public void onPatternSelected(int drawableResource) {

	}

	@SuppressLint("CutPasteId")
	public void showCreationsDialog() {
		this.creationDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// A colour of 0 gives a fully transparent window background behind the dialog's layout.
		this.creationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		this.creationDialog.setContentView(R.layout.pcpe_file_asd_explore_22_a);

		// Ad errors here are swallowed so that the list of creations still opens.
		try {
			if (PhotoCutApplication.isNetworkAvailable(getApplicationContext())) {
				this.bannerAd = (AdView) this.creationDialog.findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true)
						.build();
				this.bannerAd.loadAd(adRequest);
			} else {
				this.bannerAd = (AdView) this.creationDialog.findViewById(R.id.mainLayout1);
				this.bannerAd.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}
		// The list is rebuilt on every call, so creations saved after the last opening appear.
		this.creations = new ArrayList();
		((TextView) this.creationDialog.findViewById(R.id.pcpe_creation_txt_item))
				.setText("Sorry... You Have not Creat any Photo Yet...");
		// Creations are looked up in a DCIM subfolder named by the cutpeastnames string resource.
		// If the folder is missing, the list stays empty.
		File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/"
				+ getApplicationContext().getResources().getString(R.string.cutpeastnames) + "/");
		if (file.exists()) {
			File[] directory = file.listFiles(new CreationFileFilter(this));
			// Files are ordered by CreationDateComparator before labelling. Each NamePair holds
			// the formatted modification time and the absolute path.
			Arrays.sort(directory, new CreationDateComparator(this));
			for (int index = 0; index < directory.length; index++) {
				this.creations.add(new NamePair(
						dateFormat.format(new Date(directory[index].lastModified())),
						directory[index].getAbsolutePath()));
			}
		}
		this.creationGrid = (GridView) this.creationDialog
				.findViewById(R.id.pcpe_grid_creation);
		TextView noCreation = (TextView) this.creationDialog
				.findViewById(R.id.pcpe_creation_txt_item);
		// An empty list hides the grid and shows the no-creation message. Otherwise the adapter is
		// created, and clicks go to CreationItemClickListener.
		if (this.creations.size() > 0) {
			noCreation.setVisibility(View.GONE);
			this.creationAdapter = new GalleryImageAdapter(this,
					R.layout.pcpe_file_asd_explore_21, this.creations);
			this.creationGrid.setAdapter(this.creationAdapter);
			this.creationGrid
					.setOnItemClickListener(new CreationItemClickListener(this));
			this.creationAdapter.updateItems(this.creations);
		} else {
			this.creationGrid.setVisibility(View.GONE);
			noCreation.setVisibility(View.VISIBLE);
		}
		this.creationDialog.show();
	}

	@Override
	public void onStickerSelected(int drawableResource) {
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), drawableResource);
		this.stickerView.addSticker(new DrawableSticker(drawable));
		if (this.stickerDialog.isShowing()) {
			this.stickerDialog.dismiss();
		}
	}

	public void saveImage() {
		try {
			// Saves PhotoCutApplication.bitmap, which must be set before this call.
			loadingDialog = new LoadingDialog(this);
			loadingDialog.setMessage("Save Photo...");
			loadingDialog.show();
			saveBitmapAsync(PhotoCutApplication.bitmap);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onTextColorSelected(int textColor) {
		if (Color.parseColor("#123123") == textColor) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new TextColorPickListener2(this)).show();
			return;
		}
		this.pictureEdit.setTextColor(textColor);
	}

	@Override
	public void onBackgroundColorSelected(int color) {
		this.opacitySeekBar.setProgress(255);
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new BackColorPickListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			this.backgroundColor = Color.TRANSPARENT;
			this.pictureEdit.setBackgroundColor(Color.TRANSPARENT);
		} else {
			this.backgroundColor = color;
			this.pictureEdit.setBackgroundColor(color);
		}
	}

	@Override
	public void onShadowColorSelected(int color) {
		this.shadowSeekBar.setProgress(255);
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new ShadowColorPickListener2(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			this.shadowColor = Color.TRANSPARENT;
			this.pictureEdit.setShadowLayer(0.01f, -3.0f, 3.0f, Color.TRANSPARENT);
		} else {
			this.shadowColor = color;
			this.pictureEdit.setShadowLayer(0.01f, -3.0f, 3.0f, color);
		}
	}

	@Override
	public void onBackPressed() {
		showSaveDialog();
	}

	@Override
	public void onPause() {
		if (this.bannerAd != null) {
			this.bannerAd.pause();
		}
		if (this.dialogBannerAd != null) {
			this.dialogBannerAd.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.bannerAd != null) {
			this.bannerAd.resume();
		}
		if (this.dialogBannerAd != null) {
			this.dialogBannerAd.resume();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		int width = mainImage.getWidth();
		int height = mainImage.getHeight();
		saveLayout.getLayoutParams().height = height;
		saveLayout.getLayoutParams().width = width;
	}

}
