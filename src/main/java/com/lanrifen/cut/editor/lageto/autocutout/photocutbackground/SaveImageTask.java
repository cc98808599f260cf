/*
 * Saves an edited bitmap in the background and then opens the next screen. The constructor records
 * the bitmap's size and places the bitmap in the shared PhotoCutApplication.bitmap. doInBackground
 * crops it to its non-transparent pixels, names it from the app name and the current time,
 * combines it with a bundled drawable and writes it through saveBitmapToDcim. onPostExecute closes
 * the loading dialog; on success it stores the path in preferences, starts Pcpe_Class_17 and shows
 * an interstitial, and otherwise it shows a toast.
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

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final ACt_LAnds owner;
    private Context context;
    /**
     * Set by the background step and read on the main thread afterwards; it stays false when the
     * size check skips saving.
     */
    private boolean saved;
    /**
     * Height and width are taken before cropping and passed on unchanged to saveBitmapToDcim.
     */
    private int imageHeight;
    private int imageWidth;

    public SaveImageTask(ACt_LAnds aCt_LAnds, Context context, Bitmap bitmap) {
        owner = aCt_LAnds;
        this.context = context;
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();

        // The bitmap travels through this static field, so the background step reads it from there
        // rather than from this task.
        PhotoCutApplication.bitmap = bitmap;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropToContent(Bitmap bitmapToCrop) {
        // Minimums start at the far edges and maximums at 0, so the first content pixel sets all
        // four bounds.
        int firstX = bitmapToCrop.getWidth(), firstY = bitmapToCrop.getHeight();
        int lastX = 0;
        int lastY = 0;

        for (int x = 0; x < bitmapToCrop.getWidth(); x++) {
            for (int y = 0; y < bitmapToCrop.getHeight(); y++) {
                int color = bitmapToCrop.getPixel(x, y);
                // A pixel is empty only when its whole ARGB value is 0; a pixel with alpha 0 but
                // any colour bits set counts as content.
                if (color == 0) continue;
                else {
                    if (firstY > y)
                        firstY = y;
                    if (lastY < y)
                        lastY = y;
                    if (firstX > x)
                        firstX = x;
                    if (lastX < x)
                        lastX = x;
                }
            }
        }

        // For content in columns 10 to 20 and rows 5 to 8, this gives an 11 by 4 crop at (10, 5).
        // With no content, the original is returned.
        int cropWidth = lastX - firstX + 1;
        int cropHeight = lastY - firstY + 1;
        if (cropWidth > 0 && cropHeight > 0)
            return Bitmap.createBitmap(bitmapToCrop, firstX, firstY, cropWidth, cropHeight);
        else
            return bitmapToCrop;
    }

    protected Void saveInBackground(Void... params) {
        // A zero-size bitmap is not saved, which leaves saved false so onSaved reports failure.
        if (imageWidth != 0 && imageHeight != 0) {
            PhotoCutApplication.bitmap = cropToContent(PhotoCutApplication.bitmap);
            // The name is the app name, an underscore and the current epoch milliseconds; it is
            // kept in pendingPath so onSaved can rebuild the file path.
            PhotoCutApplication.pendingPath = context.getString(R.string.app_name) + "_"
                    + Calendar.getInstance().getTimeInMillis();

            Bitmap bottomImage = BitmapFactory.decodeResource(
                    owner.getResources(), R.drawable.pcpe_img_199);
            // The boolean from saveBitmapToDcim decides which branch onSaved takes.
            saved = PhotoCutApplication.saveBitmapToDcim(owner.getApplicationContext(),
                    PhotoCutApplication.overlayBitmap(PhotoCutApplication.bitmap, bottomImage), imageWidth, imageHeight, PhotoCutApplication.pendingPath);
        }
        return null;
    }

    protected void onSaved(Void result) {
        // The loading dialog may be absent, so it is dismissed only when set.
        if (owner.loadingDialog != null) {
            owner.loadingDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            PhotoCutApplication.loadCounter = 0;
            owner.prefsEditor.putInt("sharecollage", 2);
            // The stored path is DCIM, then albumFolderName, then pendingPath with a .png suffix
            // under external storage.
            owner.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/DCIM/" + PhotoCutApplication.albumFolderName + "/" + PhotoCutApplication.pendingPath + ".png");
            // commit writes synchronously, so both values are stored before Pcpe_Class_17 starts.
            owner.prefsEditor.commit();
            Intent intent = new Intent(context, Pcpe_Class_17.class);
            context.startActivity(intent);
            owner.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaved(result);
    }
}
