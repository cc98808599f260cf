/*
 * Saves the edited photo off the UI thread. The bitmap is trimmed to its non-transparent area, a
 * logo image is overlaid on it, and the result is written under a timestamped name through
 * PhotoCutApplication.saveBitmapToDcim. On success, the UI thread records the share value and file
 * path in Act_Port's preferences, opens Pcpe_Class_17 and calls onPhotoSaved; on failure, it shows
 * a toast. Steps pass state through the static PhotoCutApplication fields bitmap and pendingPath,
 * and through the saved flag.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {

	final Act_Port activity;
	/**
	 * Set in doInBackground and read in onPostExecute. It stays false when the size check skips
	 * the save.
	 */
	boolean saved;
	private int width = 0;
	private int height = 0;
	private Context context;

	public SavePhotoTask(Act_Port port, Context contextParam, Bitmap bitmap){
		activity = port;
		context = contextParam;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		// The width and height come from the untrimmed bitmap, and are the values saveBitmapToDcim
		// later receives.
		PhotoCutApplication.bitmap =bitmap;
	}

	/**
	 * Crops to the box of non-zero pixels, both edges included. A fully transparent bitmap comes
	 * back unchanged.
	 */
	private Bitmap trimTransparent(Bitmap bmp) {
        int smallX=bmp.getWidth();
        int smallY=bmp.getHeight();
        int largeX=0;
        int largeY=0;

        //find the bounds of all non-empty pixels
        for(int x=0;x<bmp.getWidth();x++) {
            for(int y=0;y<bmp.getHeight();y++) {
                // Only a pixel whose ARGB value is exactly 0 counts as empty, so opaque black is
                // kept.
                if(bmp.getPixel(x, y)!=0) {
                    if(y<smallY) smallY=y;
                    if(y>largeY) largeY=y;
                    if(x<smallX) smallX=x;
                    if(x>largeX) largeX=x;
                }
            }
        }

        //crop the image
        int w=largeX-smallX+1;
        // Example: in a 4 by 3 bitmap whose only non-zero pixels are (1,0) and (2,2), the bounds
        // are x 1 to 2 and y 0 to 2, giving a 2 by 3 crop at (1,0).
        int h=largeY-smallY+1;

        // With no non-zero pixel, largeX stays 0 and smallX stays the width, so w is at most 0 and
        // the crop is skipped.
        if(w>0 && h>0) {
            return  Bitmap.createBitmap(bmp, smallX, smallY, w, h);
        }
        else {
            return bmp;
        }
    }

	@Override
	protected Void doInBackground(Void... params) {

		// An empty source bitmap skips the save, leaving saved false so that onPostExecute reports
		// failure.
		if (width == 0 || height == 0) {
			return null;
		}

		PhotoCutApplication.bitmap = trimTransparent(PhotoCutApplication.bitmap);

		// The name is the app name, an underscore, and the current time in milliseconds. It is
		// kept in a static field so onPostExecute can rebuild the path.
		PhotoCutApplication.pendingPath = context.getString(R.string.app_name) + "_"
				+ Calendar.getInstance().getTimeInMillis();

		Bitmap logoImage = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pcpe_img_199);

		saved = PhotoCutApplication.saveBitmapToDcim(activity.getApplicationContext(), PhotoCutApplication.overlayBitmap(PhotoCutApplication.bitmap , logoImage), width, height, PhotoCutApplication.pendingPath);

		return null;
	}

	@Override
	protected void onPostExecute(Void result)
	{
		if(activity.progressDialog != null){
			activity.progressDialog.dismiss();

		}

		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			PhotoCutApplication.loadCounter = 0;
			activity.prefsEditor.putInt("sharecollage", 2);
			// This path is assembled from the external storage root, DCIM, albumFolderName and
			// pendingPath with a .png suffix; the save call does not return it. It must match
			// where saveBitmapToDcim writes.
			activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/DCIM/"
					+ PhotoCutApplication.albumFolderName + "/" + PhotoCutApplication.pendingPath + ".png");
			activity.prefsEditor.commit();
			Intent intent = new Intent(context,Pcpe_Class_17.class);
			context.startActivity(intent);
			activity.onPhotoSaved();
		}
		else
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();

		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {

		super.onPreExecute();
	}

}
