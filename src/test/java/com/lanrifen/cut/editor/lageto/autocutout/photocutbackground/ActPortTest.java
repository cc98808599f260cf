/*
 * Robolectric tests that open the collage screen from home and drive it with clicks, dialog taps
 * and hand-built touch events. Results are checked through pixels, drawables, view state,
 * preferences and saved files. Shared helpers do the setup: open() starts the screen at a chosen
 * tutorial step, creation() and addCreation() put a saved picture on the screen as a layer, ev()
 * and touch() build one- or two-finger events, and pixel() renders a view to read one colour.
 * Almost every step is followed by idle(), so posted work has run before anything is asserted.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The photo collage screen Act_Port, reached from home's photo-collage button, and its sticker kit. */
@RunWith(RobolectricTestRunner.class)
public class ActPortTest {
	/**
	 * Opaque ARGB colours used for solid test pictures and picked colours.
	 */
	static final int BLUE = 0xFF0000FF, GREEN = 0xFF00FF00;

	static void idle() {
		// Runs every task queued on the paused main looper, so posted UI work and dialog results
		// have landed before the next assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Home with storage granted, its collage button, then Act_Port built with the started intent. */
	static Act_Port open(int tutorialStep) {
		Context app = RuntimeEnvironment.getApplication();
		// Permissions are granted before home is built, so both screens find storage access
		// allowed.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Act_Slash home = Robolectric.buildActivity(Act_Slash.class).setup().get();
		// The tutorial step is written before the collage button is clicked, so the screen built
		// from the intent starts at that step; tutorialSteps passes 0 and checks the first hints.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("tut", tutorialStep).commit();
		home.findViewById(R.id.pcpe_photo_collage).performClick();
		// The intent is taken from the shadow rather than launched, then used to build Act_Port by
		// hand with the same extras.
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Act_Port.class.getName(), intent.getComponent().getClassName());
		ActivityController<Act_Port> controller = Robolectric.buildActivity(Act_Port.class, intent).setup();
		idle();
		return controller.get();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	static MotionEvent ev(int action, float... xy) {
		// Each pair of numbers is one pointer, so (x0, y0, x1, y1) gives a two-finger event with
		// pointer ids 0 and 1.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			p[i] = new MotionEvent.PointerProperties();
			p[i].id = i;
			p[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			c[i] = new MotionEvent.PointerCoords();
			c[i].x = xy[2 * i];
			c[i].y = xy[2 * i + 1];
			c[i].pressure = 1;
			c[i].size = 1;
		}
		// Down and event times are 0, and the pointer count and arrays come from above. The
		// remaining arguments are fixed values for meta state, buttons, precision, device, edge
		// flags, source and flags.
		return MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0x1002, 0);
	}

	static void touch(View v, int action, float... xy) {
		v.dispatchTouchEvent(ev(action, xy));
		idle();
	}

	/**
	 * The pointer index is packed above the action code, so getActionMasked() still reads
	 * POINTER_DOWN or POINTER_UP while the index says the second finger, 1, changed.
	 */
	static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

	static int pixel(View v, float x, float y) {
		// Draws the whole view into a fresh transparent bitmap, so a result of 0 means nothing was
		// drawn at that point.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b.getPixel((int) x, (int) y);
	}

