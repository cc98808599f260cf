/*
 * Drives home, the photo picker and the editor through Robolectric against a fake media store.
 * setUp registers MediaProvider under the "media" authority, grants storage permissions, makes
 * AsyncTasks run inline and builds home. Helpers write PNG files with matching media rows, click
 * home's blur control to get the picker intent, feed a picked path back to home, and build the
 * editor from the intent home starts. Tests then check views, dialogs, toasts and saved files, and
 * read the provider's cursor list to confirm that every query was closed.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew.Pcpe_Class_35;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew.Pcpe_Class_41;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Home's blur control, the photo picker Pcpe_Class_41 and the editor Pcpe_Class_35. */
@RunWith(RobolectricTestRunner.class)
public class ClassnewTest {

	/** The device's media store: rows inserted by the test, queried by bucket_id as the picker does. */
	public static class MediaProvider extends ContentProvider {
		/**
		 * Every inserted row, in insert order; a row's position plus one is its _ID.
		 */
		final List<ContentValues> rows = new ArrayList<>();
		/**
		 * Every cursor handed out, kept so a test can later check that each one was closed.
		 */
		final List<Cursor> cursors = new ArrayList<>();

		@Override public boolean onCreate() { return true; }

		@Override public Uri insert(Uri uri, ContentValues values) {
			// IDs start at 1: the first insert gets 1, the second gets 2, matching the id appended
			// to the returned uri.
			values.put(MediaStore.Images.Media._ID, rows.size() + 1);
			rows.add(values);
			return ContentUris.withAppendedId(uri, rows.size());
		}

		@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor cursor = new MatrixCursor(projection);
			for (ContentValues row : rows) {
				// Any non-null selection is treated as a bucket_id filter on args[0], and its text
				// is never parsed. photo always sets BUCKET_ID, so getAsString never returns null
				// here.
				if (selection != null && !row.getAsString(MediaStore.Images.Media.BUCKET_ID).equals(args[0])) continue;
				Object[] values = new Object[projection.length];
				// Columns are copied in projection order, and a column absent from the row comes
				// back as null. The projection must not be null, since the MatrixCursor is built
				// from it.
				for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
				cursor.addRow(values);
			}
			cursors.add(cursor);
			return cursor;
		}

