/*
 * The constructor puts the rendered bitmap into the shared static PhotoCutApplication.bitmap.
 * doInBackground replaces it with the cropped copy and writes the file. onPostExecute, back on the
 * UI thread, dismisses the progress dialog, then either records the saved path in preferences and
 * opens the share screen, or reports failure.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.Pcpe_Class_17;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.PhotoCutApplication;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;

import java.util.Calendar;

/**
 * Crops the captured collage to its content, adds the logo and saves it as PNG off the UI
 * thread, then opens the share screen.
 */
class SaveImageTask extends AsyncTask<Void, Void, Void> {

	private Context context;
	private int bitmapWidth, bitmapHeight;
	final EchoActs activity;
	/**
	 * Set only in doInBackground and read in onPostExecute; it stays false when the size check
	 * skips the save, which then shows the failure toast.
	 */
	private boolean saved;

	SaveImageTask(EchoActs echoActs, Context context, Bitmap renderedBitmap) {
		super();
		this.activity = echoActs;
		this.context = context;
		// The sizes come from the bitmap as passed, before cropping, and go to saveBitmapToDcim
		// along with the cropped result.
		bitmapWidth = renderedBitmap.getWidth();
		bitmapHeight = renderedBitmap.getHeight();
		PhotoCutApplication.bitmap = renderedBitmap;
	}

	@Override
	protected Void doInBackground(Void... params) {
		if (bitmapWidth != 0 && bitmapHeight != 0) {
			// The crop to content is the one Pcpe_Class_35's save uses.
			PhotoCutApplication.bitmap = com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew.SaveImageTask
					.cropToContent(PhotoCutApplication.bitmap);
			// The file name is the app name, an underscore and the current millisecond time; it is
			// stored statically so that onPostExecute can build the same path.
			PhotoCutApplication.pendingPath = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
			saved = PhotoCutApplication.saveBitmapToDcim(activity.getApplicationContext(), PhotoCutApplication.overlayBitmap(PhotoCutApplication.bitmap, BitmapFactory.decodeResource(activity.getResources(), R.drawable.pcpe_img_199)), bitmapWidth, bitmapHeight, PhotoCutApplication.pendingPath);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			PhotoCutApplication.loadCounter = 2;
			activity.editor.putInt("sharecollage", 2);
			// The stored path is DCIM, then the album folder, then pendingPath with .png added.
			activity.editor.putString("path", Environment.getExternalStorageDirectory() + "/DCIM/" + PhotoCutApplication.albumFolderName + "/" + PhotoCutApplication.pendingPath + ".png");
			activity.editor.commit();
			context.startActivity(new Intent(context, Pcpe_Class_17.class));
			activity.showInterstitial();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
	}
}
