/*
 * Robolectric tests for the landscape collage screen ACt_LAnds: picking a background from colours,
 * camera or gallery, turning cut-outs into layers that move, scale, rotate and fade at their
 * edges, stickers and styled text, saving to the album, and the tutorial steps kept under the
 * "tut" preference. Each test reaches the screen as a user does through open, which builds home,
 * clicks the landscape button and builds ACt_LAnds from the intent home started. Child screens
 * such as the picker and crop are answered by feeding their results back with receiveResult, from
 * a built activity or a hand-made intent, with Pcpe_Class_21.sharedBitmap carrying the cut picture
 * between them. The Media provider serves MediaStore rows from a static list that reset clears
 * together with the screen's static fields.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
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

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew.Lanscapgallery_41;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.crop.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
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

/** The landscape collage screen ACt_LAnds, opened from home's landscape button. */
@RunWith(RobolectricTestRunner.class)
public class LandsTest {

	/**
	 * Expected pixel colours in the main picture after pcpe_btn_bg_2 and pcpe_btn_bg_7 are
	 * clicked.
	 */
	static final int BG2 = 0xFF2E8B57, BG7 = 0xFFB8860B;

	/** Stands in for the system's MediaStore images table: rows of path, id, bucket name, bucket id. */
	public static class Media extends ContentProvider {
		/**
		 * query maps each requested column name to its position in this array to read the value
		 * from a row.
		 */
		static final String[] COLS = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID};
		/**
		 * Static and cleared by reset; tests add rows before the screen queries them.
		 */
		static final List<String[]> rows = new ArrayList<>();