		@Override public String getType(Uri uri) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	Application app;
	Activity home;
	MediaProvider media;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		PhotoCutApplication.baseUrl = "http://127.0.0.1:9/";
		// AsyncTasks run at once on the calling thread, so background work a screen starts has
		// finished before the click that started it returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Registering under the "media" authority routes MediaStore uris from the content resolver
		// to this provider.
		media = Robolectric.buildContentProvider(MediaProvider.class).create("media").get();
		// Granted before home is built, so any check of these permissions already succeeds.
		shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
		home = Robolectric.buildActivity(Act_Slash.class).setup().get();
	}

	static void idle() {
		// Runs everything posted to the main looper so far, such as pending layout and adapter
		// updates.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Writes a solid PNG under the external storage and adds it to the media store in that folder. */
	String photo(String folder, String bucketId, String name, int color) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + folder);
		dir.mkdirs();
		File file = new File(dir, name);
		// A fixed 120 by 80 bitmap in a single colour, so a pixel read anywhere inside it returns
		// that colour.
		Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DATA, file.getPath());
		values.put(MediaStore.Images.Media.BUCKET_ID, bucketId);
		values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder);
		// The insert travels through the resolver to MediaProvider; a null uri would mean no
		// provider took it.
		assertNotNull(app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
		return file.getPath();
	}

	/** Home's blur control starts the picker for request 400. */
	Intent startPicker() {
		home.findViewById(R.id.pcpe_photo_blur).performClick();
		// This is null if the click started nothing for a result, and the next line would then
		// throw.
		ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(400, started.requestCode);
		assertEquals(Pcpe_Class_41.class.getName(), started.intent.getComponent().getClassName());
		return started.intent;
	}

	Pcpe_Class_41 openPicker() {
		// The picker is built from the exact intent home started, so it sees the extras home sent.
		return Robolectric.buildActivity(Pcpe_Class_41.class, startPicker()).setup().get();
	}

	/** The picked path handed back to home, which opens the editor on the decoded photo. */
	Pcpe_Class_35 openEditor(String path) {
		return openEditor(startPicker(), path);
	}

	Pcpe_Class_35 openEditor(Intent picker, String path) {
		// The shadow matches the result to the earlier start by this intent, so home's
		// onActivityResult gets request 400 and a "path" extra.
		shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", path));
		// Home is expected to start the editor directly while it handles the result.
		Intent editor = shadowOf(home).getNextStartedActivity();
		assertEquals(Pcpe_Class_35.class.getName(), editor.getComponent().getClassName());
		Pcpe_Class_35 activity = Robolectric.buildActivity(Pcpe_Class_35.class, editor).setup().get();
		// Lets work the editor posted during startup run before the test reads its views.
		idle();
		return activity;
	}

	static View cell(GridView grid, int position) {
		// Grid children exist only after a layout pass, which idle runs; children are counted from
		// the first visible item, which is item 0 while nothing is scrolled.
		idle();
		return grid.getChildAt(position);
	}

	static Dialog openTextDialog(Pcpe_Class_35 editor) {
		editor.findViewById(R.id.pcpe_btn_font).performClick();
		idle();
		// Returns the most recent dialog from any source, so the font button is expected to have
		// shown one.
		return ShadowDialog.getLatestDialog();
	}

	/** OK in the colour picker, which starts at red. */
	static void pickerOk() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	static int count(Bitmap bitmap, int color) {
		// Compares full ARGB values exactly, so blended edge pixels are not counted; the
		// thresholds in the tests stay well below full areas for that reason.
		int n = 0;
		for (int x = 0; x < bitmap.getWidth(); x++)
			for (int y = 0; y < bitmap.getHeight(); y++)
				if (bitmap.getPixel(x, y) == color) n++;
		return n;
	}

	@Test
	public void pickerListsMediaStoreFoldersAndReturnsTappedPhoto() throws Exception {
		// Two bucket ids across three rows: Camera (11) holds one photo and Trip (22) holds two.
		String camera = photo("Camera", "11", "cam.png", Color.RED);
		String trip1 = photo("Trip", "22", "a.png", Color.GREEN);
		String trip2 = photo("Trip", "22", "b.png", Color.BLUE);

		Pcpe_Class_41 picker = openPicker();
		idle();
		ListView folders = picker.findViewById(R.id.pcpe_list1);
		GridView photos = picker.findViewById(R.id.pcpe_grid1);
		// One folder entry per distinct bucket id, so 2 folders for the 3 rows.
		assertEquals(2, folders.getAdapter().getCount());
		// the Camera folder is chosen first, though Trip holds more photos
		assertEquals(1, photos.getAdapter().getCount());
		AppStart.shot(picker, "classnew_picker");

		// The folder order is not assumed; the label of row 0 decides whether Trip is at row 0 or
		// row 1.
		int trip = "Trip".equals(((TextView) folders.getChildAt(0).findViewById(R.id.pcpe_txt_546223)).getText().toString()) ? 0 : 1;
		folders.performItemClick(folders.getChildAt(trip), trip, trip);
		assertEquals(2, photos.getAdapter().getCount());
		// Either Trip photo may sit at position 1, so the path is only checked to be one of the
		// two.
		photos.performItemClick(cell(photos, 1), 1, 1);
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		String picked = shadowOf(picker).getResultIntent().getStringExtra("path");
		assertTrue(picked.equals(trip1) || picked.equals(trip2));
		assertNotEquals(camera, picked);
		// every query of the folders and their photos is closed again
		assertFalse(media.cursors.isEmpty());
		for (Cursor cursor : media.cursors) assertTrue(cursor.isClosed());

		// back gives nothing
		Pcpe_Class_41 again = openPicker();
		again.onBackPressed();
		// A back press alone must leave the result at its default of cancelled, with no data.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
		assertNull(shadowOf(again).getResultIntent());
	}

	@Test
	public void textAndStickerAreSavedWithThePickedPhoto() throws Exception {
		String path = photo("Camera", "11", "cam.png", Color.RED);
		Pcpe_Class_41 picker = openPicker();
		GridView photos = picker.findViewById(R.id.pcpe_grid1);
		photos.performItemClick(cell(photos, 0), 0, 0);
		// The picker's own intent is the one home started, which lets home match the result to the
		// request.
		Pcpe_Class_35 editor = openEditor(picker.getIntent(), shadowOf(picker).getResultIntent().getStringExtra("path"));
		assertEquals(path, shadowOf(picker).getResultIntent().getStringExtra("path"));
		// The photo is solid red, so any pixel inside 120 by 80, such as (5, 5), must read as red.
		assertEquals(Color.RED, ((android.graphics.drawable.BitmapDrawable) ((ImageView) editor.findViewById(R.id.pcpe_img_centre_img)).getDrawable()).getBitmap().getPixel(5, 5));

		// another pack's sticker list, the first pack back, then a sticker of the third pack
		editor.findViewById(R.id.pcpe_btn_sticker).performClick();
		idle();
		Dialog stickers = ShadowDialog.getLatestDialog();
		GridView stickerGrid = stickers.findViewById(R.id.pcpe_grid_sticker);
		stickers.findViewById(R.id.pcpe_img3).performClick();
		stickers.findViewById(R.id.pcpe_img1).performClick();
		// Adapter items are boxed sticker resource ids, so each is cast to Integer and unboxed
		// before comparing.
		assertEquals(StickerConstants.firstPack[0], (int) (Integer) stickerGrid.getAdapter().getItem(0));
		stickers.findViewById(R.id.pcpe_img3).performClick();
		assertEquals(StickerConstants.thirdPack[0], (int) (Integer) stickerGrid.getAdapter().getItem(0));
		cell(stickerGrid, 0).performClick();
		assertFalse(stickers.isShowing());
		// Read from the sticker resource itself, so the saved-image check below does not depend on
		// what the sticker looks like.
		int stickerColor = BitmapFactory.decodeResource(editor.getResources(), StickerConstants.thirdPack[0]).getPixel(24, 24);

		// text on a blue background, on top of the sticker
		Dialog text = openTextDialog(editor);
		EditText input = text.findViewById(R.id.pictureedits);
		input.setText("Hi");
		text.findViewById(R.id.backtxtcolor).performClick();
		GridView backgrounds = text.findViewById(R.id.gridbaclcolor);
		assertEquals(View.VISIBLE, backgrounds.getVisibility());
		assertEquals(View.VISIBLE, text.findViewById(R.id.linkabkers).getVisibility());
		// Grid position 6 counts from 0, so this is the seventh background cell.
		cell(backgrounds, 6).performClick(); // #0000ff
		text.findViewById(R.id.okaycolors).performClick();
		assertFalse(text.isShowing());
		AppStart.shot(editor, "classnew_editor");

		editor.findViewById(R.id.pcpe_btn_save).performClick();
		idle();
		// The file name comes from pendingPath, which is set while the editor saves.
		File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + PhotoCutApplication.albumFolderName + "/" + PhotoCutApplication.pendingPath + ".png");
		assertTrue(saved.exists());
		Bitmap png = BitmapFactory.decodeFile(saved.getPath());
		// The photo holds 9600 pixels, so more than 1000 red pixels means the photo is still
		// largely visible under the text and sticker.
		assertTrue(count(png, Color.RED) > 1000);
		assertTrue(count(png, Color.BLUE) > 100);
		assertTrue(count(png, stickerColor) > 100);
		// The save stores 2 under "sharecollage"; EchoTest checks the same value after its save.
		assertEquals(2, app.getSharedPreferences("myshare", 0).getInt("sharecollage", 0));
		assertEquals(Pcpe_Class_17.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		// The toast text is compared exactly, including its capital letters.
		assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void blurRunsWhenTheFingerLiftsAndZeroShowsThePhoto() throws Exception {
		Pcpe_Class_35 editor = openEditor(photo("Camera", "11", "cam.png", Color.RED));
		SeekBar slider = editor.findViewById(R.id.pcpe_sb_blur);
		ImageView image = editor.findViewById(R.id.pcpe_img_centre_img);
		// The slider runs from 0 to 25, and 0 means no blur.
		assertEquals(25, slider.getMax());
		Bitmap photo = PhotoCutApplication.cachedBitmap;

		slider.setProgress(10);
		// Moving the slider does not change the image by itself; the blur waits until the finger
		// lifts.
		assertSame(photo, ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap());
		// setProgress does not send a stop-tracking event in Robolectric, so the listener is
		// called directly.
		shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
		// For the 120 pixel wide photo the blurred copy is round(120 × 0.4) = 48 pixels wide.
		Bitmap blurred = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
		// BitmapBlur works on a copy at 40% of the size
		assertEquals(Math.round(photo.getWidth() * 0.4f), blurred.getWidth());

		slider.setProgress(0);
		shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
		// assertSame demands the original bitmap object itself, not a fresh copy of it.
		assertSame(photo, ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap());
	}

	@Test
	public void textDialogRulesEmptyTextAlignmentAndPickedColours() throws Exception {
		Pcpe_Class_35 editor = openEditor(photo("Camera", "11", "cam.png", Color.RED));
		Dialog text = openTextDialog(editor);
		EditText input = text.findViewById(R.id.pictureedits);

		// alignment cycles centre -> left -> right -> centre
		View align = text.findViewById(R.id.lintxts);
		align.performClick();
		// Masking keeps only the horizontal gravity bits, so whatever vertical gravity is set does
		// not matter.
		assertEquals(Gravity.LEFT, input.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		align.performClick();
		assertEquals(Gravity.RIGHT, input.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		align.performClick();
		assertEquals(Gravity.CENTER_HORIZONTAL, input.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

		// #f2f1f0 in the shadow colours opens the picker; its OK gives the shadow colour
		text.findViewById(R.id.shocilors).performClick();
		assertEquals(View.VISIBLE, text.findViewById(R.id.outlinbackcolors).getVisibility());
		cell((GridView) text.findViewById(R.id.gridcolids), 0).performClick();
		pickerOk();
		// The picker starts at red and OK accepts it unchanged, so the shadow colour becomes red.
		assertEquals(Color.RED, input.getShadowColor());
		// "none" (#123123) after the opacity slider moved leaves no shadow
		((SeekBar) text.findViewById(R.id.shkbarids)).setProgress(100);
		// Cell 1 is "none": it clears the shadow even though the opacity slider was moved just
		// before.
		cell((GridView) text.findViewById(R.id.gridcolids), 1).performClick();
		assertEquals(Color.TRANSPARENT, input.getShadowColor());

		// #123123 in the text colours opens the picker too
		text.findViewById(R.id.txtcolor).performClick();
		// Cell 0 in the text colours opens the same colour picker.
		cell((GridView) text.findViewById(R.id.gridcoloes), 0).performClick();
		pickerOk();
		assertEquals(Color.RED, input.getCurrentTextColor());

		// #123123 in the background colours clears the background, also after the opacity slider moved
		text.findViewById(R.id.backtxtcolor).performClick();
		((SeekBar) text.findViewById(R.id.opocitycolors)).setProgress(100);
		cell((GridView) text.findViewById(R.id.gridbaclcolor), 1).performClick();
		// A cleared background is a ColorDrawable holding transparent, so the cast holds.
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) input.getBackground()).getColor());

		// empty text is refused and the dialog stays
		input.setText("");
		text.findViewById(R.id.okaycolors).performClick();
		// Empty text gives this exact toast and no result.
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(text.isShowing());
	}
}
