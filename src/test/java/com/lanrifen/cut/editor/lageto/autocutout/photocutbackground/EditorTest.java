/*
 * Drives the editor activity and every tool screen it launches under Robolectric, then checks
 * pixels of a small four-colour picture to prove what each tool did. Each test seeds the static
 * Pcpe_Class_9.resultBitmap and builds the editor. It then clicks a tool button, builds the
 * recorded intent as a real activity, works its controls and saves. Finally it pauses and resumes
 * the editor so the preview picks up the static bitmap the tool wrote. The main looper is paused,
 * so idle() must follow any click whose effect is posted. Helpers build one- and two-finger
 * MotionEvents for crop handles, compare buttons and the zoom view, and screen() writes PNGs under
 * target/screens for people to look at.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.crop.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The photo editor Pcpe_Class_9 and its tool screens, opened as the cut flow opens them. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	/**
	 * Quarter colours of picture(): after rotating, flipping, cropping or framing, assertions find
	 * where a quarter landed by which of these colours a pixel holds.
	 */
	static final int TL = Color.RED, TR = Color.GREEN, BL = Color.BLUE, BR = Color.YELLOW;

	/**
	 * Set by openEditor and read by openTool and backToEditor, so every test calls openEditor
	 * before either of them.
	 */
	ActivityController<Pcpe_Class_9> controller;
	Pcpe_Class_9 editor;

	/**
	 * Runs everything queued on the paused main looper; clicks that post work, such as dialogs,
	 * callbacks and grid layout, need this before their effects can be asserted.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** 80 x 60, one colour per quarter. */
	static Bitmap picture() {
		// Each quarter is 40 x 30: TL covers x 0..39 and y 0..29, TR covers x 40..79 and y 0..29,
		// BL covers x 0..39 and y 30..59, and BR covers the rest.
		Bitmap b = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		// Fills the whole bitmap first; the clipped fills that follow overwrite the other three
		// quarters and leave TL only in the top-left.
		c.drawColor(TL);
		c.clipRect(40, 0, 80, 30);
		c.drawColor(TR);
		// A fresh Canvas each time because clips on one canvas intersect; clipping the first
		// canvas again would intersect with (40,0,80,30) and draw nothing.
		c = new Canvas(b);
		c.clipRect(0, 30, 40, 60);
		c.drawColor(BL);
		c = new Canvas(b);
		c.clipRect(40, 30, 80, 60);
		c.drawColor(BR);
		return b;
	}

	/** As Pcpe_Class_56 does: the cut-out becomes the editor's image, then the editor starts. */
	void openEditor(Bitmap image) {
		// The editor reads this static while it is being created, so it is set before building;
		// backToEditor later expects the preview to hold this same static object.
		Pcpe_Class_9.resultBitmap = image;
		controller = Robolectric.buildActivity(Pcpe_Class_9.class).setup();
		editor = controller.get();
		idle();
	}

	/** Clicks the editor's tool button and builds the screen it starts. */
	<T extends Activity> T openTool(int buttonId, Class<T> type) {
		// The click only records the started intent on the shadow activity; nothing runs until the
		// intent is built below.
		editor.findViewById(buttonId).performClick();
		Intent intent = shadowOf(editor).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Building from the recorded intent carries its extras, such as the forcal height that the
		// crop tests read.
		T tool = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return tool;
	}

	/** The tool has finished: the editor comes back to the front. */
	Bitmap backToEditor(Activity tool) {
		assertTrue(tool.isFinishing());
		// Pausing and resuming makes the editor refresh its preview from the static result the
		// tool wrote; the assertSame below fails if it still shows an older bitmap.
		controller.pause().resume();
		Bitmap shown = ((BitmapDrawable) editor.previewImage.getDrawable()).getBitmap();
		assertSame(Pcpe_Class_9.resultBitmap, shown);
		return shown;
	}

	static void screen(Activity a, String name) throws Exception {
		View root = a.getWindow().getDecorView();
		// The decor has a size only after setup has laid it out; with a zero size createBitmap
		// would throw.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		new File("target/screens").mkdirs();
		// Only written for a person to inspect; no test reads these files back.
		FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png");
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	static MotionEvent touch(int action, float x, float y, long t) {
		// Down time 0 and event time t in milliseconds, and the last argument is meta state 0.
		return MotionEvent.obtain(0, t, action, x, y, 0);
	}

	static MotionEvent touch2(int action, float x0, float x1, float y, long t) {
		// Pointer ids 0 and 1 let the view follow both fingers across events; callers shift index
		// 1 into POINTER_DOWN and POINTER_UP to name the second finger.
		MotionEvent.PointerProperties[] p = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		for (int i = 0; i < 2; i++) {
			p[i].id = i;
			p[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			c[i].y = y;
			c[i].pressure = 1;
			c[i].size = 1;
		}
		c[0].x = x0;
		c[1].x = x1;
		// Two pointers with meta state 0, button state 0, x and y precision 1, device 0, edge
		// flags 0, source 0 and flags 0.
		return MotionEvent.obtain(0, t, action, 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	static void drag(View v, float x0, float y0, float x1, float y1) {
		// Four events 10 ms apart with a midpoint move, so views see a real move, and the short
		// timing gives a velocity high enough to fling, which the zoom test relies on.
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x0, y0, 0));
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 10));
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x1, y1, 20));
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x1, y1, 30));
	}

	/**
	 * Walks depth-first in child order, so the list follows layout order; pickRed relies on that
	 * order being hue, saturation, value.
	 */
	static List<SeekBar> seekBars(View v, List<SeekBar> found) {
		if (v instanceof SeekBar) {
			found.add((SeekBar) v);
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				seekBars(((ViewGroup) v).getChildAt(i), found);
			}
		}
		return found;
	}

	/** In the open colour picker: full saturation and value of hue 0 (red), then OK. */
	static void pickRed() {
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		List<SeekBar> bars = seekBars(picker.getWindow().getDecorView(), new ArrayList<SeekBar>());
		// Progress 0 on the first bar is hue 0, and 100 on the other two gives full saturation and
		// value.
		bars.get(0).setProgress(0);
		bars.get(1).setProgress(100);
		bars.get(2).setProgress(100);
		// The picker applies its colour only through OK, and idle lets the posted callback run.
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	static void clickCell(GridView grid, Object tag) {
		// A GridView adds its children during layout, which idle lets happen; before that
		// getChildCount can be 0.
		idle();
		// Only laid-out children are searched, so the wanted cell must be on screen; its tag must
		// equal the given string.
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (tag.equals(grid.getChildAt(i).getTag())) {
				grid.getChildAt(i).performClick();
				idle();
				return;
			}
		}
		// Throwing here keeps a renamed or scrolled-off cell from letting a test pass without the
		// click.
		throw new AssertionError("no cell " + tag);
	}

	/**
	 * Border progress 10 frames the 80 x 60 picture with 10 px per side, giving 100 x 80, and
	 * pickRed makes the frame red. Pixel (0,79) is frame, (89,69) is picture pixel (79,59) in BR,
	 * and (10,69) is picture pixel (0,59) in BL.
	 */
	@Test
	public void borderWidthColourCompareAndSaveBack() throws Exception {
		Bitmap pic = picture();
		openEditor(pic);
		screen(editor, "editor");
		Pcpe_Class_1 border = openTool(R.id.pcpe_btn_border, Pcpe_Class_1.class);
		((SeekBar) border.findViewById(R.id.pcpe_sb_blur)).setProgress(10);
		// The colour button opens the picker dialog that pickRed finds as the latest dialog.
		border.findViewById(R.id.pcpe_btn_color).performClick();
		idle();
		pickRed();
		screen(border, "border");
		View compare = border.findViewById(R.id.pcpe_btn_compare);
		// Only DOWN is sent at first, so the assertion sees the pressed state, in which the
		// untouched input picture is shown.
		compare.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertSame(pic, ((BitmapDrawable) border.centreImage.getDrawable()).getBitmap());
		compare.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5, 10));
		// Save finishes the tool, which backToEditor asserts before it reads the result.
		border.findViewById(R.id.pcpe_btn_save).performClick();

		Bitmap result = backToEditor(border);
		assertEquals(100, result.getWidth());
		assertEquals(80, result.getHeight());
		assertEquals(Color.RED, result.getPixel(0, 79));
		assertEquals(BR, result.getPixel(89, 69));
		assertEquals(BL, result.getPixel(10, 69));
		// The compare view shows the image the editor opened with while pressed.
		View editorCompare = editor.findViewById(R.id.pcpe_btn_compare);
		// The editor's own compare button works the same way: the opening picture while pressed,
		// and the current result again after release.
		editorCompare.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertSame(pic, ((BitmapDrawable) editor.previewImage.getDrawable()).getBitmap());
		editorCompare.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5, 10));
		assertSame(result, ((BitmapDrawable) editor.previewImage.getDrawable()).getBitmap());
	}

	/**
	 * A clockwise turn sends the bottom-left pixel to (0,0) and swaps the sides, 80 x 60 becoming
	 * 60 x 80. Right, left, left nets one left turn, which puts TR at (0,0), and one more right
	 * undoes it. A vertical then a horizontal flip is a half turn, leaving BR at (0,0) and TL at
	 * (79,59).
	 */
	@Test
	public void rotateAndFlipApplyBack() throws Exception {
		openEditor(picture());
		Pcpe_Class_19 rotate = openTool(R.id.pcpe_btn_rotate, Pcpe_Class_19.class);
		screen(rotate, "rotate");
		rotate.findViewById(R.id.pcpe_btn_rotate_right).performClick();
		assertEquals(60, rotate.bitmap.getWidth());
		assertEquals(BL, rotate.bitmap.getPixel(0, 0));
		rotate.findViewById(R.id.pcpe_btn_rotate_left).performClick();
		rotate.findViewById(R.id.pcpe_btn_rotate_left).performClick();
		assertEquals(TR, rotate.bitmap.getPixel(0, 0));
		rotate.findViewById(R.id.pcpe_btn_rotate_right).performClick();
		rotate.findViewById(R.id.pcpe_btn_flip_vertical).performClick();
		assertEquals(BL, rotate.bitmap.getPixel(0, 0));
		rotate.findViewById(R.id.pcpe_btn_flip_horizontal).performClick();
		rotate.findViewById(R.id.pcpe_btn_save).performClick();

		Bitmap result = backToEditor(rotate);
		assertEquals(80, result.getWidth());
		// The result keeps 80 x 60 because the two flips do not swap the sides.
		assertEquals(BR, result.getPixel(0, 0));
		assertEquals(TL, result.getPixel(79, 59));
	}

	/**
	 * Square takes the full height of the fitted picture, centred, so its side equals
	 * crop.bitmap's height and its four corners still fall in the four quarters; the probes sit
	 * one pixel in from each edge.
	 */
	@Test
	public void cropFixedRatioGivesTheCropBack() throws Exception {
		openEditor(picture());
		Pcpe_Class_20 crop = openTool(R.id.pcpe_btn_crop, Pcpe_Class_20.class);
		// The editor passes its layout's height as forcal; the tall-picture test shows the crop
		// screen takes it off the screen height to size the picture.
		assertEquals(editor.editorLayout.getHeight(), crop.getIntent().getIntExtra("forcal", -1));
		screen(crop, "crop");
		crop.findViewById(R.id.pcpe_btn_crop_square).performClick();
		crop.findViewById(R.id.pcpe_btn_save).performClick();

		Bitmap result = backToEditor(crop);
		int size = result.getWidth();
		assertEquals(size, result.getHeight());
		assertEquals(crop.bitmap.getHeight(), size);
		assertEquals(TL, result.getPixel(1, 1));
		assertEquals(TR, result.getPixel(size - 2, 1));
		assertEquals(BL, result.getPixel(1, size - 2));
		assertEquals(BR, result.getPixel(size - 2, size - 2));
	}

	/** Corner handles: a fixed ratio holds while a corner is dragged; free mode follows the finger. */
	@Test
	public void cropHandlesKeepTheRatioOnlyWhileFixed() {
		// Picks the 16:9 preset, then resizes it with corner drags in fixed and free mode and
		// moves it with drags inside the rectangle.
		openEditor(picture());
		Pcpe_Class_20 crop = openTool(R.id.pcpe_btn_crop, Pcpe_Class_20.class);
		CropImageView view = crop.cropView;
		crop.findViewById(R.id.pcpe_btn_crop_169).performClick();
		Bitmap wide = view.getCroppedImage();
		// The 0.02 tolerance absorbs the rounding of the crop to whole pixels.
		assertEquals(16 / 9f, wide.getWidth() / (float) wide.getHeight(), 0.02f);
		// The whole picture is 4:3, so 16:9 spans its width: the bottom-right corner is at the right edge.
		float top = (view.getHeight() - wide.getHeight()) / 2f;
		// The bottom-right corner goes to x 160, so the width becomes 160; the fixed ratio then
		// forces 160 * 9 / 16 = 90 for the height and ignores the finger's y of top + 80. The
		// matching sizes show view and crop pixels at one to one here.
		drag(view, view.getWidth() - 1, top + wide.getHeight(), 160, top + 80);
		Bitmap dragged = view.getCroppedImage();
		assertEquals(160, dragged.getWidth(), 2);
		assertEquals(90, dragged.getHeight(), 2);
		// Free again (the last ratio stays set, but no longer binds): only the width follows.
		crop.findViewById(R.id.pcpe_btn_crop_custom).performClick();
		// The right edge moves from 160 to 100 along the current bottom at top + 90, and the
		// height stays 90 because no ratio binds it now.
		drag(view, 160, top + 90, 100, top + 90);
		Bitmap free = view.getCroppedImage();
		assertEquals(100, free.getWidth(), 2);
		assertEquals(90, free.getHeight(), 2);
		// A drag inside moves the rectangle, never past the picture's edge.
		drag(view, 50, top + 45, 150, top + 45);
		assertEquals(TR, view.getCroppedImage().getPixel(80, 0));
		drag(view, 150, top + 45, -300, top + 45);
		assertEquals(TL, view.getCroppedImage().getPixel(80, 0));
	}

	/** The landscape helper's free crop screen on the same view, with its flips. */
	@Test
	public void freeCropScreenFlipsAndReturnsTheCrop() throws Exception {
		// The screen loads the picture from the path in the uri extra. Both flips together turn it
		// half round, so TL ends in the bottom-right and BR in the top-left.
		File file = new File(Environment.getExternalStorageDirectory(), "crop.png");
		FileOutputStream out = new FileOutputStream(file);
		picture().compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		ActivityController<Pcpe_Class_21> c = Robolectric.buildActivity(Pcpe_Class_21.class,
				new Intent().putExtra("uri", file.getPath())).setup();
		Pcpe_Class_21 free = c.get();
		idle();
		free.findViewById(R.id.pcpe_btn_flip_horizontal).performClick();
		free.findViewById(R.id.pcpe_btn_flip_vertical).performClick();
		idle();
		CropImageView view = free.cropView;
		float top = (view.getHeight() - free.bitmap.getHeight()) / 2f;
		// Pulls the crop's top-left corner inward by 80 and 60 view pixels, leaving 240 x 180 of
		// the fitted picture, whose last pixel is TL and first is BR.
		drag(view, 0, top, 80, top + 60);
		free.findViewById(R.id.pcpe_btn_save).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(free).getResultCode());
		// The crop is read from this static, not from the result intent.
		Bitmap crop = Pcpe_Class_21.sharedBitmap;
		assertEquals(240, crop.getWidth(), 2);
		assertEquals(180, crop.getHeight(), 2);
		assertEquals(TL, crop.getPixel(crop.getWidth() - 2, crop.getHeight() - 2));
		assertEquals(BR, crop.getPixel(1, 1));
	}

	/** A tall picture wider than the screen fits both crop screens by its height; a missing file closes the free one. */
	@Test
	public void cropScreensFitATallPictureAndSkipAMissingOne() throws Exception {
		// A 400 x 1000 picture, width 0.4 of height; it stays blank because only sizes are
		// checked.
		Bitmap tall = Bitmap.createBitmap(400, 1000, Bitmap.Config.ARGB_8888);
		openEditor(tall);
		Pcpe_Class_20 crop = openTool(R.id.pcpe_btn_crop, Pcpe_Class_20.class);
		DisplayMetrics dm = new DisplayMetrics();
		crop.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The height left for the picture is the screen height minus forcal; the fitted bitmap
		// fills it and keeps the 0.4 ratio for its width.
		int free = dm.heightPixels - crop.getIntent().getIntExtra("forcal", -1);
		assertEquals(free, crop.bitmap.getHeight());
		assertEquals(free * 0.4f, crop.bitmap.getWidth(), 1);

		File file = new File(Environment.getExternalStorageDirectory(), "tall.png");
		FileOutputStream out = new FileOutputStream(file);
		tall.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		Pcpe_Class_21 freeCrop = Robolectric.buildActivity(Pcpe_Class_21.class,
				new Intent().putExtra("uri", file.getPath())).setup().get();
		// This screen gets no forcal, and it fits the picture to the full screen height.
		assertEquals(dm.heightPixels, freeCrop.bitmap.getHeight());

		// A path to a file that does not exist makes the screen finish at once with
		// RESULT_CANCELED.
		Pcpe_Class_21 missing = Robolectric.buildActivity(Pcpe_Class_21.class,
				new Intent().putExtra("uri", new File(file.getParent(), "gone.png").getPath())).setup().get();
		assertTrue(missing.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(missing).getResultCode());
	}

	@Test
	public void blurSliderCompareAndSaveBack() throws Exception {
		Bitmap pic = picture();
		openEditor(pic);
		Pcpe_Class_22 blur = openTool(R.id.pcpe_btn_blur, Pcpe_Class_22.class);
		screen(blur, "blur");
		((SeekBar) blur.findViewById(R.id.pcpe_sb_blur)).setProgress(40);
		assertEquals(40, blur.progress);
		Bitmap blurred = blur.processedBitmap;
		assertNotSame(pic, blurred);
		assertSame(blurred, ((BitmapDrawable) blur.imageView.getDrawable()).getBitmap());
		View compare = blur.findViewById(R.id.pcpe_btn_compare);
		// Pressing compare shows the input picture, and releasing brings back the blurred one.
		compare.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertSame(pic, ((BitmapDrawable) blur.imageView.getDrawable()).getBitmap());
		compare.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5, 10));
		assertSame(blurred, ((BitmapDrawable) blur.imageView.getDrawable()).getBitmap());
		// Progress 0 is no blur at all: the original comes back (the radius must stay above 0).
		((SeekBar) blur.findViewById(R.id.pcpe_sb_blur)).setProgress(0);
		assertSame(pic, blur.processedBitmap);
		((SeekBar) blur.findViewById(R.id.pcpe_sb_blur)).setProgress(100);
		// The bitmap blurred at 100 is the one save hands back, the same object the editor then
		// shows.
		blurred = blur.processedBitmap;
		blur.findViewById(R.id.pcpe_btn_save).performClick();
		assertSame(blurred, backToEditor(blur));
	}

	@Test
	public void filterListSliderAndSaveBack() throws Exception {
		Bitmap pic = picture();
		openEditor(pic);
		Pcpe_Class_6 filters = openTool(R.id.pcpe_btn_filter, Pcpe_Class_6.class);
		screen(filters, "filters");
		ListView list = (ListView) filters.findViewById(R.id.pcpe_list_filter);
		assertEquals(25, list.getAdapter().getCount());
		for (int i = 0; i < 25; i++) { // each row is labelled by the filter it applies
			String label = ((String) list.getAdapter().getItem(i)).replace(" ", "");
			assertTrue(label, filters.filters[i].getClass().getSimpleName().contains(label));
		}
		assertEquals("White Balance", list.getAdapter().getItem(20));
		// Selects row 20 without a laid-out row view; the slider then drives filters[20].
		list.performItemClick(null, 20, 20);
		((SeekBar) filters.findViewById(R.id.pcpe_sb_filter)).setProgress(25);
		// Progress 25 reaches the white balance temperature through the filter's adjuster and
		// gives 3500.
		assertEquals(3500f, ((GPUImageWhiteBalanceFilter) filters.filters[20]).temperature, 0.01f);
		filters.findViewById(R.id.pcpe_btn_save).performClick();
		Bitmap result = backToEditor(filters);
		assertNotSame(pic, result);
		// The result is a new bitmap, yet this pixel in the yellow quarter keeps its colour at
		// this setting.
		assertEquals(pic.getPixel(70, 50), result.getPixel(70, 50));
	}

	/** Each filter class finds its adjuster, which maps 0..100 linearly onto its range. */
	@Test
	public void adjusterMapsProgressOntoTheFiltersRange() {
		// Mix goes from 0 at progress 0 to 1 at 100, so 50 gives 0.5.
		GPUImageDissolveBlendFilter dissolve = new GPUImageDissolveBlendFilter();
		new AdjustmentHost(dissolve).applyProgress(50);
		assertEquals(0.5f, dissolve.mix, 0.0001f);
		GPUImageExposureFilter exposure = new GPUImageExposureFilter();
		// Exposure at a quarter of the slider comes out as -5.
		new AdjustmentHost(exposure).applyProgress(25);
		assertEquals(-5f, exposure.exposure, 0.0001f);
		GPUImagePosterizeFilter posterize = new GPUImagePosterizeFilter();
		new AdjustmentHost(posterize).applyProgress(50);
		assertEquals(25, posterize.colorLevels); // 1 + 49 * 50 / 100 in ints
		GPUImageLevelsFilter levels = new GPUImageLevelsFilter();
		// Levels at full progress set min to 0 and both mid and max to 1.
		new AdjustmentHost(levels).applyProgress(100);
		assertEquals(0f, levels.min, 0f);
		assertEquals(1f, levels.mid, 0f);
		assertEquals(1f, levels.max, 0f);
		// A filter without an adjuster is left alone.
		new AdjustmentHost(new GPUImageFilter()).applyProgress(50);
	}

	@Test
	public void zoomViewPinchPanFlingAndBack() throws Exception {
		openEditor(picture());
		Pcpe_Class_7 zoom = openTool(R.id.pcpe_btn_zoom, Pcpe_Class_7.class);
		screen(zoom, "zoom");
		TouchImageView view = zoom.zoomImage;
		float y = view.getHeight() / 2f;
		assertEquals(view.getWidth(), view.getImageRect().width(), 1);
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 70, y, 0));
		// The second finger goes down at 250 with index 1, while the first stays at 70.
		view.dispatchTouchEvent(touch2(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 70, 250, y, 10));
		view.dispatchTouchEvent(touch2(MotionEvent.ACTION_MOVE, 40, 280, y, 20));
		view.dispatchTouchEvent(touch2(MotionEvent.ACTION_MOVE, 10, 310, y, 30));
		view.dispatchTouchEvent(touch2(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 310, y, 40));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10, y, 50));
		assertEquals(1.25f, view.scale, 0.01f);
		assertEquals(-40, view.getImageRect().left, 1);
		// A quick drag pans and flings on through TouchImageScroller, up to the edge.
		drag(view, 100, y, 120, y);
		float afterDrag = view.getImageRect().left;
		assertEquals(-20, afterDrag, 1);
		// Half a second of looper time runs the fling's frames: the image keeps moving right, but
		// its left edge never passes 0.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(view.getImageRect().left > afterDrag + 1);
		assertTrue(view.getImageRect().left <= 0);
		// Dragging 200 px left would put the left edge near -220; it stops at -80, the farthest
		// the 1.25-scaled image is allowed to move.
		drag(view, 300, y, 100, y);
		assertEquals(-80, view.getImageRect().left, 1);
		// Back finishes the zoom screen directly, with no dialog.
		zoom.onBackPressed();
		assertTrue(zoom.isFinishing());
	}

	/** Text tabs, colour grids and pickers, then the text as a sticker; stickers; save; exit. */
	@Test
	public void textStickersSaveAndExit() throws Exception {
		// The picture is flipped first, so that TR in the saved PNG's top-left proves the flip
		// reached the save.
		openEditor(picture());
		Pcpe_Class_19 flip = openTool(R.id.pcpe_btn_rotate, Pcpe_Class_19.class);
		flip.findViewById(R.id.pcpe_btn_flip_horizontal).performClick();
		flip.findViewById(R.id.pcpe_btn_save).performClick();
		backToEditor(flip);
		editor.findViewById(R.id.pcpe_btn_add_text).performClick();
		// With no text entered the add button only shows this toast.
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		editor.previewText.setText("HELLO");
		editor.stickerTab.performClick();
		assertEquals(View.VISIBLE, editor.stickerGrid.getVisibility());
		assertEquals(editor.shapeItems.length, editor.stickerGrid.getAdapter().getCount());
		editor.exploreTab.performClick();
		assertEquals(View.GONE, editor.stickerGrid.getVisibility());
		// Tags are colour strings, and a plain colour cell applies its colour to the text at once.
		clickCell(editor.exploreGrid, "#ff00ff");
		assertEquals(Color.MAGENTA, editor.previewText.getCurrentTextColor());
		// This cell opens the colour picker instead, and the red chosen there becomes the text
		// colour.
		clickCell(editor.exploreGrid, "#123123");
		pickRed();
		assertEquals(Color.RED, editor.previewText.getCurrentTextColor());
		// Magenta again, so the saved PNG can be searched for the text's colour.
		editor.previewText.setTextColor(Color.MAGENTA);
		editor.backgroundTab.performClick();
		assertEquals(View.VISIBLE, editor.backgroundPanel.getVisibility());
		assertEquals(View.GONE, editor.exploreGrid.getVisibility());
		// In the background grid this cell opens the picker, and the red picked becomes
		// backgroundColor.
		clickCell((GridView) editor.findViewById(R.id.pcpe_grid_background), "#f2f1f0");
		pickRed();
		assertEquals(Color.RED, editor.backgroundColor);
		// This cell sets the background to transparent, so no red background in the PNG can be
		// counted as TL.
		clickCell((GridView) editor.findViewById(R.id.pcpe_grid_background), "#123123");
		assertEquals(Color.TRANSPARENT, editor.backgroundColor);
		editor.shadowTab.performClick();
		assertEquals(View.GONE, editor.backgroundPanel.getVisibility());
		// The shadow colour is stored and also applied to the preview text straight away.
		clickCell((GridView) editor.findViewById(R.id.pcpe_grid_shadow), "#0000ff");
		assertEquals(Color.BLUE, editor.shadowColor);
		assertEquals(Color.BLUE, editor.previewText.getShadowColor());
		editor.fontTab.performClick();
		assertEquals(View.VISIBLE, editor.fontPanel.getVisibility());
		editor.colorTab.performClick();
		assertEquals(View.VISIBLE, editor.colorPanel.getVisibility());
		editor.textTab.performClick();
		// With text present the same button now places it on the picture as a sticker.
		editor.findViewById(R.id.pcpe_btn_add_text).performClick();

		// Stickers: the button resets the grid to the default pack; a tap adds one.
		editor.findViewById(R.id.pcpe_btn_sticker).performClick();
		GridView stickers = (GridView) editor.findViewById(R.id.pcpe_grid_sticker);
		// Three entries after the reset, whichever pack was shown before.
		assertEquals(3, stickers.getAdapter().getCount());
		// getView builds the first cell outside layout, and clicking it adds that sticker.
		stickers.getAdapter().getView(0, null, stickers).performClick();
		idle();
		screen(editor, "editor-text");

		// AsyncTask work now runs inline, so the save's background step completes within the click
		// and the idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		editor.findViewById(R.id.pcpe_btn_save).performClick();
		idle();
		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(Pcpe_Class_17.class.getName(), share.getComponent().getClassName());
		// The save stores the written file's path in the myshare preferences under path, which is
		// how the test finds the PNG.
		String path = editor.getSharedPreferences("myshare", 0).getString("path", null);
		Bitmap saved = BitmapFactory.decodeFile(path);
		int magenta = 0, red = 0, yellow = 0;
		for (int x = 0; x < saved.getWidth(); x++) {
			for (int y = 0; y < saved.getHeight(); y++) {
				int p = saved.getPixel(x, y);
				// Text pixels are counted with thresholds because antialiased edges blend; exact
				// TL and BR counts over 1000 each show the picture itself is in the file.
				magenta += Color.red(p) > 200 && Color.green(p) < 60 && Color.blue(p) > 200 ? 1 : 0;
				red += p == TL ? 1 : 0;
				yellow += p == BR ? 1 : 0;
			}
		}
		assertTrue("text sticker in the PNG", magenta > 20);
		assertTrue("picture in the PNG", red > 1000 && yellow > 1000);
		assertEquals("flipped picture in the PNG", TR, saved.getPixel(3, 3));

		// Back asks first: cancel keeps the editor, agree closes it.
		editor.onBackPressed();
		// The exit dialog uses its own layout, so its buttons are found by id rather than as
		// AlertDialog buttons.
		Dialog exit = ShadowDialog.getLatestDialog();
		exit.findViewById(R.id.pcpe_btn_cancle).performClick();
		assertFalse(exit.isShowing());
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_agree).performClick();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void restartOpensAFreshEditorOnTheSameImage() {
		Bitmap pic = picture();
		openEditor(pic);
		Pcpe_Class_9 fresh = openTool(R.id.pcpe_btn_restart, Pcpe_Class_9.class);
		assertSame(pic, ((BitmapDrawable) fresh.previewImage.getDrawable()).getBitmap());
	}
}
