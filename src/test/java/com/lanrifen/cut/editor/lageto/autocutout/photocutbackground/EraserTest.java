/*
 * Walks the app from the home screen's cut button through the gallery pick and the uCrop screen
 * into the eraser, then drives each eraser tool with synthetic touches and reads alpha from the
 * drawing view's final bitmap. A shadow makes MediaStore decode the real file, so the eraser
 * receives the test picture, a red block on white. openEraser sets eraser and editor, at() maps
 * photo pixels to view coordinates, stroke() sends a touch path through them, and undoRedo() waits
 * for the worker thread behind undo and redo. Done hands the result through static fields to
 * Pcpe_Class_56 and on to Pcpe_Class_9.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast.ACt_Eraser;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast.CutEditorView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The cut flow: home's cut button, crop, the eraser's tools, undo/redo, and Done to the editor. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EraserTest.DecodingMedia.class)
public class EraserTest {

	/** Robolectric's MediaStore.Images.Media.getBitmap returns a blank 100x100 bitmap; this decodes the file. */
	@Implements(MediaStore.Images.Media.class)
	public static class DecodingMedia {
		/**
		 * Replaces the shadowed static so the uri is opened through the resolver and decoded; for
		 * a file that is not a picture, decodeStream gives null.
		 */
		@Implementation
		protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws Exception {
			try (InputStream in = resolver.openInputStream(uri)) {
				return BitmapFactory.decodeStream(in);
			}
		}
	}

	/**
	 * Photo size and subject colour; checks on the subject use channel thresholds rather than
	 * exact equality.
	 */
	static final int W = 200, H = 300, RED = Color.rgb(220, 30, 30);

	/**
	 * Set by openEraser; editor is the drawing view inside the eraser's canvas layout.
	 */
	ACt_Eraser eraser;
	CutEditorView editor;

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A red subject (60..139 x 100..199) on a white background, written as a PNG. */
	static File picture() throws Exception {
		// White everywhere except the subject block at 60..139 x 100..199.
		Bitmap b = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.WHITE);
		for (int y = 100; y < 200; y++)
			for (int x = 60; x < 140; x++)
				b.setPixel(x, y, RED);
		// The same file name on every call, so a later write replaces it.
		File f = new File(Environment.getExternalStorageDirectory(), "subject.png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}

	Act_Slash home() {
		// Granted before the activity exists, so it finds the storage permissions already held
		// when the cut button is clicked.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Act_Slash home = Robolectric.buildActivity(Act_Slash.class).setup().get();
		idle();
		return home;
	}

	/** Home's cut button, a gallery result, the crop stand-in, and the eraser it opens. */
	void openEraser() throws Exception {
		// Each started intent is taken from the shadow and answered by hand, step by step as the
		// app starts them.
		Act_Slash home = home();
		home.findViewById(R.id.pcpe_photo_cut).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
		// The pick uses request code 1008 and ACTION_PICK; the result below returns the file's uri
		// as the picked item.
		assertEquals(1008, pick.requestCode);
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(picture())));
		ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
		// uCrop's activity really runs on the intent home built, and its result code and intent
		// are passed back unchanged.
		Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
		shadowOf(home).receiveResult(crop.intent, shadowOf(cropper).getResultCode(),
				shadowOf(cropper).getResultIntent());
		// After a successful crop home starts the eraser directly, not for a result.
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(ACt_Eraser.class.getName(), next.getComponent().getClassName());
		eraser = Robolectric.buildActivity(ACt_Eraser.class, next).setup().get();
		idle();
		// The first run shows the help video; it is closed here (the help test looks at it).
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		// Child 1 of the canvas layout is the drawing view; child 0 is the preview image the
		// restore test checks.
		editor = (CutEditorView) ((ViewGroup) eraser.findViewById(R.id.pcpe_crop_editor7)).getChildAt(1);
	}

	void click(int id) {
		eraser.findViewById(id).performClick();
		idle();
	}

	/** View coordinates of a photo pixel (the photo is drawn inside a 42 dp border). */
	float[] at(float x, float y) {
		// The border in pixels is 42 dp rounded, and s is view pixels per photo pixel because the
		// view spans the photo plus both borders. At density 1 with a 284 px view, s is 1 and
		// photo pixel (5,5) maps to (47,47).
		float space = Math.round(42 * eraser.getResources().getDisplayMetrics().density);
		float s = editor.getWidth() / (W + 2 * space);
		return new float[] { (x + space) * s, (y + space) * s };
	}

	/** A finger path through photo points; lift is the finger offset below the brush point. */
	void stroke(float lift, float... xy) {
		// Event times step with the index, and a single point gives DOWN then UP at one place,
		// which is a tap.
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < xy.length; i += 2) {
			float[] p = at(xy[i], xy[i + 1]);
			int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			// Adding lift puts the finger below the point, so a tool that draws above the finger
			// lands on the point.
			editor.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, p[0], p[1] + lift, 0));
			if (i == xy.length - 2)
				editor.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_UP, p[0], p[1] + lift, 0));
		}
		// Drawing may post work, so the looper is idled before pixels are read.
		idle();
	}

	int alpha(int x, int y) {
		// 0 means the pixel is erased and 255 that it is kept.
		return Color.alpha(editor.getFinalBitmap().getPixel(x, y));
	}

	/** Presses undo or redo and waits for the worker thread to close its dialog. */
	void undoRedo(int id) throws Exception {
		// Undo and redo show a ProgressDialog while another thread works; polling for up to 5 s
		// (500 x 10 ms) lets that thread finish, and idle delivers the dismissal it posts to the
		// main looper.
		click(id);
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait instanceof ProgressDialog);
		for (int i = 0; i < 500 && wait.isShowing(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertFalse(wait.isShowing());
	}

	/**
	 * The crop comes back at the full 200 x 300, so the eraser's size statics and final bitmap
	 * match the picture; (5,5) is white and (100,150) is subject.
	 */
	@Test
	public void cutButtonCropsThePickedPhotoAndTheEraserShowsIt() throws Exception {
		openEraser();
		assertEquals(W, Act_Slash.selectedBitmap.getWidth());
		Bitmap shown = editor.getFinalBitmap();
		assertEquals(W, shown.getWidth());
		assertEquals(H, shown.getHeight());
		assertEquals(W, ACt_Eraser.imageWidth);
		assertEquals(H, ACt_Eraser.imageHeight);
		assertTrue(Color.red(shown.getPixel(5, 5)) > 240 && Color.blue(shown.getPixel(5, 5)) > 240);
		assertTrue(Color.red(shown.getPixel(100, 150)) > 200 && Color.green(shown.getPixel(100, 150)) < 60);
		assertTrue(editor.getWidth() > 0);
		// A picture of the eraser with its toolbar, undo/redo and the Manual tool's sliders.
		click(R.id.pcpe_crop_editor61);
		View decor = eraser.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(screen));
		new File("target/screens").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screens/eraser.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void cropErrorIsLoggedWithoutACrash() throws Exception {
		Act_Slash home = home();
		home.findViewById(R.id.pcpe_photo_cut).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
		File notAPicture = new File(Environment.getExternalStorageDirectory(), "note.txt");
		new FileOutputStream(notAPicture).close();
		shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAPicture)));
		ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
		Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
		assertEquals(UCrop.RESULT_ERROR, shadowOf(cropper).getResultCode());
		shadowOf(home).receiveResult(crop.intent, UCrop.RESULT_ERROR, shadowOf(cropper).getResultIntent());
		// An error without a message, and an error result whose intent is empty.
		home.onActivityResult(UCrop.REQUEST_CROP, UCrop.RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", new Exception()));
		home.onActivityResult(UCrop.REQUEST_CROP, UCrop.RESULT_ERROR, new Intent());
		assertEquals(3, ShadowLog.getLogsForTag("Photos to Collage").stream().filter(l -> l.type == Log.INFO).count());
	}

	@Test
	public void autoTapAndManualStrokeEraseAndRestorePaintsBack() throws Exception {
		openEraser();
		click(R.id.pcpe_crop_editor57); // Auto
		((SeekBar) eraser.findViewById(R.id.pcpe_crop_editor23)).setProgress(150); // offset 0
		stroke(0, 5, 5);
		assertEquals(0, alpha(5, 5));
		assertEquals(0, alpha(195, 295));
		assertEquals(0, alpha(60, 50));
		assertEquals(255, alpha(100, 150));

		click(R.id.pcpe_crop_editor61); // Manual, brush 20 px on screen, 30 px above the finger
		((SeekBar) eraser.findViewById(R.id.pcpe_crop_editor16)).setProgress(180);
		((SeekBar) eraser.findViewById(R.id.pcpe_crop_editor20)).setProgress(20);
		// A stroke along row 150 from x 70 to 130 erases subject pixels on that row and a few rows
		// around it, (75,152) included, but row 120 stays.
		stroke(30, 70, 150, 100, 150, 130, 150);
		assertEquals(0, alpha(100, 150));
		assertEquals(0, alpha(75, 152));
		assertEquals(255, alpha(100, 120));

		click(R.id.restoreraltview); // Restore, with the green preview behind the photo
		View preview = ((ViewGroup) eraser.findViewById(R.id.pcpe_crop_editor7)).getChildAt(0);
		assertEquals(View.VISIBLE, preview.getVisibility());
		assertTrue(((ImageView) preview).getDrawable() != null);
		// Restore paints back from the selected photo, so (100,150) returns with its exact
		// original pixel, while (70,150), outside this shorter stroke, and the tapped background
		// stay erased.
		stroke(30, 90, 150, 110, 150);
		assertEquals(255, alpha(100, 150));
		assertEquals(Act_Slash.selectedBitmap.getPixel(100, 150), editor.getFinalBitmap().getPixel(100, 150));
		assertEquals(0, alpha(70, 150));
		assertEquals(0, alpha(5, 5));
	}

	@Test
	public void undoAndRedoStepThroughStrokes() throws Exception {
		openEraser();
		View undo = eraser.findViewById(R.id.pcpe_crop_editor49), redo = eraser.findViewById(R.id.pcpe_crop_editor53);
		assertFalse(undo.isEnabled());
		click(R.id.pcpe_crop_editor57);
		((SeekBar) eraser.findViewById(R.id.pcpe_crop_editor23)).setProgress(150);
		stroke(0, 5, 5);
		click(R.id.pcpe_crop_editor61);
		((SeekBar) eraser.findViewById(R.id.pcpe_crop_editor16)).setProgress(150);
		stroke(0, 70, 150, 130, 150);
		assertTrue(undo.isEnabled());
		assertFalse(redo.isEnabled());

		undoRedo(R.id.pcpe_crop_editor49);
		assertEquals(255, alpha(100, 150));
		assertEquals(0, alpha(5, 5));
		assertTrue(redo.isEnabled());
		undoRedo(R.id.pcpe_crop_editor49);
		assertEquals(255, alpha(5, 5));
		assertFalse(undo.isEnabled());
		undoRedo(R.id.pcpe_crop_editor53);
		assertEquals(0, alpha(5, 5));
		assertEquals(255, alpha(100, 150));
		undoRedo(R.id.pcpe_crop_editor53);
		assertEquals(0, alpha(100, 150));
		assertFalse(redo.isEnabled());
		// With both changes reapplied, the counter view reads 2.
		assertEquals("2", ((android.widget.TextView) eraser.findViewById(R.id.pcpe_crop_editor50)).getText().toString());
	}

	@Test
	public void extractKeepsTheInsideOfTheOutlineOrTheOutside() throws Exception {
		openEraser();
		click(R.id.pcpe_crop_editor59);
		assertEquals(View.VISIBLE, eraser.findViewById(R.id.pcpe_crop_editor26).getVisibility());
		((SeekBar) eraser.findViewById(R.id.pcpe_crop_editor30)).setProgress(150);
		// Corners at 50..150 x 90..210 enclose the subject block with a margin on every side.
		stroke(0, 50, 90, 150, 90, 150, 210, 50, 210);
		assertEquals(0, alpha(5, 5));
		assertEquals(0, alpha(100, 250));
		assertEquals(255, alpha(100, 150));

		click(R.id.pcpe_crop_editor32); // keep the outside
		// An outline at 90..110 x 140..160 in the subject's middle now erases its inside, while
		// subject pixel (70,110) outside it stays.
		stroke(0, 90, 140, 110, 140, 110, 160, 90, 160);
		assertEquals(0, alpha(100, 150));
		assertEquals(255, alpha(70, 110));
	}

	@Test
	public void zoomDragsAndPinchesTheCanvas() throws Exception {
		openEraser();
		click(R.id.pcpe_crop_editor64);
		View canvas = eraser.findViewById(R.id.pcpe_crop_editor7);
		long t = SystemClock.uptimeMillis();
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, 130, 110, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, 130, 110, 0));
		assertEquals(30f, canvas.getTranslationX(), 0.01f);
		assertEquals(10f, canvas.getTranslationY(), 0.01f);
		// Two fingers 100 px apart move to 200 px apart: the canvas doubles.
		canvas.dispatchTouchEvent(two(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200));
		// The fingers are 200 apart now against 100 at the start, so the scale is 2.
		canvas.dispatchTouchEvent(two(t, MotionEvent.ACTION_MOVE, 50, 250));
		assertEquals(2f, canvas.getScaleX(), 0.01f);
		assertEquals(2f, canvas.getScaleY(), 0.01f);
		// The drawing tools take the zoom, so the brush stays the same size on screen.
		click(R.id.pcpe_crop_editor61);
		((SeekBar) eraser.findViewById(R.id.pcpe_crop_editor16)).setProgress(150);
		((SeekBar) eraser.findViewById(R.id.pcpe_crop_editor20)).setProgress(20);
		stroke(0, 70, 150, 130, 150);
		// perPixel is view pixels per photo pixel, as in at(); 10 / 2 is the brush width in view
		// pixels under zoom 2, halved, and dividing by perPixel turns it into photo pixels, so a
		// row just inside is erased and one two rows outside is kept.
		float perPixel = editor.getWidth() / (float) (W + 2 * Math.round(42 * eraser.getResources().getDisplayMetrics().density));
		int halfWidth = (int) (10 / 2f / perPixel);
		assertEquals(0, alpha(100, 150 + halfWidth - 1));
		assertEquals(255, alpha(100, 150 + halfWidth + 2));
	}

	static MotionEvent two(long t, int action, float x0, float x1) {
		// Pointer 0 keeps the default id 0, and both fingers share y 100 so only their x spread
		// changes.
		MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		props[1].id = 1;
		MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		coords[0].x = x0;
		coords[1].x = x1;
		coords[0].y = coords[1].y = 100;
		// Stamped t + 5, after the one-finger events; the remaining arguments set meta, buttons,
		// device, edge flags, source and flags to 0 and both precisions to 1.
		return MotionEvent.obtain(t, t + 5, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void previewBackgroundsPanelAndOverlay() throws Exception {
		openEraser();
		click(R.id.pcpe_crop_editor57); // Auto erases the white around the subject of the JPEG crop
		((SeekBar) eraser.findViewById(R.id.pcpe_crop_editor23)).setProgress(150);
		stroke(0, 5, 5);
		// Drawing the final bitmap over green shows (5,5) as green, proving it is transparent
		// rather than white.
		Bitmap over = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		over.eraseColor(Color.GREEN);
		new Canvas(over).drawBitmap(editor.getFinalBitmap(), 0, 0, null);
		assertEquals(Color.GREEN, over.getPixel(5, 5));
		View tools = eraser.findViewById(R.id.pcpe_crop_editor40);
		// This button toggles the background panel, and each of its six buttons must swap in a new
		// drawable behind the photo.
		click(R.id.pcpe_crop_editor51);
		assertEquals(View.VISIBLE, tools.getVisibility());
		for (int id : new int[] { R.id.pcpe_crop_editor41, R.id.pcpe_crop_editor42, R.id.pcpe_crop_editor43,
				R.id.pcpe_crop_editor44, R.id.pcpe_crop_editor45, R.id.pcpe_crop_editor46 }) {
			ImageView background = eraser.findViewById(R.id.pcpe_crop_editor6);
			Object before = background.getDrawable();
			click(id);
			assertNotNull(background.getDrawable());
			assertNotSame(before, background.getDrawable());
		}
		click(R.id.pcpe_crop_editor51);
		assertEquals(View.GONE, tools.getVisibility());
		// The chosen background shows through the erased pixels.
		View decor = eraser.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(screen));
		int[] origin = new int[2];
		editor.getLocationInWindow(origin);
		float[] erased = at(5, 5);
		ImageView background = eraser.findViewById(R.id.pcpe_crop_editor6);
		// At an erased photo pixel the screen shows the chosen background's colour, compared with
		// that bitmap's pixel (0,0).
		assertEquals(((BitmapDrawable) background.getDrawable()).getBitmap().getPixel(0, 0),
				screen.getPixel(origin[0] + (int) erased[0], origin[1] + (int) erased[1]));

		View overlay = eraser.findViewById(R.id.pcpe_crop_editor68);
		// This button shows the overlay menu; picking Manual from it hides the menu when an
		// animation ends, so a second of looper time is run.
		click(R.id.pcpe_crop_editor52);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		click(R.id.pcpe_crop_editor82); // Manual from the menu hides the menu when its animation ends
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, overlay.getVisibility());
		assertEquals(View.VISIBLE, eraser.findViewById(R.id.pcpe_crop_editor14).getVisibility());
	}

	@Test
	public void helpShowsTheVideoOnFirstRunAndFromTheHelpButton() throws Exception {
		openEraser();
		assertFalse(eraser.getSharedPreferences("PCPE_MyPrefs", 0).getBoolean("IS_HELP", true));
		eraser.findViewById(R.id.pcpe_help).performClick();
		idle();
		AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		assertNotNull(help.findViewById(R.id.vplayview));
		help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(help.isShowing());
	}

	@Test
	public void backAsksBeforeLeaving() throws Exception {
		openEraser();
		eraser.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		exit.findViewById(R.id.pcpe_btn_cancle).performClick();
		idle();
		assertFalse(exit.isShowing());
		assertFalse(eraser.isFinishing());
		eraser.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_agree).performClick();
		assertTrue(eraser.isFinishing());
	}

	@Test
	public void doneHandsTheCutOutToTheEditor() throws Exception {
		openEraser();
		click(R.id.pcpe_crop_editor57);
		((SeekBar) eraser.findViewById(R.id.pcpe_crop_editor23)).setProgress(150);
		stroke(0, 5, 5);
		click(R.id.pcpe_crop_editor66);
		assertTrue(eraser.isFinishing());
		assertEquals(0, Color.alpha(ACt_Eraser.resultBitmap.getPixel(5, 5)));
		assertEquals(W, ACt_Eraser.resultBitmap.getWidth());
		Intent next = shadowOf(eraser).getNextStartedActivity();
		assertEquals(Pcpe_Class_56.class.getName(), next.getComponent().getClassName());
		Activity step = Robolectric.buildActivity(Pcpe_Class_56.class, next).setup().get();
		assertTrue(step.isFinishing());
		Intent open = shadowOf(step).getNextStartedActivity();
		assertEquals(Pcpe_Class_9.class.getName(), open.getComponent().getClassName());
		assertSame(ACt_Eraser.resultBitmap, Pcpe_Class_9.resultBitmap);
		Pcpe_Class_9 editorScreen = Robolectric.buildActivity(Pcpe_Class_9.class, open).setup().get();
		idle();
		assertSame(ACt_Eraser.resultBitmap, editorScreen.originalBitmap);
		assertSame(ACt_Eraser.resultBitmap, ((BitmapDrawable) editorScreen.previewImage.getDrawable()).getBitmap());
	}
}
