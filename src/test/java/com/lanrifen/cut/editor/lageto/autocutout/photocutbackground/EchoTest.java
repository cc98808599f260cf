/*
 * Tests EchoActs through Robolectric, opened from home's free-collage button. The MediaBitmap
 * shadow replaces MediaStore's bitmap loader so a picked file decodes to its real pixels. open
 * builds home with storage granted, follows the started intent into EchoActs and sends a window
 * focus change after layout, which every test needs first. Other helpers click and idle, read
 * visibility and shown bitmaps, write two-colour PNGs, and run the gallery pick and UCropActivity
 * round trip. The last test reads private fields of EchoActs through reflection to check pinch and
 * drag state.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors.EchoActs;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The free collage screen EchoActs, opened from home's free-collage button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EchoTest.MediaBitmap.class)
public class EchoTest {

	/** Robolectric's MediaStore hands back a blank 100x100 bitmap; this reads the picture as the platform does. */
	@Implements(MediaStore.Images.Media.class)
	public static class MediaBitmap {
		@Implementation
		protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
			try (InputStream in = resolver.openInputStream(uri)) {
				return BitmapFactory.decodeStream(in);
			}
		}
	}

	/**
	 * Exact pixel values expected for background presets 3 and 5, compared with assertEquals
	 * rather than near.
	 */
	static final int PIC3 = 0xFFF1C40F, PIC5 = 0xFF16A085;

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Home, storage granted, free-collage button, then EchoActs built with the started intent and laid out. */
	static EchoActs open() {
		// Granted before home is built, so storage checks on home and on EchoActs already pass.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Act_Slash home = Robolectric.buildActivity(Act_Slash.class).setup().get();
		home.findViewById(R.id.pcpe_freeclg).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(EchoActs.class.getName(), intent.getComponent().getClassName());
		// setup runs EchoActs through create, start and resume, with the intent home actually
		// started.
		ActivityController<EchoActs> controller = Robolectric.buildActivity(EchoActs.class, intent).setup();
		idle();
		// the window gains focus once laid out: the screen reads the background view's size then
		controller.windowFocusChanged(true);
		idle();
		return controller.get();
	}

	static void click(Activity a, int id) {
		// Idling after every click lets posted work finish before the caller checks anything.
		a.findViewById(id).performClick();
		idle();
	}

	static int visibility(Activity a, int id) {
		return a.findViewById(id).getVisibility();
	}

	static Bitmap shown(Activity a, int id) {
		return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
	}

	static boolean near(int expected, int actual) {
		// Each colour channel must lie within 23 of the expected value, and alpha is ignored. For
		// red 255 an actual 240 passes (difference 15) and 230 fails (25). The margin absorbs
		// resampling from the crop and scaling.
		return Math.abs(Color.red(expected) - Color.red(actual)) < 24 && Math.abs(Color.green(expected) - Color.green(actual)) < 24
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
	}

	/** A picture, left half LEFT and right half RIGHT, written as PNG. */
	static File picture(File file, int w, int h, int left, int right) throws Exception {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// x < w / 2 splits the columns: for w = 320, columns 0 to 159 get left and 160 to 319 get
		// right; an odd width puts the middle column on the right.
		for (int x = 0; x < w; x++)
			for (int y = 0; y < h; y++)
				b.setPixel(x, y, x < w / 2 ? left : right);
		// Creates the folder first, because FileOutputStream does not create missing directories.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** The gallery entry of the background row, a pick, the crop screen, and its result handed back. */
	static void pickFromGallery(EchoActs echo, File file) {
		click(echo, R.id.imgbtn_background);
		// The gallery entry is found by position as the first child of the first row.
		ViewGroup row = (ViewGroup) ((ViewGroup) echo.findViewById(R.id.hz_for_background)).getChildAt(0);
		row.getChildAt(0).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(echo).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
		// A file uri; the MediaBitmap shadow reads it through openInputStream.
		shadowOf(echo).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		Intent cropIntent = shadowOf(echo).getNextStartedActivity();
		assertEquals(UCropActivity.class.getName(), cropIntent.getComponent().getClassName());
		// The crop screen is expected to finish with RESULT_OK during its own setup, with no
		// input, which the next line asserts.
		UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		// The crop result is delivered under the crop intent, so echo can match it to the request
		// that started the crop.
		shadowOf(echo).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
		idle();
	}

	@Test
	public void mirrorButtonShowsArrangementsAndThumbnailChoosesOne() throws Exception {
		EchoActs echo = open();
		assertEquals(View.VISIBLE, visibility(echo, R.id.rel_for_back));
		assertEquals(View.INVISIBLE, visibility(echo, R.id.hz_for_mirror));
		// Placeholder series images are expected at an image alpha of 240 out of 255.
		assertEquals(240, ((ImageView) echo.findViewById(R.id.img_series_2)).getImageAlpha());

		click(echo, R.id.imgbtn_mirror);
		assertEquals(View.VISIBLE, visibility(echo, R.id.hz_for_mirror));
		assertEquals(View.INVISIBLE, visibility(echo, R.id.hz_for_background));
		click(echo, R.id.mirror_img_9);
		assertEquals(View.VISIBLE, visibility(echo, R.id.rel_series_back4));
		int[] others = {R.id.rel_for_back, R.id.rel_series2, R.id.rel_series3, R.id.rel_series4, R.id.rel_series_5,
				R.id.rel_series_back, R.id.rel_series_back1, R.id.rel_series_back3, R.id.rel_series_back5,
				R.id.rel_series_back6, R.id.rel_series_back7};
		for (int id : others)
			assertEquals(View.INVISIBLE, visibility(echo, id));
		// the placeholder picture, half-transparent white, in every copy
		int p = shown(echo, R.id.img_series_9_4).getPixel(0, 0);
		// A delta of 2 accepts an alpha from 126 to 130.
		assertEquals(128, Color.alpha(p), 2);
		assertTrue(Color.red(p) > 250);

		click(echo, R.id.imgbtn_background);
		click(echo, R.id.background_img_3);
		AppStart.shot(echo, "echo");
	}

	@Test
	public void backgroundButtonShowsPresetsAndGalleryPickBecomesBackground() throws Exception {
		EchoActs echo = open();
		click(echo, R.id.imgbtn_mirror);
		click(echo, R.id.imgbtn_background);
		assertEquals(View.VISIBLE, visibility(echo, R.id.hz_for_background));
		assertEquals(View.INVISIBLE, visibility(echo, R.id.hz_for_mirror));

		click(echo, R.id.background_img_3);
		ImageView main = echo.findViewById(R.id.img_bg123);
		Bitmap bg = shown(echo, R.id.img_bg123);
		// The preset is scaled to exactly the view's size, not shown at its own size.
		assertEquals(main.getWidth(), bg.getWidth());
		assertEquals(main.getHeight(), bg.getHeight());
		assertEquals(PIC3, bg.getPixel(bg.getWidth() / 2, bg.getHeight() / 2));

		// 16:9 already, so the crop keeps both halves
		pickFromGallery(echo, picture(new File(echo.getCacheDir(), "pick.png"), 320, 180, Color.RED, Color.BLUE));
		bg = shown(echo, R.id.img_bg123);
		assertEquals(main.getWidth(), bg.getWidth());
		// Samples 10 pixels in from each edge at mid-height, away from the blended band where the
		// two halves meet.
		assertTrue(near(Color.RED, bg.getPixel(10, bg.getHeight() / 2)));
		assertTrue(near(Color.BLUE, bg.getPixel(bg.getWidth() - 10, bg.getHeight() / 2)));
		// The shown background is also what PhotoCutApplication.cachedBitmap holds.
		assertEquals(bg, PhotoCutApplication.cachedBitmap);
	}

	@Test
	public void flipMirrorsTheShownBackground() throws Exception {
		EchoActs echo = open();
		pickFromGallery(echo, picture(new File(echo.getCacheDir(), "pick.png"), 320, 180, Color.RED, Color.BLUE));
		click(echo, R.id.imgbtn_flip);
		Bitmap bg = shown(echo, R.id.img_bg123);
		// After one flip the halves have swapped: blue on the left and red on the right.
		assertTrue(near(Color.BLUE, bg.getPixel(10, bg.getHeight() / 2)));
		assertTrue(near(Color.RED, bg.getPixel(bg.getWidth() - 10, bg.getHeight() / 2)));
		// A second flip restores the original orientation.
		click(echo, R.id.imgbtn_flip);
		bg = shown(echo, R.id.img_bg123);
		assertTrue(near(Color.RED, bg.getPixel(10, bg.getHeight() / 2)));
	}

	@Test
	public void flipBeforeAnyBackgroundLeavesItEmpty() {
		EchoActs echo = open();
		click(echo, R.id.imgbtn_flip);
		// With no background yet, a flip sets no drawable at all.
		assertNull(((ImageView) echo.findViewById(R.id.img_bg123)).getDrawable());
	}

	@Test
	public void closeHidesTheOpenRow() {
		EchoActs echo = open();
		// Both rows are checked: whichever one is open, close hides both.
		for (int button : new int[] {R.id.imgbtn_mirror, R.id.imgbtn_background}) {
			click(echo, button);
			click(echo, R.id.imgbtn_close);
			assertEquals(View.INVISIBLE, visibility(echo, R.id.hz_for_mirror));
			assertEquals(View.INVISIBLE, visibility(echo, R.id.hz_for_background));
		}
	}

	@Test
	public void saveWritesTheArrangementOverTheBackground() throws Exception {
		// AsyncTasks run inline, so the save finishes before its click returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		EchoActs echo = open();
		click(echo, R.id.imgbtn_mirror);
		click(echo, R.id.mirror_img_6);
		click(echo, R.id.imgbtn_background);
		click(echo, R.id.background_img_5);

		click(echo, R.id.imgbtn_save1);
		// The dialog shown while saving is gone again once the save completes.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(Pcpe_Class_17.class.getName(), shadowOf(echo).getNextStartedActivity().getComponent().getClassName());
		SharedPreferences prefs = echo.getSharedPreferences("myshare", Activity.MODE_PRIVATE);
		assertEquals(2, prefs.getInt("sharecollage", 0));
		// An empty default makes a missing "path" fail the exists check, which reports the path.
		File saved = new File(prefs.getString("path", ""));
		assertTrue(saved.getPath(), saved.exists());
		Bitmap png = BitmapFactory.decodeFile(saved.getPath());
		View area = echo.findViewById(R.id.layoutForSave1234);
		// The saved image is as wide as the on-screen save area.
		assertEquals(area.getWidth(), png.getWidth());
		// arrangement 6: three copies in a row at y 108..164 dp, x 40, 132, 224 (1 dp = 1 px here)
		for (int x : new int[] {60, 150, 250}) {
			// x 60, 150 and 250 fall inside copies that start at x 40, 132 and 224, and y 130 lies
			// within 108 to 164.
			int p = png.getPixel(x, 130);
			assertNotEquals(PIC5, p);
			// The red channel of PIC5 is 0x16 (22), so each copy's pixel needs red above 102, as
			// the light placeholder gives.
			assertTrue(Color.red(p) > Color.red(PIC5) + 80);
		}
		// where the first arrangement's copies were, only the chosen background shows
		assertEquals(PIC5, png.getPixel(30, 30));
		// (150, 60) lies above the row of copies, where only the background shows.
		assertEquals(PIC5, png.getPixel(150, 60));
	}

	@Test
	public void eraseButtonListsSavedCutOutsAndTappedOneIsRepeated() throws Exception {
		EchoActs echo = open();
		// The cut-out folder is DCIM plus the folder name from a string resource.
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + echo.getString(R.string.cutpeastnames));
		File older = picture(new File(dir, "older.png"), 40, 40, Color.GREEN, Color.GREEN);
		File newer = picture(new File(dir, "newer.png"), 40, 40, Color.RED, Color.TRANSPARENT);
		// The .jpg file is not listed; only the two PNGs are counted below.
		picture(new File(dir, "photo.jpg"), 40, 40, Color.GREEN, Color.GREEN);
		// Explicit modification times make the newest-first order deterministic: newer (2,000,000)
		// comes before older (1,000,000).
		older.setLastModified(1_000_000L);
		newer.setLastModified(2_000_000L);

		click(echo, R.id.imgbtn_erase1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		GridView grid = dialog.findViewById(R.id.pcpe_grid_creation);
		assertEquals(2, grid.getAdapter().getCount());
		// A NamePair's value holds the absolute path of the listed file.
		assertEquals(newer.getAbsolutePath(), ((NamePair) grid.getAdapter().getItem(0)).getValue());
		assertEquals(older.getAbsolutePath(), ((NamePair) grid.getAdapter().getItem(1)).getValue());

		// No view is passed; the grid's click is handled from the position alone.
		grid.performItemClick(null, 0, 0);
		idle();
		assertFalse(dialog.isShowing());
		Bitmap copy = shown(echo, R.id.img_series_11);
		// newer is red in its left half and transparent in its right half, and this copy shows it
		// unchanged.
		assertEquals(Color.RED, copy.getPixel(5, 20));
		assertEquals(Color.TRANSPARENT, copy.getPixel(35, 20));
		Bitmap mirrored = shown(echo, R.id.img_series_9_4);
		// The copy at img_series_9_4 is mirrored horizontally, so the halves swap: (5, 20) is
		// transparent and (35, 20) is red.
		assertEquals(Color.TRANSPARENT, mirrored.getPixel(5, 20));
		assertEquals(Color.RED, mirrored.getPixel(35, 20));
	}

	@Test
	public void eraseButtonWithoutSavedCutOutsShowsNoPhotoText() {
		EchoActs echo = open();
		click(echo, R.id.imgbtn_erase1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView text = dialog.findViewById(R.id.pcpe_creation_txt_item);
		assertEquals(View.VISIBLE, text.getVisibility());
		assertEquals("Sorry... You Have not Creat any Photo Yet...", text.getText().toString());
		// With no cut-outs the grid is removed from layout (GONE), not just hidden.
		assertEquals(View.GONE, dialog.findViewById(R.id.pcpe_grid_creation).getVisibility());
	}

	/**
	 * Builds one event with pointer i at x xs[i], y 200, pointer id i and finger tool type, so
	 * several fingers share a single event.
	 */
	static MotionEvent touch(long down, int action, float... xs) {
		int n = xs.length;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 200;
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		// The arguments after the coordinates are metaState 0, buttonState 0, x and y precision 1,
		// deviceId 0, edgeFlags 0, the touchscreen source and flags 0.
		return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, n, props, coords, 0, 0, 1, 1, 0, 0,
				android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
	}

	static Object field(EchoActs echo, String name) throws Exception {
		// getDeclaredField reaches private fields of EchoActs, and throws NoSuchFieldException if
		// a name no longer exists.
		Field f = EchoActs.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(echo);
	}

	@Test
	public void pinchIsTracked() throws Exception {
		EchoActs echo = open();
		long down = SystemClock.uptimeMillis();
		echo.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, 60));
		// The pointer index 1 is packed above ACTION_POINTER_INDEX_SHIFT, so this marks the second
		// finger going down at x 260, 200 pixels from the first.
		echo.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 260));
		echo.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 40, 280));
		// The finger spread grows from 200 to 240, then to 300 (1.5 times the start); the test
		// only requires a scale above 1.1.
		echo.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 10, 310));
		float scale = (Float) field(echo, "scale");
		assertTrue("scale " + scale, scale > 1.1f);
		assertEquals(true, field(echo, "isBusy"));
		// the collage frame is zoomed on screen by the pinch
		View frame = echo.findViewById(R.id.layoutForSave1234);
		assertEquals(scale, frame.getScaleX(), 0.001f);
		assertEquals(scale, frame.getScaleY(), 0.001f);
		// the first finger lifts: the pinch ends and the screen is free again
		echo.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_UP, 10, 310));
		assertEquals(false, field(echo, "isBusy"));
		assertEquals(false, field(echo, "resetPending"));
		assertEquals(scale, (Float) field(echo, "scale"), 0.001f);
		// while zoomed, a one-finger drag moves the frame by the finger's distance
		echo.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, 310));
		long drag = SystemClock.uptimeMillis();
		echo.dispatchTouchEvent(MotionEvent.obtain(drag, drag, MotionEvent.ACTION_DOWN, 100, 400, 0));
		echo.dispatchTouchEvent(MotionEvent.obtain(drag, drag + 10, MotionEvent.ACTION_MOVE, 160, 380, 0));
		// The frame moves by the finger's travel: 160 - 100 = 60 across and 380 - 400 = -20 down.
		assertEquals(60f, frame.getTranslationX(), 0.001f);
		assertEquals(-20f, frame.getTranslationY(), 0.001f);
		assertEquals(scale, frame.getScaleX(), 0.001f);
	}
}
