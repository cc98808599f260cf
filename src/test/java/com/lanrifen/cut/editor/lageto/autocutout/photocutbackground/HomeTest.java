/*
 * Robolectric tests that drive the splash, home, creations and share screens through their real
 * click handlers and check which activity each one starts, with what action, extras and flags.
 * setUp resets the shared base URL and makes AsyncTask work run inline, so network and file
 * loading finish inside the call that starts them. Helpers grant storage permissions, remove the
 * network, drain the main looper and write dated PNG files into the album folder. click ties these
 * together: it performs a view click, idles the looper and returns the next started intent. App
 * statics such as Act_Slash.screenWidth, selectedBitmap and cachedBitmap are read and written
 * directly.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew.Pcpe_Class_35;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew.Pcpe_Class_41;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast.ACt_Eraser;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors.EchoActs;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pcpe.adsnetwork.AdAppsData;
import com.pcpe.adsnetwork.PCPE_AdnetworkE;
import com.sun.net.httpserver.HttpServer;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	Application app;

	@Before
	public void setUp() {
		app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
		// Every test begins with the base URL on the loopback host; only the online grid test
		// replaces it with its own server's address.
		PhotoCutApplication.baseUrl = "http://127.0.0.1:9/";
		// Running AsyncTask bodies on the calling thread makes background loads finish inside the
		// click or setup call, so the assertions right after them see the result.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	void grant() {
		// Granting both storage permissions lets home buttons go straight to their screens; the
		// denied-permission test shows a permission request started instead when they are missing.
		shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
	}

	void offline() {
		// A null active network is how these screens see no connection: the grid hides, back asks
		// before leaving, and rating shows a toast.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	static void idle() {
		// Runs every task queued on the main looper, so posted UI work and delivered results have
		// happened before the next check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Writes a w by h PNG filled with one colour derived from time, creating the directory if
	 * needed, and sets the file's last-modified stamp to time in milliseconds, which the creations
	 * lists sort by. Example: png(album(), "a.png", 10, 10, 1000) gives a 10x10 file dated 1000
	 * ms.
	 */
	static File png(File dir, String name, int w, int h, long time) throws Exception {
		dir.mkdirs();
		File f = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(f)) {
			Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			// The cast applies to time before the multiplication, which is done in int and may
			// wrap; the OR forces the alpha byte to opaque.
			bitmap.eraseColor(0xFF000000 | (int) time * 7919);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Set after the stream is closed by the try block, so the write cannot move the stamp
		// afterwards.
		f.setLastModified(time);
		return f;
	}

	static File album() {
		// The album folder the creations screens list, under external storage's DCIM and named by
		// PhotoCutApplication.albumFolderName.
		return new File(Environment.getExternalStorageDirectory(), "DCIM/" + PhotoCutApplication.albumFolderName);
	}

	/**
	 * Returns null when the click started no activity; the offline rate check relies on that.
	 */
	Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		idle();
		return shadowOf(a).getNextStartedActivity();
	}

	/** Stands in for the media provider the media scanner calls. */
	public static class MediaProvider extends android.content.ContentProvider {
		/**
		 * The share test polls this list with sleeps, so a call may land on another thread; a
		 * copy-on-write list lets both sides use it. It is static and not cleared between tests,
		 * so the share test's exact-list check assumes it alone triggers a scan.
		 */
		static final java.util.List<String> scanned = new java.util.concurrent.CopyOnWriteArrayList<>();

		@Override
		public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
			// Stored as "method arg", for example "scan_file /path/saved.png", the form the share
			// test compares against.
			scanned.add(method + " " + arg);
			return new android.os.Bundle();
		}

		public boolean onCreate() { return true; }
		public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		public String getType(Uri u) { return null; }
		public Uri insert(Uri u, android.content.ContentValues v) { return null; }
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void startOpensHomeFromSplash() throws Exception {
		assertTrue(ImageLoader.getInstance().isInited());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(0, ((android.view.ViewGroup) splash.findViewById(R.id.fl_adplaceholder)).getChildCount());
		Intent home = click(splash, R.id.pcpe_btn_continue);
		assertEquals(Act_Slash.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeButtonsOpenTheirScreens() throws Exception {
		grant();
		Act_Slash home = Robolectric.buildActivity(Act_Slash.class).setup().get();
		assertEquals(Act_Port.class.getName(), click(home, R.id.pcpe_lin1).getComponent().getClassName());
		assertEquals(ACt_LAnds.class.getName(), click(home, R.id.pcpe_photo_landscaps).getComponent().getClassName());
		assertEquals(EchoActs.class.getName(), click(home, R.id.pcpe_freeclg).getComponent().getClassName());
		// Both creation buttons lead to Pcpe_Class_10, the screen the empty-creations test shows
		// for an album with no pictures.
		assertEquals(Pcpe_Class_10.class.getName(), click(home, R.id.pcpe_creation).getComponent().getClassName());
		assertEquals(Pcpe_Class_10.class.getName(), click(home, R.id.pcpe_photo_cutcration).getComponent().getClassName());
		// A PNG is written into the album before the next two clicks, which open the creations
		// grids Pcpe_Class_4 and Pcpe_Class_60.
		png(album(), "a.png", 10, 10, 1000);
		assertEquals(Pcpe_Class_4.class.getName(), click(home, R.id.pcpe_lin3).getComponent().getClassName());
		assertEquals(Pcpe_Class_60.class.getName(), click(home, R.id.pcpe_lincutpeastcration).getComponent().getClassName());

		// cut: gallery pick 1008, then UCrop, then the eraser with the crop scaled to the screen width
		Intent pick = click(home, R.id.pcpe_photo_cut);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		File src = png(app.getCacheDir(), "src.png", 10, 10, 1000);
		// Handing the picked file's URI back as the pick result makes home start UCrop on that
		// file.
		shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
		Intent crop = shadowOf(home).getNextStartedActivity();
		assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
		assertNotNull(UCrop.getOutput(crop));
		Act_Slash.screenWidth = 40; // Robolectric's MediaStore gives a 100 x 100 picture
		// The crop intent already carries UCrop's output URI, so it is passed back as the result
		// data; the cropped 100 x 100 picture is scaled to screenWidth, giving 40 x 40 with its
		// square shape kept.
		shadowOf(home).receiveResult(crop, Activity.RESULT_OK, crop);
		assertEquals(ACt_Eraser.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertEquals(40, Act_Slash.selectedBitmap.getWidth());
		assertEquals(40, Act_Slash.selectedBitmap.getHeight());

		// the picker: request 400, its path decoded into cachedBitmap, then Pcpe_Class_35
		Intent picker = click(home, R.id.pcpe_photo_blur);
		assertEquals(Pcpe_Class_41.class.getName(), picker.getComponent().getClassName());
		File photo = png(app.getCacheDir(), "photo.png", 40, 30, 1000);
		// The picker answers with a "path" extra rather than a URI; the photo's 40 px width
		// survives into PhotoCutApplication.cachedBitmap.
		shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
		assertEquals(Pcpe_Class_35.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertEquals(40, PhotoCutApplication.cachedBitmap.getWidth());
	}

	@Test
	public void deniedPermissionShowsDialogWhoseButtonsCloseIt() {
		// No grant here, so the collage button starts the system permission request with code 123
		// instead of a screen.
		Act_Slash home = Robolectric.buildActivity(Act_Slash.class).setup().get();
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", click(home, R.id.pcpe_photo_collage).getAction());
		assertEquals(123, shadowOf(home).getLastRequestedPermission().requestCode);
		// free collage opens even while the request is pending
		assertEquals(EchoActs.class.getName(), click(home, R.id.pcpe_lin2).getComponent().getClassName());
		// Each pass reports a denial (-1) for request 123, which shows the dialog, and checks that
		// one of its two buttons closes it.
		for (int button : new int[] {R.id.pcpe_permission_btn_later, R.id.pcpe_permission_btn_ok}) {
			home.onRequestPermissionsResult(123, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[] {-1});
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			dialog.findViewById(button).performClick();
			assertFalse(dialog.isShowing());
		}
		// A granted result (0) for the same code shows no new dialog, so the latest one, closed
		// above, stays closed.
		home.onRequestPermissionsResult(123, new String[0], new int[] {0});
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void gridOnlineShowsAppsAndOpensTheirLinks() throws Exception {
		// Port 0 lets the system choose a free port, read back on the next line to build the base
		// URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		java.io.ByteArrayOutputStream icon = new java.io.ByteArrayOutputStream();
		Bitmap blue = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		blue.eraseColor(0xFF2040E0);
		blue.compress(Bitmap.CompressFormat.PNG, 100, icon);
		// The feed lists two apps: one whose icon this server serves, and one whose link is the
		// app's own replacedAppLink in upper case. The checks below find substituteAppLink and
		// substituteAppIcon in the lists and still two grid entries, so the upper-cased own link
		// is recognised.
		byte[] body = ("{\"Applications\":[{\"ap_link\":\"market://details?id=a\",\"ap_icon\":\"" + url + "icon.png\"},"
				+ "{\"ap_link\":\"" + PhotoCutApplication.replacedAppLink.toUpperCase() + "\",\"ap_icon\":\"own.png\"}]}").getBytes();
		// One handler body serves both paths; the reference comparison with body routes the feed
		// to /start.html and the PNG bytes to /icon.png.
		for (byte[] b : new byte[][] {body, icon.toByteArray()}) {
			server.createContext(b == body ? "/start.html" : "/icon.png", x -> {
				// The length is sent in the headers first, then the body bytes, and closing the
				// exchange ends the response.
				x.sendResponseHeaders(200, b.length);
				x.getResponseBody().write(b);
				x.close();
			});
		}
		server.start();
		try {
			PhotoCutApplication.baseUrl = url;
			Act_Slash home = Robolectric.buildActivity(Act_Slash.class).setup().get();
			// Idling delivers the fetched feed to the grid on the main thread.
			idle();
			GridView grid = home.findViewById(R.id.pcpe_slash_grid);
			assertEquals(View.VISIBLE, grid.getVisibility());
			assertEquals(2, grid.getAdapter().getCount());
			assertTrue(AdAppsData.appLinks.contains("market://details?id=a"));
			assertTrue(AdAppsData.appLinks.contains(PhotoCutApplication.substituteAppLink));
			assertTrue(AdAppsData.appIcons.contains(PhotoCutApplication.substituteAppIcon));
			int a = AdAppsData.appLinks.indexOf("market://details?id=a");
			// getView builds a fresh cell for that position; clicking it opens the app's link with
			// ACTION_VIEW.
			grid.getAdapter().getView(a, null, grid).performClick();
			Intent store = shadowOf(home).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals("market://details?id=a", store.getDataString());
			ImageView shown = grid.getChildAt(a).findViewById(R.id.img_appicon);
			// The icon loads off the main thread, so this polls up to 100 times, 50 ms apart,
			// idling the looper each time, until the shown bitmap is the served 8 px icon.
			for (int i = 0; i < 100 && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() != 8; i++) {
				Thread.sleep(50);
				idle();
			}
			assertEquals(8, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
			AppStart.shot(home, "home_grid");
		} finally {
			// Stopping with zero delay frees the port even when an assertion above fails.
			server.stop(0);
		}
	}

	@Test
	public void gridOfflineIsHiddenWithToast() {
		// With no network, the grid and the pcpe_adsBy view are hidden and a toast is shown.
		offline();
		Act_Slash home = Robolectric.buildActivity(Act_Slash.class).setup().get();
		assertEquals(View.GONE, home.findViewById(R.id.pcpe_slash_grid).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.pcpe_adsBy).getVisibility());
		assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOnlineOpensAdnetworkScreen() {
		Act_Slash home = Robolectric.buildActivity(Act_Slash.class).setup().get();
		// With a network, back starts PCPE_AdnetworkE and finishes home; the offline test below
		// shows a dialog instead.
		home.onBackPressed();
		assertEquals(PCPE_AdnetworkE.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}

	@Test
	public void backOfflineAsksBeforeLeaving() {
		offline();
		Act_Slash home = Robolectric.buildActivity(Act_Slash.class).setup().get();
		home.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Cancel keeps home open; the second back is agreed, which finishes home without starting
		// any other screen.
		dialog.findViewById(R.id.pcpe_btn_cancle).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_agree).performClick();
		assertTrue(home.isFinishing());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void firstRunAddsShortcutAndStartsTutorialOnce() {
		// The first launch broadcasts one INSTALL_SHORTCUT and stores tut 0 and isAppInstalled
		// true; the second launch adds no broadcast and leaves the tut value set between them.
		Robolectric.buildActivity(Act_Slash.class).setup();
		assertEquals(1, shadowOf(app).getBroadcastIntents().size());
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shadowOf(app).getBroadcastIntents().get(0).getAction());
		android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		assertEquals(0, prefs.getInt("tut", -1));
		assertTrue(prefs.getBoolean("isAppInstalled", false));
		// commit writes synchronously, so the value is stored before the second launch reads it.
		prefs.edit().putInt("tut", 3).commit();
		Robolectric.buildActivity(Act_Slash.class).setup();
		assertEquals(1, shadowOf(app).getBroadcastIntents().size());
		assertEquals(3, prefs.getInt("tut", -1));
	}

	@Test
	public void emptyCreationsStartsCollage() throws Exception {
		Pcpe_Class_10 empty = Robolectric.buildActivity(Pcpe_Class_10.class).setup().get();
		AppStart.shot(empty, "empty_creations");
		android.view.ViewGroup placeholder = empty.findViewById(R.id.fl_adplaceholder);
		assertEquals(0, placeholder.getChildCount()); // the stand-in's load fails
		// a delivered ad replaces the one before it in the placeholder
		for (int i = 0; i < 2; i++) new NativeAdLoadedListener(empty).onUnifiedNativeAdLoaded(new UnifiedNativeAd());
		assertEquals(1, placeholder.getChildCount());
		assertTrue(placeholder.getChildAt(0) instanceof UnifiedNativeAdView);
		// The start button opens the portrait screen Act_Port and finishes the empty creations
		// screen.
		assertEquals(Act_Port.class.getName(), click(empty, R.id.pcpe_btn_start).getComponent().getClassName());
		assertTrue(empty.isFinishing());
	}

	@Test
	public void creationsListPngsNewestFirst() throws Exception {
		// Stamps in milliseconds: old.png gets the earlier one and new.PNG the later, so new.PNG
		// must come first.
		png(album(), "old.png", 20, 20, 1000000000000L);
		File newer = png(album(), "new.PNG", 20, 20, 1600000000000L);
		// A non-PNG file in the album is not listed, while the upper-case .PNG extension still is,
		// giving a count of 2.
		new File(album(), "notes.txt").createNewFile();
		Pcpe_Class_4 creations = Robolectric.buildActivity(Pcpe_Class_4.class).setup().get();
		AppStart.shot(creations, "creations");
		GridView grid = creations.findViewById(R.id.pcpe_grid_creation);
		assertEquals(2, grid.getAdapter().getCount());
		// Each entry pairs a display name, the file's date formatted as "MMM dd hh:mm aaa", with
		// the file's absolute path as the value.
		NamePair first = (NamePair) creations.creations.get(0);
		assertEquals(newer.getAbsolutePath(), first.getValue());
		assertEquals(new java.text.SimpleDateFormat("MMM dd hh:mm aaa").format(new java.util.Date(1600000000000L)), first.getName());
		// Pcpe_Class_60 lists the same two files.
		assertEquals(2, Robolectric.buildActivity(Pcpe_Class_60.class).setup().get().creations.size());
	}

	@Test
	public void shareScreenShowsSavedImageAndActs() throws Exception {
		File saved = png(album(), "saved.png", 60, 40, 1000);
		// The share screen reads the image path and the sharecollage value from the "myshare"
		// preferences, committed before the screen is built.
		app.getSharedPreferences("myshare", 0).edit().putInt("sharecollage", 2).putString("path", saved.getPath()).commit();
		// Registers MediaProvider under the "media" authority, so the screen's scan request
		// reaches it.
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		Pcpe_Class_17 share = Robolectric.buildActivity(Pcpe_Class_17.class).setup().get();
		// The scan may arrive after setup returns, so this polls up to 100 times, 50 ms apart.
		for (int i = 0; i < 100 && MediaProvider.scanned.isEmpty(); i++) Thread.sleep(50);
		// The request names the file by its canonical path, so that form is compared.
		assertEquals(java.util.Arrays.asList("scan_file " + saved.getCanonicalPath()), MediaProvider.scanned);
		AppStart.shot(share, "share");
		assertEquals(60, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.pcpe_share_img)).getDrawable()).getBitmap().getWidth());

		Intent chooser = click(share, R.id.pcpe_btn_share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the ACTION_SEND intent, whose EXTRA_STREAM is the saved file's URI.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));

		// Online, rate opens the store page for this package; offline it starts nothing and shows
		// a toast.
		assertEquals("market://details?id=" + app.getPackageName(), click(share, R.id.pcpe_btn_rate).getDataString());
		offline();
		assertNull(click(share, R.id.pcpe_btn_rate));
		assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());

		share.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.pcpe_btn_cancle).performClick();
		assertFalse(dialog.isShowing());
		share.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_agree).performClick();
		// Both the agreed back dialog and the home button start Act_Slash with exactly SINGLE_TOP
		// and CLEAR_TOP; the array gathers the dialog's intent first, then clicks home.
		for (Intent home : new Intent[] {shadowOf(share).getNextStartedActivity(), click(share, R.id.pcpe_btn_home)}) {
			assertEquals(Act_Slash.class.getName(), home.getComponent().getClassName());
			assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
		}
		assertTrue(share.isFinishing());
	}
}
