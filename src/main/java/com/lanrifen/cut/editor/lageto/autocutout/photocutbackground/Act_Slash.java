/*
 * Hosts the app's home screen, which measures the display, keeps an interstitial ad loading and
 * lists promoted apps in a grid when the network is up. Taps on feature tiles open the matching
 * screens, most after a storage permission check. The photo-cut path runs gallery pick (request
 * 1008), then a UCrop crop, then a scaled bitmap in selectedBitmap, then ACt_Eraser. The blur path
 * runs Pcpe_Class_41 for result 400, decodes the returned path into
 * PhotoCutApplication.cachedBitmap and opens Pcpe_Class_35. Screen sizes and picked images are
 * kept in public static fields.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew.ExifBitmapUtils;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew.Pcpe_Class_35;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew.Pcpe_Class_41;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast.ACt_Eraser;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors.EchoActs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pcpe.adsnetwork.AdAppsData;
import com.pcpe.adsnetwork.PCPE_AdnetworkE;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Act_Slash extends Activity implements OnClickListener {

	ImageView cutButton;
	GridView slashGrid;
	TextView adsByText;
	LinearLayout collageLayout, freeCollageLayout, creationLayout,
			cutPeastLayout, cutPeastCreationLayout, collageLandscapeLayout;

	/**
	 * Zero means not measured yet; the first getter call fills both cached values, and later calls
	 * reuse them for as long as the class stays loaded.
	 */
	private static int cachedScreenWidth = 0;
	private static int cachedScreenHeight = 0;

	private Point screenSize;

	/**
	 * Set in onCreate from the cached getters; handleCropResult uses screenWidth as the widest
	 * bitmap it passes on.
	 */
	public static int screenWidth, screenHeight;
	public static int referenceWidth = 1080;
	public static int referenceHeight = 1920;
	DisplayImageOptions imageOptions;

	private ImageView collageButton, freeCollageButton, creationButton,
			cutPeastCreationButton, landscapeButton;

	/**
	 * Stays 500 until onCreate overwrites both with the display size from Display.getSize.
	 */
	public static int displayWidth = 500;
	public static int displayHeight = 500;
	/**
	 * Set by handleCropResult just before ACt_Eraser starts.
	 */
	public static Bitmap selectedBitmap;
	AdAppsAdapter gridAdapter;
	private InterstitialAd interstitialAd;

	private SharedPreferences preferences;
	private boolean appInstalled = false;
	/**
	 * Holds the "path" extra from the request-400 result.
	 */
	public static String imagePath;

	// create shortcut
	public void createShortcut() {

		// Broadcasts the launcher's install-shortcut action; "duplicate" false asks for no second
		// copy, and the shortcut reopens this activity; onCreate calls this only on first launch.
		Intent shortcutintent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		shortcutintent.putExtra("duplicate", false);
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name));

		Parcelable icon = Intent.ShortcutIconResource.fromContext(
				getApplicationContext(), R.drawable.appicon);
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		shortcutintent
				.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(
						getApplicationContext(), Act_Slash.class));
		sendBroadcast(shortcutintent);
	}

	/**
	 * Returns the screen width in pixels, or -1 without a context.
	 * 
	 */
	public static int getScreenWidth(Context context) {
		// A null context gives -1; otherwise the context must be an Activity, because
		// cacheScreenSize casts it to reach the window manager.
		if (context == null)
			return -1;

		if (cachedScreenWidth == 0)
			cacheScreenSize(context);

		return cachedScreenWidth;
	}

	/**
	 * Returns the screen height in pixels, or -1 without a context.
	 * 
	 */
	public static int getScreenHeight(Context context) {
		if (context == null)
			return -1;

		if (cachedScreenHeight == 0)
			cacheScreenSize(context);

		return cachedScreenHeight;
	}

	private static void cacheScreenSize(Context context) {
		// Fills width and height together, so whichever getter runs first measures both.
		DisplayMetrics metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		cachedScreenWidth = metrics.widthPixels;
		cachedScreenHeight = metrics.heightPixels;
	}

	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		// Display.getSize is missing on very old API levels, where it throws NoSuchMethodError, so
		// the deprecated getWidth and getHeight are used instead.
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	@SuppressLint("InlinedApi")
	private boolean checkPermissions() {
		int readResult = ContextCompat.checkSelfPermission(this,
				"android.permission.READ_EXTERNAL_STORAGE");
		int writeResult = ContextCompat.checkSelfPermission(this,
				"android.permission.WRITE_EXTERNAL_STORAGE");
		// Collects only the storage permissions not yet granted; write is added before read, so
		// index 0 of a request is write whenever write is missing.
		List<String> listPermissionsNeeded = new ArrayList<String>();

		if (writeResult != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
		}
		if (readResult != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
		}
		if (!listPermissionsNeeded.isEmpty()) {
			// Requests with code 123, which onRequestPermissionsResult handles, and returns false
			// so the caller stops; after granting, the user must tap again.
			ActivityCompat.requestPermissions(this,
					listPermissionsNeeded.toArray(new String[listPermissionsNeeded
							.size()]), 123);
			return false;
		}
		return true;
	}

	private void showPermissionDialog() {
		// Full-screen dialog on a transparent background that a touch outside cannot close; the
		// later and ok buttons each get this activity and the dialog.
		final Dialog shareDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		shareDialog.setContentView(R.layout.pcpe_file_asd_5);
		shareDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		shareDialog.setCanceledOnTouchOutside(false);

		Button btn_later = (Button) shareDialog
				.findViewById(R.id.pcpe_permission_btn_later);
		Button btn_ok = (Button) shareDialog
				.findViewById(R.id.pcpe_permission_btn_ok);

		btn_later.setOnClickListener(new DismissDialogClickListener(this,
				shareDialog));

		btn_ok.setOnClickListener(new CancelDialogClickListener(this,
				shareDialog));
		shareDialog.show();
	}

	final void loadGrid() {

		try {
			// Any exception here is swallowed, so a failure leaves the grid as it was.
			slashGrid = (GridView) findViewById(R.id.pcpe_slash_grid);
			gridAdapter = new AdAppsAdapter(Act_Slash.this,
							AdAppsData.appLinks);
			slashGrid.setAdapter(gridAdapter);

		} catch (Exception e) {
		}

	}

	private void showInterstitial() {
		// If no ad is ready yet, this only starts a load, so a later call can show one and this
		// one shows nothing.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// interstitialAd must already exist; onCreate creates it before the first call. An ad that
		// is already loaded is not requested again.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// 1008 is the gallery pick started in onClick. The picked image goes
		// straight to UCrop. Any other result carrying an intent is tried as crop output, and
		// handleCropResult ignores it when UCrop finds no output URI.
		if ((requestCode == 1008) && (resultCode == RESULT_OK) && intent != null) {
			startCrop(intent.getData());
		} else if (intent != null) {
			handleCropResult(intent);
		}
		// Checked on its own, so it runs regardless of which branch above handled the intent.
		if (resultCode == UCrop.RESULT_ERROR) {
			handleCropError(intent);
		}
		// Only RESULT_OK with request 400 gets past these switches; decoding needs screenSize,
		// which onCreate sets.
		switch (resultCode) {

		case RESULT_OK:
			switch (requestCode) {
			// Decodes the returned path, sampled down to the display size, into
			// PhotoCutApplication.cachedBitmap, then opens Pcpe_Class_35 on it.
			case 400:
				if (resultCode == RESULT_OK && intent != null
						&& intent.getStringExtra("path") != null) {

					imagePath = intent.getStringExtra("path");
					PhotoCutApplication.cachedBitmap = ExifBitmapUtils
							.decodeSampledBitmap(Act_Slash.this, screenSize.x,
									screenSize.y, true, null,
									intent.getStringExtra("path"));
					startActivity(new Intent(Act_Slash.this, Pcpe_Class_35.class));

				}
			}
		}
	}

	private UCrop cropToScreen(
			UCrop uCrop) {
		// Keeps the source aspect ratio and limits the crop output to 640 by 960 pixels.
		return uCrop.useSourceImageAspectRatio().withMaxResultSize(640, 960);
	}

	private UCrop configureCrop(
			UCrop uCrop) {

		UCrop.Options options = new UCrop.Options();
		options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
		return uCrop.withOptions(options);
	}

	private void handleCropError(Intent intent) {
		Throwable tt = UCrop.getError(intent);
		Log.i("Photos to Collage", String.valueOf(tt));
	}

	private void handleCropResult(Intent intent) {

		try {
			// A null URI means the intent did not come from UCrop, and nothing happens.
			Uri resultUri = UCrop.getOutput(intent);
			if (resultUri != null) {
				selectedBitmap = MediaStore.Images.Media.getBitmap(
						getContentResolver(), resultUri);

				if (selectedBitmap != null) {

					// Scales down to screenWidth and keeps the aspect ratio with integer division,
					// e.g. a 640x960 crop on a 480-wide screen becomes 480 x (480*960/640) =
					// 480x720; a bitmap no wider than the screen is passed on unchanged.
					if (selectedBitmap.getWidth() > screenWidth) {
						selectedBitmap = PhotoCutApplication.scaleBitmap(
								selectedBitmap,
								screenWidth,
								screenWidth * selectedBitmap.getHeight()
										/ selectedBitmap.getWidth());
					}

					// The interstitial is requested after the eraser starts; any exception while
					// loading or scaling is printed, and no screen opens.
					startActivity(new Intent(Act_Slash.this,
							ACt_Eraser.class));
					showInterstitial();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void startCrop(Uri uri) {
		// Writes the crop to a fixed file in the app cache, so each crop replaces the last one;
		// its result returns to onActivityResult under a request code other than 1008 and so
		// reaches handleCropResult.
		UCrop uCrop = UCrop.of(uri,
				Uri.fromFile(new File(getCacheDir(),
						PhotoCutApplication.cropImageFileName)));
		uCrop = cropToScreen(uCrop);
		uCrop = configureCrop(uCrop);
		uCrop.start(this);
	}

	public void showExitDialog() {
		// Exit confirmation: cancel gets this activity and the dialog, agree gets only this
		// activity.
		final Dialog exit = new Dialog(this);
		exit.setContentView(R.layout.pcpe_file_asd_explore_18);
		exit.setTitle(R.string.pcpe_exitapppss);

		Button btn_cancle = (Button) exit.findViewById(R.id.pcpe_btn_cancle);
		Button btn_agree = (Button) exit.findViewById(R.id.pcpe_btn_agree);

		TextView title_exite = (TextView) exit
				.findViewById(R.id.pcpe_txt_title_alert);

		btn_cancle.setTextColor(Color.WHITE);
		btn_agree.setTextColor(Color.WHITE);
		title_exite.setText(R.string.pcpe_detailsddd);

		btn_cancle.setOnClickListener(new CancelDialogClickListener(this, exit));

		btn_agree.setOnClickListener(new FinishActivityClickListener(this));
		exit.show();
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {
		try {
			// Online, it replaces this screen with PCPE_AdnetworkE: setFlags sets CLEAR_TASK,
			// addFlags adds CLEAR_TOP, and finish closes this activity. Offline, it shows the exit
			// dialog. Any exception is swallowed, so the back press then does nothing.
			if (PhotoCutApplication.isNetworkAvailable(getApplicationContext())) {
				Intent mainMenuActivity = new Intent(Act_Slash.this,
						PCPE_AdnetworkE.class);
				mainMenuActivity
						.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				mainMenuActivity
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(mainMenuActivity);
				finish();
			} else {
				showExitDialog();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {

		// Each feature has an image and a surrounding layout, and both ids lead to the same
		// action.
		if (v.getId() == R.id.pcpe_photo_collage
				|| v.getId() == R.id.pcpe_lin1) {
			// Below Android M, storage permissions are granted at install, so the screen opens
			// without a check.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

				if (checkPermissions()) {
					startActivity(new Intent(
							Act_Slash.this, Act_Port.class));
					showInterstitial();
				}

			} else {
				startActivity(new Intent(
						Act_Slash.this, Act_Port.class));
				showInterstitial();
			}

		} else if (v.getId() == R.id.pcpe_photo_collagelandscaps
				|| v.getId() == R.id.pcpe_photo_landscaps) {

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

				if (checkPermissions()) {
					startActivity(new Intent(Act_Slash.this,
							ACt_LAnds.class));
					showInterstitial();

				}
			} else {
				startActivity(new Intent(Act_Slash.this,
						ACt_LAnds.class));
				showInterstitial();

			}

		} else if (v.getId() == R.id.pcpe_creation
				|| v.getId() == R.id.pcpe_lin3) {
			if (checkPermissions()) {

				// Opens Pcpe_Class_4 when the DCIM album folder exists and holds at least one
				// entry; a missing or empty folder opens Pcpe_Class_10.
				File folder = new File(Environment
						.getExternalStorageDirectory()
						+ "/DCIM/"
						+ PhotoCutApplication.albumFolderName);

				if (folder.exists() && folder.listFiles().length > 0) {
					startActivity(new Intent(Act_Slash.this,
							Pcpe_Class_4.class));
					showInterstitial();

				} else {
					startActivity(new Intent(Act_Slash.this,
							Pcpe_Class_10.class));
					showInterstitial();
				}
			}

		} else if (v.getId() == R.id.pcpe_lincutpeastcration
				|| v.getId() == R.id.pcpe_photo_cutcration) {
			if (checkPermissions()) {

				// Same test as above but for the DCIM folder named by the cutpeastnames string,
				// with a trailing slash.
				File folder = new File(Environment
						.getExternalStorageDirectory().toString()
						+ "/DCIM/"
						+ getApplicationContext().getResources().getString(
								R.string.cutpeastnames) + "/");

				if (folder.exists() && folder.listFiles().length > 0) {
					startActivity(new Intent(Act_Slash.this,
							Pcpe_Class_60.class));
					showInterstitial();

				} else {
					startActivity(new Intent(Act_Slash.this,
							Pcpe_Class_10.class));
					showInterstitial();
				}

			}

		} else if (v.getId() == R.id.pcpe_freeclg
				|| v.getId() == R.id.pcpe_lin2) {

			// EchoActs opens either way; checkPermissions still asks for storage when it is
			// missing.
			if (checkPermissions()) {

				startActivity(new Intent(Act_Slash.this,
						EchoActs.class));
				showInterstitial();

			} else {
				startActivity(new Intent(Act_Slash.this,
						EchoActs.class));
				showInterstitial();
			}
		}

		else if (v.getId() == R.id.pcpe_lincutpeast
				|| v.getId() == R.id.pcpe_photo_cut) {

			if (checkPermissions()) {

				// Frees memory before the gallery pick; the picked image returns under request
				// 1008.
				PhotoCutApplication.forceGarbageCollection();

				startActivityForResult(new Intent(Intent.ACTION_PICK,
						android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
						1008);
			}
		} else if (v.getId() == R.id.pcpe_photo_blur) {
			if (checkPermissions()) {
				// Pcpe_Class_41 is expected to return a "path" extra under request 400.
				startActivityForResult(new Intent(Act_Slash.this, Pcpe_Class_41.class), 400);
			}
		}

	}

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pcpe_file_asd_3);
		// Screen metrics are read first; the interstitial must exist before loadInterstitial runs,
		// because that method dereferences it.
		screenWidth = getScreenWidth(this);
		screenHeight = getScreenHeight(this);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdCloseListener(this));
		loadInterstitial();
		Display display = getWindowManager().getDefaultDisplay();

		Point size = new Point();
		// One Display.getSize result fills PhotoCutApplication's size and
		// displayWidth/displayHeight; screenSize is measured again through getDisplaySize with its
		// old-API fallback.
		display.getSize(size);
		PhotoCutApplication.screenWidth = size.x;
		PhotoCutApplication.screenHeight = size.y;

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		this.screenSize = getDisplaySize(wm.getDefaultDisplay());
		displayWidth = size.x;
		displayHeight = size.y;

		adsByText = (TextView) findViewById(R.id.pcpe_adsBy);
		slashGrid = (GridView) findViewById(R.id.pcpe_slash_grid);
		try {

			if (PhotoCutApplication.isNetworkAvailable(getApplicationContext())) {

				slashGrid.setVisibility(View.VISIBLE);
				adsByText.setVisibility(View.VISIBLE);

				// Allows every operation on the main thread, network access included, for the rest
				// of this thread's life.
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);

				// Shows placeholder drawables while loading, for an empty URI and on failure;
				// caches in memory and on disk, honours EXIF orientation and decodes to RGB_565 at
				// 2 bytes per pixel.
				this.imageOptions = new DisplayImageOptions.Builder()
						.showImageOnLoading(R.drawable.pcpe_img_17)
						.showImageForEmptyUri(R.drawable.pcpe_img_15)
						.showImageOnFail(R.drawable.pcpe_img_16)
						.cacheInMemory(true)
						.cacheOnDisk(true)
						.considerExifParams(true)
						.bitmapConfig(Bitmap.Config.RGB_565)
						.build();

				new ParseAppsTask(this).execute(new String[0]);

			} else {

				// Offline, the promo grid and its label are hidden, and a toast explains why.
				slashGrid.setVisibility(View.GONE);
				adsByText.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(),
						"Please Cheack Your Internet Connection !!!",
						Toast.LENGTH_SHORT).show();
			}

		} catch (Exception e) {
		}

		collageButton = (ImageView) findViewById(R.id.pcpe_photo_collage);
		freeCollageButton = (ImageView) findViewById(R.id.pcpe_freeclg);
		creationButton = (ImageView) findViewById(R.id.pcpe_creation);

		collageLayout = (LinearLayout) findViewById(R.id.pcpe_lin1);
		freeCollageLayout = (LinearLayout) findViewById(R.id.pcpe_lin2);
		creationLayout = (LinearLayout) findViewById(R.id.pcpe_lin3);

		cutPeastLayout = (LinearLayout) findViewById(R.id.pcpe_lincutpeast);
		cutButton = (ImageView) findViewById(R.id.pcpe_photo_cut);

		cutPeastCreationLayout = (LinearLayout) findViewById(R.id.pcpe_lincutpeastcration);
		cutPeastCreationButton = (ImageView) findViewById(R.id.pcpe_photo_cutcration);

		collageLandscapeLayout = (LinearLayout) findViewById(R.id.pcpe_photo_collagelandscaps);
		landscapeButton = (ImageView) findViewById(R.id.pcpe_photo_landscaps);

		// Every tile's image and layout share this activity as their click listener, and onClick
		// tells them apart by id.
		collageLandscapeLayout.setOnClickListener((OnClickListener) this);
		landscapeButton.setOnClickListener((OnClickListener) this);

		cutPeastLayout.setOnClickListener((OnClickListener) this);
		cutButton.setOnClickListener((OnClickListener) this);

		cutPeastCreationLayout.setOnClickListener((OnClickListener) this);
		cutPeastCreationButton.setOnClickListener((OnClickListener) this);

		collageButton.setOnClickListener((OnClickListener) this);
		freeCollageButton.setOnClickListener((OnClickListener) this);
		creationButton.setOnClickListener((OnClickListener) this);

		collageLayout.setOnClickListener((OnClickListener) this);
		freeCollageLayout.setOnClickListener((OnClickListener) this);
		creationLayout.setOnClickListener((OnClickListener) this);
		findViewById(R.id.pcpe_photo_blur).setOnClickListener((OnClickListener) this);

		// The first launch finds isAppInstalled false, adds the launcher shortcut and stores true,
		// so the shortcut is added only once; it also starts the collage tutorial at step 0.
		// commit writes synchronously.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		appInstalled = preferences.getBoolean(
				"isAppInstalled",
				false);
		if (!appInstalled) {
			createShortcut();
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean(
					"isAppInstalled", true);
			editor.putInt("tut", 0);
			editor.commit();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// Only grantResults[0] is checked, which is write when both were requested, or read when
		// only read was; a denial or an empty array, as when the request is cancelled, shows the
		// permission dialog.
		switch (requestCode) {
		case 123:
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			} else {
				showPermissionDialog();
			}
			break;
		default:
			break;

		}
	}
}