	/** A solid picture saved in the creations folder (DCIM/Cut_paste_Photo_Editor). */
	static File creation(String name, int color, long modified) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Cut_paste_Photo_Editor");
		dir.mkdirs();
		File f = new File(dir, name);
		write(f, color, 40, 40);
		// The modification time orders creations, because the creations grid lists the newest
		// first, which addCreation relies on.
		f.setLastModified(modified);
		return f;
	}

	static void write(File f, int color, int w, int h) throws Exception {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(f)) {
			// PNG is lossless, so decoded pixels keep the exact colour.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The creations dialog through the add button; taps the first (newest) creation. */
	static RelativeLayout addCreation(Act_Port port) {
		click(port, R.id.pcpe_camera_gallelry);
		Dialog dialog = ShadowDialog.getLatestDialog();
		GridView grid = dialog.findViewById(R.id.pcpe_grid_creation);
		// Clicking position 0 picks the newest creation; the dialog must then close, and the new
		// layer is the container's last child.
		grid.performItemClick(null, 0, 0);
		idle();
		assertFalse(dialog.isShowing());
		return (RelativeLayout) port.stickerContainer.getChildAt(port.stickerContainer.getChildCount() - 1);
	}

	static void pickColour(Act_Port port, int color) {
		port.selectedIndex = color; // the picker opens at the last colour picked
		// The colour button opens the picker, and its positive button then applies the colour
		// preset in selectedIndex.
		click(port, R.id.pcpe_btn_bgcolor);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	static View saveFrame(Act_Port port) {
		// This is the frame that holds background and layers and receives the layer gestures.
		return port.findViewById(R.id.layoutForSave123);
	}

	@Test
	public void backgroundFromPresetColourAndCamera() throws Exception {
		Act_Port port = open(9);
		AppStart.shot(port, "act_port");
		click(port, R.id.pcpe_changer_back);
		// The filter panel is a static field of Act_Port, so it is read from the class, not the
		// instance.
		assertEquals(View.VISIBLE, Act_Port.filterLayout.getVisibility());
		click(port, R.id.pcpe_btn_bg_3);
		View img = port.centreImage;
		assertEquals(0xFFFFCC80, pixel(img, img.getWidth() / 2, img.getHeight() / 2)); // pcpe_img_330
		click(port, R.id.pcpe_changer_back);
		assertEquals(View.GONE, Act_Port.filterLayout.getVisibility());

		pickColour(port, GREEN);
		// A picked colour empties the centre picture's bitmap and paints the container behind it
		// instead.
		assertNull(((BitmapDrawable) port.centreImage.getDrawable()).getBitmap());
		assertEquals(GREEN, ((ColorDrawable) port.imageContainer.getBackground()).getColor());

		click(port, R.id.pcpe_btn_camera);
		ShadowActivity.IntentForResult camera = shadowOf(port).getNextStartedActivityForResult();
		// The camera is started for result with request code 4 and an output Uri for the full
		// picture.
		assertEquals(4, camera.requestCode);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// The picture is written at the output path before the result arrives, since the result
		// intent carries no data and the screen then shows what that file holds.
		write(new File(out.getPath()), Color.MAGENTA, 90, 160);
		shadowOf(port).receiveResult(camera.intent, Activity.RESULT_OK, null);
		idle();
		Bitmap shown = ((BitmapDrawable) port.centreImage.getDrawable()).getBitmap();
		// Reading the middle pixel works for any scaling the screen applies to the 90x160 picture.
		assertEquals(Color.MAGENTA, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
	}

	@Test
	public void creationBecomesLayer() throws Exception {
		Act_Port port = open(9);
		click(port, R.id.pcpe_camera_gallelry);
		Dialog empty = ShadowDialog.getLatestDialog();
		// With no creations, the dialog shows its text and hides the grid.
		assertEquals(View.VISIBLE, empty.findViewById(R.id.pcpe_creation_txt_item).getVisibility());
		assertEquals(View.GONE, empty.findViewById(R.id.pcpe_grid_creation).getVisibility());
		empty.cancel();

		creation("old.png", BLUE, 1000000000000L);
		File newest = creation("new.PNG", Color.RED, 1600000000000L);
		// There are two pictures, one with an upper-case extension, plus a text file; the grid
		// counts 2, so the listing ignores the case of the extension and skips non-pictures.
		new File(newest.getParent(), "notes.txt").createNewFile();
		click(port, R.id.pcpe_camera_gallelry);
		GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_grid_creation);
		assertEquals(2, grid.getAdapter().getCount());
		ShadowDialog.getLatestDialog().cancel();

		RelativeLayout layer = addCreation(port);
		// The layer is made from the newer file, whose path is also kept in
		// PhotoCutApplication.fileName.
		assertEquals(newest.getAbsolutePath(), PhotoCutApplication.fileName);
		assertEquals(1, port.stickerContainer.getChildCount());
		Bitmap full = ((BitmapDrawable) ((ImageView) layer.getChildAt(0)).getDrawable()).getBitmap();
		assertEquals(Color.RED, full.getPixel(20, 20));
		// Child 0 keeps the full picture hidden and child 1 is the shown image; child 1's content
		// description holds the edge value the slider last set, which is 0 for a new layer.
		assertEquals(View.INVISIBLE, layer.getChildAt(0).getVisibility());
		assertEquals("0", layer.getChildAt(1).getContentDescription());
	}

	@Test
	public void layerMovesPinchesAndRotates() throws Exception {
		creation("a.png", BLUE, 1000000000000L);
		Act_Port port = open(9);
		RelativeLayout layer = addCreation(port);
		View frame = saveFrame(port);
		// A down on the layer selects it: its shown image becomes Act_Port.emptyImage, and the
		// remove button and slider appear.
		touch(frame, MotionEvent.ACTION_DOWN, 20, 20);
		assertEquals(layer.getChildAt(1), Act_Port.emptyImage);
		assertEquals(View.VISIBLE, Act_Port.removeButton.getVisibility());
		assertEquals(View.VISIBLE, Act_Port.seekBarLayout.getVisibility());
		touch(frame, MotionEvent.ACTION_MOVE, 70, 50);
		touch(frame, MotionEvent.ACTION_UP, 70, 50);
		// A down at (20,20) and a lift at (70,50) translate the layer by (50,30).
		assertEquals(50f, layer.getTranslationX(), 0.01);
		assertEquals(30f, layer.getTranslationY(), 0.01);

		// two fingers 20 px apart along x, then 40 px apart along y: twice the size, turned 90 degrees
		touch(frame, MotionEvent.ACTION_DOWN, 60, 50);
		touch(frame, SECOND_DOWN, 60, 50, 80, 50);
		touch(frame, MotionEvent.ACTION_MOVE, 70, 40, 70, 80);
		touch(frame, SECOND_UP, 70, 40, 70, 80);
		assertEquals(2f, layer.getScaleX(), 0.01);
		assertEquals(90f, layer.getRotation(), 0.01);
	}

	@Test
	public void sliderSoftensSelectedLayerEdge() throws Exception {
		creation("a.png", BLUE, 1000000000000L);
		Act_Port port = open(9);
		click(port, R.id.pcpe_btn_opacity);
		// With no layer selected, the opacity button only shows a toast.
		assertEquals(port.getString(R.string.pcpe_select_first), ShadowToast.getTextOfLatestToast());
		RelativeLayout layer = addCreation(port);
		touch(saveFrame(port), MotionEvent.ACTION_DOWN, 20, 20);
		touch(saveFrame(port), MotionEvent.ACTION_UP, 20, 20);
		click(port, R.id.pcpe_btn_opacity);
		// The first press after selection hides the slider and the second shows it, so the button
		// toggles.
		assertEquals(View.GONE, Act_Port.seekBarLayout.getVisibility());
		click(port, R.id.pcpe_btn_opacity);
		assertEquals(View.VISIBLE, Act_Port.seekBarLayout.getVisibility());

		Act_Port.niceSeekBar.setProgress(10);
		Bitmap masked = ((BitmapDrawable) ((ImageView) layer.getChildAt(1)).getDrawable()).getBitmap();
		// Progress 10 clears the edge: (5,5) turns transparent while the middle (20,20) of the
		// 40x40 picture stays opaque blue.
		assertEquals(0, Color.alpha(masked.getPixel(5, 5)));
		assertEquals(BLUE, masked.getPixel(20, 20));
		assertEquals("10", layer.getChildAt(1).getContentDescription());
		// The progress is also kept in stickerIndex.
		assertEquals(10, port.stickerIndex);
		Act_Port.niceSeekBar.setProgress(0); // 0 is kept as a 1 px edge
		assertEquals("1", layer.getChildAt(1).getContentDescription());
	}

	@Test
	public void removeLayerAndStartOver() throws Exception {
		creation("a.png", BLUE, 1000000000000L);
		Act_Port port = open(9);
		RelativeLayout first = addCreation(port);
		// Both layers come from the same picture at the same place, so they overlap fully.
		RelativeLayout second = addCreation(port);
		touch(saveFrame(port), MotionEvent.ACTION_DOWN, 20, 20);
		touch(saveFrame(port), MotionEvent.ACTION_UP, 20, 20);
		click(port, R.id.pcpe_btn_remove);
		assertEquals(0, second.getChildCount()); // the top layer took the touch
		assertEquals(2, first.getChildCount());
		assertNull(Act_Port.emptyImage);
		assertEquals(View.INVISIBLE, Act_Port.removeButton.getVisibility());

		// Reset asks first: cancel keeps both layers, while agree clears every layer and the
		// centre picture.
		click(port, R.id.pcpe_btn_reset);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.pcpe_btn_cancle).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(2, port.stickerContainer.getChildCount());
		click(port, R.id.pcpe_btn_reset);
		ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_agree).performClick();
		idle();
		assertEquals(0, port.stickerContainer.getChildCount());
		assertNull(((BitmapDrawable) port.centreImage.getDrawable()).getBitmap());
	}

	@Test
	public void stickerPacksAndStickerTouch() {
		Act_Port port = open(9);
		click(port, R.id.pcpe_btn_sticker);
		Dialog dialog = ShadowDialog.getLatestDialog();
		GridView grid = dialog.findViewById(R.id.pcpe_grid_sticker);
		// Each pack button swaps the grid's data, and the first cell's id identifies the pack.
		assertEquals(StickerConstants.firstPack[0], grid.getAdapter().getItem(0));
		dialog.findViewById(R.id.pcpe_img2).performClick();
		assertEquals(StickerConstants.secondPack[0], grid.getAdapter().getItem(0));
		dialog.findViewById(R.id.pcpe_imgextra).performClick();
		assertEquals(StickerConstants.sixthPack[0], grid.getAdapter().getItem(0));
		dialog.findViewById(R.id.pcpe_img1).performClick();
		// Position 0 of the first pack is added as a sticker, and the dialog closes.
		grid.getAdapter().getView(0, null, grid).performClick(); // pcpe_stk_1a
		idle();
		assertFalse(dialog.isShowing());

		View sv = port.stickerView;
		int color = 0xFFE53935;
		// The sticker is fitted into half the view, so a square sticker spans half of the shorter
		// side and half is its half-width; cx and cy track its centre through the gestures below.
		float cx = sv.getWidth() / 2f, cy = sv.getHeight() / 2f, half = Math.min(sv.getWidth(), sv.getHeight()) / 4f;
		assertEquals(color, pixel(sv, cx, cy));
		// drag 40 px right
		touch(sv, MotionEvent.ACTION_DOWN, cx, cy);
		touch(sv, MotionEvent.ACTION_MOVE, cx + 40, cy);
		touch(sv, MotionEvent.ACTION_UP, cx + 40, cy);
		cx += 40;
		// A point 20 px left of the new left edge was covered before the drag and is clear now; a
		// point 5 px inside the new right edge is covered.
		assertEquals(0, pixel(sv, cx - half - 20, cy));
		assertEquals(color, pixel(sv, cx + half - 5, cy));
		// the bottom-right control pulled 1.5 times as far from the centre: 1.5 times the size
		touch(sv, MotionEvent.ACTION_DOWN, cx + half, cy + half);
		touch(sv, MotionEvent.ACTION_MOVE, cx + 1.5f * half, cy + 1.5f * half);
		touch(sv, MotionEvent.ACTION_UP, cx + 1.5f * half, cy + 1.5f * half);
		half *= 1.5f;
		assertEquals(color, pixel(sv, cx + half - 5, cy));
		// the same control turned 45 degrees about the centre: a diamond reaching below the square
		float diagonal = (float) (half * Math.sqrt(2));
		touch(sv, MotionEvent.ACTION_DOWN, cx + half, cy + half);
		touch(sv, MotionEvent.ACTION_MOVE, cx, cy + diagonal);
		touch(sv, MotionEvent.ACTION_UP, cx, cy + diagonal);
		assertEquals(color, pixel(sv, cx, cy + half + 10));
		// The old corner near (cx+half, cy+half) lies outside the diamond after the turn.
		assertEquals(0, pixel(sv, cx + half - 5, cy + half - 5));

		// locked: touches leave it in place
		port.stickerView.setLocked(true);
		touch(sv, MotionEvent.ACTION_DOWN, cx, cy);
		touch(sv, MotionEvent.ACTION_MOVE, cx - 100, cy);
		touch(sv, MotionEvent.ACTION_UP, cx - 100, cy);
		assertEquals(color, pixel(sv, cx, cy));
		port.stickerView.setLocked(false);

		// constrained: dragged far right, its centre stops at the right edge
		touch(sv, MotionEvent.ACTION_DOWN, cx, cy);
		touch(sv, MotionEvent.ACTION_MOVE, cx + 1000, cy);
		touch(sv, MotionEvent.ACTION_UP, cx + 1000, cy);
		// The centre stops at x = width; pixels are read 5 px inside because x = width lies
		// outside the bitmap.
		cx = sv.getWidth();
		assertEquals(color, pixel(sv, cx - 5, cy));
		// the top-left control (now on top of the diamond) deletes it
		touch(sv, MotionEvent.ACTION_DOWN, cx - 1, cy - diagonal);
		touch(sv, MotionEvent.ACTION_UP, cx - 1, cy - diagonal);
		assertEquals(0, pixel(sv, cx - 5, cy));
		// a touch beside every sticker is not taken by the sticker view
		assertFalse(sv.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 5, 5)));
	}

	@Test
	public void textToolsAndConfirm() {
		Act_Port port = open(9);
		click(port, R.id.pcpe_btn_font);
		assertTrue(port.textDialog.isShowing());
		port.textImage1.performClick();
		// The first tool button gets the highlight colour as its background.
		assertEquals(port.getColor(R.color.pcpe_back_pintpaint), ((ColorDrawable) port.textImage1.getBackground()).getColor());

		Typeface before = port.textInput.getTypeface();
		port.textImage2.performClick();
		assertEquals(View.VISIBLE, port.textGrid1.getVisibility());
		// 39 fonts are offered, and tapping the first sets a typeface different from the one
		// before.
		assertEquals(39, port.textGrid1.getAdapter().getCount());
		port.textGrid1.getAdapter().getView(0, null, port.textGrid1).performClick();
		assertNotNull(port.textInput.getTypeface());
		assertFalse(before == port.textInput.getTypeface());

		port.textImage3.performClick();
		assertEquals(View.GONE, port.textGrid1.getVisibility());
		port.textGrid2.getAdapter().getView(2, null, port.textGrid2).performClick(); // #ffffff
		assertEquals(Color.WHITE, port.textInput.getCurrentTextColor());
		port.textGrid2.getAdapter().getView(0, null, port.textGrid2).performClick(); // #123123: the picker, at red
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Color.RED, port.textInput.getCurrentTextColor());

		port.textImage4.performClick();
		assertEquals(View.VISIBLE, port.linkLayout.getVisibility());
		port.textGrid3.getAdapter().getView(4, null, port.textGrid3).performClick(); // #ff0000
		// The background colour is kept in bgColor, so the opacity slider below can recombine it
		// with a new alpha: progress 128 gives argb(128, 255, 0, 0).
		assertEquals(Color.RED, port.bgColor);
		SeekBar opacity = port.textDialog.findViewById(R.id.opocitycolors);
		opacity.setProgress(128);
		assertEquals(Color.argb(128, 255, 0, 0), ((ColorDrawable) port.textInput.getBackground()).getColor());

		port.textImage5.performClick();
		assertEquals(View.VISIBLE, port.borderLayout.getVisibility());
		assertEquals(View.GONE, port.linkLayout.getVisibility());
		port.textGrid4.getAdapter().getView(6, null, port.textGrid4).performClick(); // #0000ff
		assertEquals(BLUE, port.textInput.getShadowColor());
		((SeekBar) port.textDialog.findViewById(R.id.shkbarids)).setProgress(100);
		// Shadow slider progress 100 becomes the alpha of the chosen blue shadow.
		assertEquals(Color.argb(100, 0, 0, 255), port.textInput.getShadowColor());
		port.textGrid4.getAdapter().getView(1, null, port.textGrid4).performClick(); // #123123: none
		assertEquals(Color.TRANSPARENT, port.shadowColor);

		// Three presses walk left, right, then centre. Only the horizontal bits are compared,
		// since gravity may also carry vertical bits.
		int[] cycle = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
		for (int g : cycle) {
			port.textImage6.performClick();
			assertEquals(g, port.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}

		port.textImage7.performClick();
		// Confirming with empty text only shows a toast and keeps the dialog open.
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(port.textDialog.isShowing());
		port.textInput.setText("Hi");
		port.textImage7.performClick();
		idle();
		assertFalse(port.textDialog.isShowing());
		View sv = port.stickerView;
		// Confirmed text is added to the sticker view, so the view's centre is no longer
		// transparent.
		assertTrue(pixel(sv, sv.getWidth() / 2, sv.getHeight() / 2) != 0); // the text picture
	}

	@Test
	public void saveWritesLayerAndStickerWhereTheyWerePut() throws Exception {
		creation("a.png", BLUE, 1000000000000L);
		Act_Port port = open(9);
		pickColour(port, GREEN);
		View frame = saveFrame(port);
		addCreation(port);
		touch(frame, MotionEvent.ACTION_DOWN, 20, 20);
		touch(frame, MotionEvent.ACTION_MOVE, 70, 50);
		touch(frame, MotionEvent.ACTION_UP, 70, 50); // the layer now covers x 50-90, y 30-70
		click(port, R.id.pcpe_btn_sticker);
		((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_grid_sticker)).getAdapter()
				.getView(1, null, null).performClick(); // pcpe_stk_1b, in the middle
		AppStart.shot(port, "act_port_collage");

		// AsyncTask work runs at once on the calling thread, so the save finishes within the
		// click.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		click(port, R.id.pcpe_btn_save);
		idle();
		assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
		assertEquals(Pcpe_Class_17.class.getName(), shadowOf(port).getNextStartedActivity().getComponent().getClassName());
		// The saved path and share flag are read back from the myshare preferences.
		String path = port.getSharedPreferences("myshare", 0).getString("path", "");
		assertEquals(2, port.getSharedPreferences("myshare", 0).getInt("sharecollage", 0));
		Bitmap saved = BitmapFactory.decodeFile(path);
		int w = frame.getWidth(), h = frame.getHeight();
		// fully opaque, so trimming keeps the whole frame
		assertEquals(w, saved.getWidth());
		// (70,50) lies inside the moved layer and (45,50) just left of it on the green background.
		// The middle is under the sticker, and (10, h/2) is on the background beside the sticker.
		assertEquals(BLUE, saved.getPixel(70, 50));
		assertEquals(GREEN, saved.getPixel(45, 50));
		assertEquals(0xFFD81B60, saved.getPixel(w / 2, h / 2));
		assertEquals(GREEN, saved.getPixel(10, h / 2));
		assertEquals(0xFFFF6F00, saved.getPixel(w - 5, h - 5)); // the logo, bottom right

		// Back asks first: cancel closes the exit dialog, while agree finishes the screen.
		port.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		exit.findViewById(R.id.pcpe_btn_cancle).performClick();
		assertFalse(exit.isShowing());
		port.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_agree).performClick();
		assertTrue(port.isFinishing());
	}

	@Test
	public void tutorialSteps() throws Exception {
		creation("a.png", BLUE, 1000000000000L);
		Act_Port port = open(0);
		// At step 0 the background button is enabled and its hint shown, while save stays disabled
		// until the last step.
		assertEquals(View.VISIBLE, Act_Port.backText.getVisibility());
		assertTrue(Act_Port.backButton.isEnabled());
		assertFalse(Act_Port.saveButton.isEnabled());
		pickColour(port, GREEN);
		// Each completed action advances tut by one. The default 9 differs from every expected
		// step, so a missing key fails the assertion.
		assertEquals(1, Act_Port.prefs.getInt("tut", 9));
		assertEquals(View.VISIBLE, Act_Port.imageClicker1Text.getVisibility());
		assertTrue(Act_Port.cameraGalleryButton.isEnabled());
		addCreation(port);
		assertEquals(2, Act_Port.prefs.getInt("tut", 9));
		assertTrue(Act_Port.opacityButton.isEnabled());
		touch(saveFrame(port), MotionEvent.ACTION_DOWN, 20, 20);
		touch(saveFrame(port), MotionEvent.ACTION_UP, 20, 20);
		assertEquals(3, Act_Port.prefs.getInt("tut", 9));
		assertEquals(View.VISIBLE, Act_Port.seekBarClickerText.getVisibility());
		SeekBar slider = Act_Port.niceSeekBar;
		// A tap in the middle of the slider counts as using it and moves the tutorial to step 4.
		touch(slider, MotionEvent.ACTION_DOWN, slider.getWidth() / 2f, slider.getHeight() / 2f);
		touch(slider, MotionEvent.ACTION_UP, slider.getWidth() / 2f, slider.getHeight() / 2f);
		assertEquals(4, Act_Port.prefs.getInt("tut", 9));
		assertEquals(View.VISIBLE, Act_Port.saveText.getVisibility());
		assertFalse(Act_Port.saveButton.isEnabled());
		// Touching the top tutorial overlay enables save and hides the overlay; the bottom overlay
		// is hidden the same way.
		touch(Act_Port.topLayout, MotionEvent.ACTION_DOWN, 5, 5);
		assertTrue(Act_Port.saveButton.isEnabled());
		assertEquals(View.GONE, Act_Port.topLayout.getVisibility());
		assertEquals(View.VISIBLE, Act_Port.fontText.getVisibility());
		touch(Act_Port.bottomLayout, MotionEvent.ACTION_DOWN, 5, 5);
		assertEquals(View.GONE, Act_Port.bottomLayout.getVisibility());
	}
}