		@Override public boolean onCreate() { return true; }

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// A null projection returns all four columns.
			String[] cols = projection != null ? projection : COLS;
			MatrixCursor c = new MatrixCursor(cols);
			// An images URI with an id appended has four path segments and filters to that id; the
			// plain table URI, with three, returns every row.
			String id = uri.getPathSegments().size() > 3 ? uri.getLastPathSegment() : null;
			for (String[] r : rows) {
				// Rows are skipped when an id was given and differs from column 1, or when
				// selection args exist and args[0] differs from the bucket id in column 3; the
				// selection string itself is ignored. Example: args {"21"} keeps only rows of
				// bucket 21.
				if ((id != null && !id.equals(r[1])) || (args != null && !args[0].equals(r[3]))) continue;
				Object[] out = new Object[cols.length];
				for (int i = 0; i < cols.length; i++) out[i] = r[java.util.Arrays.asList(COLS).indexOf(cols[i])];
				c.addRow(out);
			}
			return c;
		}

		@Override public String getType(Uri u) { return null; }
		@Override public Uri insert(Uri u, ContentValues v) { return null; }
		@Override public int delete(Uri u, String s, String[] a) { return 0; }
		@Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	@Before
	public void reset() {
		// The screen's statics outlive it.
		ACt_LAnds.pickedBitmap = null;
		ACt_LAnds.pictureView = null;
		ACt_LAnds.shownFlagS = ACt_LAnds.shownFlagU = true;
		Media.rows.clear();
		// Creating it under the "media" authority sends the screen's MediaStore queries to Media.
		Robolectric.buildContentProvider(Media.class).create("media");
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Home, storage granted, landscape button, then ACt_LAnds built with the started intent and focused. */
	static ACt_LAnds open(int tut) {
		// Storage permissions are granted first so the landscape click starts ACt_LAnds rather
		// than a permission request.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Act_Slash home = Robolectric.buildActivity(Act_Slash.class).setup().get();
		// Home's first launch starts the tutorial at step 0; each test sets the step it needs.
		PreferenceManager.getDefaultSharedPreferences(home).edit().putInt("tut", tut).commit();
		home.findViewById(R.id.pcpe_photo_landscaps).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(ACt_LAnds.class.getName(), intent.getComponent().getClassName());
		// Built with the intent home started, so the screen gets the same extras it would at
		// runtime.
		ActivityController<ACt_LAnds> controller = Robolectric.buildActivity(ACt_LAnds.class, intent).setup();
		idle();
		// Focus is delivered after setup and idled, so whatever the screen does on gaining window
		// focus has run before the test starts.
		controller.windowFocusChanged(true);
		idle();
		return controller.get();
	}

	static void click(ACt_LAnds a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	static int tut() {
		// Reads the step from the screen's own preferences; 9 is returned when none is stored, the
		// value most tests pass to open.
		return ACt_LAnds.prefs.getInt("tut", 9);
	}

	/** A PNG on external storage: left half one colour, right half another. */
	static File photo(String name, int w, int h, int left, int right) throws Exception {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// One loop over all w*h pixels: x % w is the column and x / w the row, and columns below w
		// / 2 take left. Example: w = 40 gives columns 0..19 left and 20..39 right.
		for (int x = 0; x < w * h; x++) b.setPixel(x % w, x / w, x % w < w / 2 ? left : right);
		File f = new File(Environment.getExternalStorageDirectory(), name);
		FileOutputStream out = new FileOutputStream(f);
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return f;
	}

	static int pixel(ImageView v, int x, int y) {
		// Coordinates are in the drawable's bitmap pixels, not view pixels.
		return ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(x, y);
	}

	/**
	 * One pointer per (x, y) pair, with ids 0, 1, ... in order; a trailing odd value is dropped by
	 * the integer division.
	 */
	static MotionEvent ev(int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Both times are 0 and the x and y precision is 1, so coordinates are used as given.
		return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/** One finger down at (x0, y0), moved to (x1, y1) and lifted. */
	static void drag(View v, float x0, float y0, float x1, float y1) {
		v.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, x0, y0));
		v.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, x1, y1));
		v.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, x1, y1));
		idle();
	}

	static void pickerOk() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** The cut-out route with the picker and crop screens answered directly: the crop result becomes a layer. */
	static RelativeLayout addLayer(ACt_LAnds a, Bitmap cut) throws Exception {
		click(a, R.id.pcpe_camera_gallelry);
		Intent picker = shadowOf(a).getNextStartedActivity();
		// -1 is RESULT_OK; the picker's answer is a "path" extra to a 40x20 photo.
		shadowOf(a).receiveResult(picker, -1, new Intent().putExtra("path", photo("p.png", 40, 20, Color.RED, Color.BLUE).getPath()));
		Intent crop = shadowOf(a).getNextStartedActivity();
		// The crop screen is never built: the bitmap for the layer is put in
		// Pcpe_Class_21.sharedBitmap before an empty OK result is delivered.
		Pcpe_Class_21.sharedBitmap = cut;
		shadowOf(a).receiveResult(crop, -1, new Intent());
		idle();
		// The new layer is the last child of centreImageLayout.
		return (RelativeLayout) a.centreImageLayout.getChildAt(a.centreImageLayout.getChildCount() - 1);
	}

	/** 100x100, transparent but for a red 50x50 square in the middle. */
	static Bitmap cutOut() {
		Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		// i % 50 and i / 50 walk a 50x50 block offset by 25, so x and y each span 25..74.
		for (int i = 0; i < 2500; i++) b.setPixel(25 + i % 50, 25 + i / 50, Color.RED);
		return b;
	}

	@Test
	public void backgroundPanelPicturesColourCameraAndGallery() throws Exception {
		ACt_LAnds a = open(9);
		// pcpe_changer_back toggles the bottom filter panel: the first click shows it and the
		// second hides it.
		click(a, R.id.pcpe_changer_back);
		assertEquals(View.VISIBLE, ACt_LAnds.bottomFilterLayout.getVisibility());
		screen(a, "lands");
		click(a, R.id.pcpe_btn_bg_7);
		assertEquals(BG7, pixel(a.mainImage, 5, 5));
		click(a, R.id.pcpe_changer_back);
		assertEquals(View.GONE, ACt_LAnds.bottomFilterLayout.getVisibility());

		click(a, R.id.pcpe_btn_bgcolor);
		// Accepting the picker's default colour gives a white frame background and leaves the main
		// picture with no bitmap.
		pickerOk();
		assertEquals(Color.WHITE, ((ColorDrawable) a.imageFrame.getBackground()).getColor());
		assertNull(((BitmapDrawable) a.mainImage.getDrawable()).getBitmap());

		click(a, R.id.pcpe_btn_camera);
		Intent camera = shadowOf(a).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The camera intent names the file it expects; the shot is renamed there and an empty OK
		// result is returned, so the screen reads that file.
		Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		File shot = photo("shot.png", 160, 90, Color.GREEN, Color.GREEN);
		assertTrue(shot.renameTo(new File(out.getPath())));
		shadowOf(a).receiveResult(camera, -1, new Intent());
		assertEquals(Color.GREEN, pixel(a.mainImage, 10, 10));
		// The frame's width follows the loaded picture's intrinsic width.
		assertEquals(a.mainImage.getDrawable().getIntrinsicWidth(), a.imageFrame.getLayoutParams().width);

		File pic = photo("g.png", 160, 90, Color.BLUE, Color.YELLOW);
		// The pick result's content URI ends in 7, so Media.query finds this row by id and the
		// screen gets the file path.
		Media.rows.add(new String[] {pic.getPath(), "7", "Pictures", "11"});
		click(a, R.id.pcpe_btn_gallery);
		Intent pick = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(a).receiveResult(pick, -1, new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)));
		assertEquals(Color.BLUE, pixel(a.mainImage, 10, 10));
		// The 160 px photo is blue then yellow: 10 px from the left edge is blue and 10 px from
		// the right is yellow, so both halves are shown.
		assertEquals(Color.YELLOW, pixel(a.mainImage, a.mainImage.getDrawable().getIntrinsicWidth() - 10, 10));

		// A pick that is no picture leaves the background as it was.
		File bad = new File(Environment.getExternalStorageDirectory(), "bad.png");
		java.nio.file.Files.write(bad.toPath(), "text".getBytes());
		// tempPngName under external storage is deleted before this pick, so the check below does
		// not depend on what an earlier pick left there.
		new File(Environment.getExternalStorageDirectory(), PhotoCutApplication.tempPngName).delete();
		Media.rows.add(new String[] {bad.getPath(), "8", "Pictures", "11"});
		click(a, R.id.pcpe_btn_gallery);
		pick = shadowOf(a).getNextStartedActivity();
		shadowOf(a).receiveResult(pick, -1, new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 8)));
		assertEquals(Color.BLUE, pixel(a.mainImage, 10, 10));
	}

	@Test
	public void cutOutFromPickerThroughFreeCropBecomesALayer() throws Exception {
		// Tutorial step 1, so adding the first layer is checked to move it to 2.
		ACt_LAnds a = open(1);
		File pic = photo("c.png", 200, 100, Color.RED, Color.BLUE);
		Media.rows.add(new String[] {pic.getPath(), "3", "Camera", "21"});
		click(a, R.id.pcpe_camera_gallelry);
		ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(1, started.requestCode);
		assertEquals(Lanscapgallery_41.class.getName(), started.intent.getComponent().getClassName());

		// The picker is built from the started intent and lists the one Media row; clicking it
		// finishes with the photo's path as its "path" extra.
		Lanscapgallery_41 picker = Robolectric.buildActivity(Lanscapgallery_41.class, started.intent).setup().get();
		idle();
		GridView grid = picker.findViewById(R.id.pcpe_grid1);
		assertEquals(1, grid.getAdapter().getCount());
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		assertTrue(picker.isFinishing());
		assertEquals(pic.getPath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
		// The picker's own result is handed back, after which the collage screen starts the crop
		// screen for request 5.
		shadowOf(a).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

		started = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(5, started.requestCode);
		Pcpe_Class_21 crop = Robolectric.buildActivity(Pcpe_Class_21.class, started.intent).setup().get();
		idle();
		crop.findViewById(R.id.pcpe_btn_flip_horizontal).performClick();
		crop.findViewById(R.id.pcpe_btn_flip_vertical).performClick();
		// The picture, now blue | red, is fitted in the view; its top-left handle is dragged to the middle.
		CropImageView view = crop.findViewById(R.id.pcpe_img_crop);
		// s is the scale that fits a 320x160 picture in the view, and left, top its offset when
		// centred; dragging the top-left handle right by 160 * s moves the crop's left edge to the
		// picture's middle.
		float s = Math.min(view.getWidth() / 320f, view.getHeight() / 160f);
		float left = (view.getWidth() - 320 * s) / 2, top = (view.getHeight() - 160 * s) / 2;
		drag(view, left, top, left + 160 * s, top);
		crop.findViewById(R.id.pcpe_btn_save).performClick();
		assertTrue(crop.isFinishing());
		// Half of 320 is left, with 1 px tolerance for rounding; the kept right half is red, as
		// the layer's pixel check shows.
		assertEquals(160, Pcpe_Class_21.sharedBitmap.getWidth(), 1);
		shadowOf(a).receiveResult(started.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
		idle();

		RelativeLayout layer = (RelativeLayout) a.centreImageLayout.getChildAt(0);
		assertEquals(Color.RED, pixel((ImageView) layer.getChildAt(0), 20, 20));
		// Adding the first layer at step 1 moves the tutorial to 2 and shows the adjust label.
		assertEquals(2, tut());
		assertEquals(View.VISIBLE, ACt_LAnds.adjustLabel.getVisibility());

		// A photo handed back for request 2 is found through its content URI and goes to the free crop too.
		Media.rows.add(new String[] {photo("d.png", 60, 30, Color.RED, Color.BLUE).getPath(), "4", "Camera", "21"});
		// For request 2 the screen resolves the content URI through Media, row id 4, and starts
		// the crop with the file path as the "uri" extra, here a 60 px wide file.
		a.onActivityResult(2, -1, new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 4)));
		started = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(5, started.requestCode);
		assertEquals(60, BitmapFactory.decodeFile(started.intent.getStringExtra("uri")).getWidth());
	}

	@Test
	public void layersMoveScaleRotateSoftenRemoveAndStartOver() throws Exception {
		ACt_LAnds a = open(9);
		RelativeLayout layer = addLayer(a, cutOut());
		// A new layer is not selected until it is touched.
		assertNull(ACt_LAnds.pictureView);

		// Dragging by (30, 20) sets the layer's translation to exactly that and selects its second
		// child as pictureView, which shows the slider panel and remove button.
		drag(layer, 10, 10, 40, 30);
		assertEquals(30, layer.getTranslationX(), 0.01);
		assertEquals(20, layer.getTranslationY(), 0.01);
		assertSame(layer.getChildAt(1), ACt_LAnds.pictureView);
		assertEquals(View.VISIBLE, ACt_LAnds.seekBarPanel.getVisibility());
		assertEquals(View.VISIBLE, ACt_LAnds.removeButton.getVisibility());

		layer.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 20, 20));
		layer.dispatchTouchEvent(ev(0x105, 20, 20, 60, 20)); // second finger down
		// The second finger moves from 40 px to 80 px away from the first, doubling the distance
		// and giving scale 2; moving it to straight below the first turns the line between fingers
		// by 90 degrees.
		layer.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 20, 20, 100, 20));
		assertEquals(2, layer.getScaleX(), 0.01);
		layer.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 20, 20, 20, 60));
		assertEquals(90, Math.abs(layer.getRotation()), 0.01);
		layer.dispatchTouchEvent(ev(0x106, 20, 20, 20, 60)); // and up
		layer.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 20, 20));

		// The edge slider masks the selected layer: the outer 40 px become transparent.
		ACt_LAnds.seekBarSecond.setProgress(40);
		Bitmap masked = ((BitmapDrawable) ACt_LAnds.pictureView.getDrawable()).getBitmap();
		assertEquals(0, masked.getPixel(masked.getWidth() / 2, 20));
		assertEquals(Color.RED, masked.getPixel(masked.getWidth() / 2, masked.getHeight() / 2));
		// The slider value is kept as the view's content description and in stickerIndex.
		assertEquals("40", ACt_LAnds.pictureView.getContentDescription());
		assertEquals(40, a.stickerIndex);

		// The opacity button toggles the slider panel off and on.
		click(a, R.id.pcpe_btn_opacity);
		assertEquals(View.GONE, ACt_LAnds.seekBarPanel.getVisibility());
		click(a, R.id.pcpe_btn_opacity);
		assertEquals(View.VISIBLE, ACt_LAnds.seekBarPanel.getVisibility());

		// Remove empties the selected layer, clears the selection and hides the remove button; the
		// emptied layer container itself stays in centreImageLayout.
		click(a, R.id.pcpe_btn_remove);
		assertEquals(0, layer.getChildCount());
		assertNull(ACt_LAnds.pictureView);
		assertEquals(View.INVISIBLE, ACt_LAnds.removeButton.getVisibility());

		addLayer(a, cutOut());
		click(a, R.id.pcpe_btn_reset);
		Dialog d = ShadowDialog.getLatestDialog();
		d.findViewById(R.id.pcpe_btn_cancle).performClick();
		assertFalse(d.isShowing());
		// Cancel keeps both layers: the emptied one and the new one.
		assertEquals(2, a.centreImageLayout.getChildCount());
		click(a, R.id.pcpe_btn_reset);
		ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_agree).performClick();
		assertEquals(0, a.centreImageLayout.getChildCount());
	}

	@Test
	public void stickersAndText() throws Exception {
		ACt_LAnds a = open(9);
		click(a, R.id.pcpe_btn_sticker);
		Dialog stickers = ShadowDialog.getLatestDialog();
		GridView grid = stickers.findViewById(R.id.pcpe_grid_sticker);
		// Category buttons swap the grid's items: pcpe_img3 starts with pcpe_stk_3a and
		// pcpe_imgextra with pcpe_stk_6a.
		stickers.findViewById(R.id.pcpe_img3).performClick();
		assertEquals(R.drawable.pcpe_stk_3a, grid.getAdapter().getItem(0));
		stickers.findViewById(R.id.pcpe_imgextra).performClick();
		assertEquals(R.drawable.pcpe_stk_6a, grid.getAdapter().getItem(0));
		// Picking item 1, pcpe_stk_6b, closes the dialog and places the sticker; its top-left
		// pixel colour is expected at the centre of the captured sticker view.
		grid.getAdapter().getView(1, null, grid).performClick();
		idle();
		assertFalse(stickers.isShowing());
		int stickerColour = BitmapFactory.decodeResource(a.getResources(), R.drawable.pcpe_stk_6b).getPixel(0, 0);
		Bitmap drawn = ACt_LAnds.captureView(a.stickerView);
		assertEquals(stickerColour, drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));

		click(a, R.id.pcpe_btn_font);
		Dialog text = ShadowDialog.getLatestDialog();
		// OK with empty text only shows a toast and keeps the dialog open.
		a.okColorIcon.performClick();
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(text.isShowing());
		a.pictureEdit.setText("Hi");
		a.colorIcon.performClick();
		// Picking colour grid item 0 and accepting the picker gives red text.
		a.colorGrid.getAdapter().getView(0, null, a.colorGrid).performClick();
		pickerOk();
		assertEquals(Color.RED, a.pictureEdit.getCurrentTextColor());
		a.backColorIcon.performClick();
		assertEquals(View.VISIBLE, a.linkLayout.getVisibility());
		// Background item 4 with opacity 128 of 255 gives a half-transparent red behind the text.
		a.backColorGrid.getAdapter().getView(4, null, a.backColorGrid).performClick();
		((SeekBar) text.findViewById(R.id.opocitycolors)).setProgress(128);
		assertEquals(Color.argb(128, 255, 0, 0), ((ColorDrawable) a.pictureEdit.getBackground()).getColor());
		a.backColorGrid.getAdapter().getView(0, null, a.backColorGrid).performClick();
		pickerOk();
		assertEquals(Color.RED, a.backgroundColor);
		// The shadow tab shows the outline layout and hides the background grid.
		a.shadowIcon.performClick();
		assertEquals(View.VISIBLE, a.outlineLayout.getVisibility());
		assertEquals(View.GONE, a.backColorGrid.getVisibility());
		a.shadowColorGrid.getAdapter().getView(2, null, a.shadowColorGrid).performClick();
		((SeekBar) text.findViewById(R.id.shkbarids)).setProgress(100);
		assertEquals(Color.argb(100, 0, 0, 0), a.pictureEdit.getShadowColor());
		a.shadowColorGrid.getAdapter().getView(0, null, a.shadowColorGrid).performClick();
		pickerOk();
		assertEquals(Color.RED, a.shadowColor);
		a.styleIcon.performClick();
		a.fontGrid.getAdapter().getView(1, null, a.fontGrid).performClick();
		assertTrue(a.pictureEdit.getTypeface() != null);
		// Each lineIcon click steps the alignment: left, then right, then centre.
		a.lineIcon.performClick();
		assertEquals(Gravity.LEFT, a.pictureEdit.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		a.lineIcon.performClick();
		assertEquals(Gravity.RIGHT, a.pictureEdit.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		a.lineIcon.performClick();
		assertEquals(Gravity.CENTER_HORIZONTAL, a.pictureEdit.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		// With text present, the keyboard icon and then OK close the dialog.
		a.keyboardIcon.performClick();
		a.okColorIcon.performClick();
		idle();
		assertFalse(text.isShowing());
	}

	@Test
	public void saveWritesWhatWasPlacedThenSharesAndBackAsks() throws Exception {
		ACt_LAnds a = open(9);
		// Background bg_2, then one cut-out layer dragged 60 px up.
		click(a, R.id.pcpe_btn_bg_2);
		RelativeLayout layer = addLayer(a, cutOut());
		drag(layer, 0, 60, 0, 0);
		// The saved PNG's height is expected to match saveLayout's height, within 1 px.
		int w = a.saveLayout.getWidth(), h = a.saveLayout.getHeight();
		assertEquals(a.mainImage.getWidth(), w);
		// AsyncTask runs inline here so the save finishes inside the click.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		click(a, R.id.pcpe_btn_save);

		File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + PhotoCutApplication.albumFolderName).listFiles();
		assertEquals(1, saved.length);
		Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
		// The layer (fitted into the 320x180 frame: red at y 45..135) was dragged 60 px up over the green picture.
		assertEquals(BG2, png.getPixel(20, 20));
		// Moved up 60, the red band spans about -15..75, so y 30 is red and y 100 shows the
		// background.
		assertEquals(Color.RED, png.getPixel(w / 2, 30));
		assertEquals(BG2, png.getPixel(w / 2, 100));
		assertEquals(h, png.getHeight(), 1);
		assertEquals(Pcpe_Class_17.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// Saving again under that name replaces the file.
		assertTrue(PhotoCutApplication.saveBitmapToDcim(a, cutOut(), 100, 100, saved[0].getName().replace(".png", "")));
		assertEquals(100, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());

		a.onBackPressed();
		Dialog d = ShadowDialog.getLatestDialog();
		d.findViewById(R.id.pcpe_btn_cancle).performClick();
		// Cancel closes the dialog and keeps the screen; agreeing on the second back finishes it.
		assertFalse(d.isShowing() || a.isFinishing());
		a.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_agree).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void tutorialStepsFromBackgroundToFreeEditing() throws Exception {
		// Step 0 shows the background label and keeps the camera-gallery button disabled until a
		// background is chosen.
		ACt_LAnds a = open(0);
		assertEquals(View.VISIBLE, ACt_LAnds.backLabel.getVisibility());
		assertFalse(ACt_LAnds.cameraGalleryButton.isEnabled());
		click(a, R.id.pcpe_changer_back);
		click(a, R.id.pcpe_btn_bgcolor);
		pickerOk();
		assertEquals(1, tut());
		assertTrue(ACt_LAnds.cameraGalleryButton.isEnabled());
		RelativeLayout layer = addLayer(a, cutOut());
		assertEquals(2, tut());
		// Nothing selected yet: the slider button only tells so, and points at the picture.
		click(a, R.id.pcpe_btn_opacity);
		assertEquals(a.getString(R.string.pcpe_select_first), ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, ACt_LAnds.imageClickLabel.getVisibility());
		// A touch without movement selects the layer and moves the tutorial to step 3.
		drag(layer, 150, 150, 150, 150);
		assertEquals(3, tut());
		assertEquals(View.VISIBLE, ACt_LAnds.seekBarClickLabel.getVisibility());
		assertEquals(View.GONE, ACt_LAnds.overlayLayout.getVisibility());
		// Touching the blur slider moves to step 4, shows the save label and keeps save disabled.
		drag(ACt_LAnds.blurSeekBar, 50, 10, 50, 10);
		assertEquals(4, tut());
		assertEquals(View.VISIBLE, ACt_LAnds.saveLabel.getVisibility());
		assertFalse(ACt_LAnds.saveButton.isEnabled());
		// Tapping topLayout ends the guided part: save and background buttons enable, topLayout
		// hides and the font label shows; tapping the overlay then hides it.
		drag(ACt_LAnds.topLayout, 5, 5, 5, 5);
		assertTrue(ACt_LAnds.saveButton.isEnabled() && ACt_LAnds.changeBackButton.isEnabled());
		assertEquals(View.GONE, ACt_LAnds.topLayout.getVisibility());
		assertEquals(View.VISIBLE, ACt_LAnds.fontLabel.getVisibility());
		drag(ACt_LAnds.overlayLayout, 5, 5, 5, 5);
		assertEquals(View.GONE, ACt_LAnds.overlayLayout.getVisibility());
	}

	@Test
	public void creationsListPngsNewestFirstAndAddThePickedOne() throws Exception {
		ACt_LAnds a = open(9);
		// This screen's creations are read from the DCIM folder named by the cutpeastnames string.
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + a.getString(R.string.cutpeastnames));
		dir.mkdirs();
		File old = photo("old.png", 40, 40, Color.BLUE, Color.BLUE), recent = photo("new.PNG", 40, 40, Color.RED, Color.RED);
		// photo writes to the root of external storage, so the files are moved into the folder.
		assertTrue(old.renameTo(new File(dir, "old.png")) && recent.renameTo(new File(dir, "new.PNG")));
		// Only old.png gets an early stamp; new.PNG keeps its fresh one and sorts first, and the
		// .txt file is not listed.
		new File(dir, "old.png").setLastModified(1000000000000L);
		new File(dir, "note.txt").createNewFile();
		a.showCreationsDialog();
		assertEquals(2, a.creations.size());
		assertTrue(((NamePair) a.creations.get(0)).getValue().endsWith("new.PNG"));
		GridView grid = a.creationDialog.findViewById(R.id.pcpe_grid_creation);
		// Item clicks need no view; choosing item 0 closes the dialog and adds the red picture as
		// a layer.
		grid.performItemClick(null, 0, 0);
		assertFalse(a.creationDialog.isShowing());
		assertEquals(Color.RED, pixel((ImageView) ((RelativeLayout) a.centreImageLayout.getChildAt(0)).getChildAt(0), 5, 5));
	}

	static void screen(ACt_LAnds a, String name) throws Exception {
		// Draws the whole window into a bitmap of the decor view's size and writes it to
		// target/screens/<name>.png, creating the folder; it checks nothing.
		View root = a.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		new File("target/screens").mkdirs();
		FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png");
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
