/*
 * Background task that saves an edited bitmap to DCIM and then opens Pcpe_Class_17. The
 * constructor records the bitmap's size and stores the bitmap in the static
 * PhotoCutApplication.bitmap. The worker step crops that shared bitmap to its drawn area, builds a
 * timestamped name, overlays a drawable resource and writes the result. The main-thread step
 * dismisses the editor's progress dialog and, on success, stores the file path in the editor's
 * preferences before moving on. The two steps share data only through static PhotoCutApplication
 * fields and the saved flag.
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

public class SaveImageTask2 extends AsyncTask<Void, Void, Void> {
    private Context context;
    final Pcpe_Class_9 editor;
    /**
     * Size of the bitmap as passed in, taken before any cropping. The save is skipped when either
     * value is 0, and both are handed to saveBitmapToDcim.
     */
    private int height;
    /**
     * Set on the worker thread and read in finishSave. It stays false when the save is skipped.
     */
    private boolean saved;
    private int width;

    public SaveImageTask2(Pcpe_Class_9 editor, Context context, Bitmap bitmap) {
        this.editor = editor;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        PhotoCutApplication.bitmap = bitmap;
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    private Bitmap cropToContent(Bitmap bitmap) {
        // p is reused: first as the column index, then as the crop width.
        int p;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The bounds start inverted (left at width, right at 0), so the first content pixel sets
        // all four.
        int left = width;
        int top = height;
        int right = 0;
        int bottom = 0;
        // Reads every pixel with getPixel, so the cost grows with width times height.
        for (p = 0; p < bitmap.getWidth(); p++) {
            for (int q = 0; q < bitmap.getHeight(); q++) {
                // Any pixel whose packed ARGB value is not 0 counts as content. In a 4x4 bitmap
                // with content at (1,2) and (2,3), the loops end with left 1, right 2, top 2 and
                // bottom 3.
                if (bitmap.getPixel(p, q) != 0) {
                    if (top > q) {
                        top = q;
                    }
                    if (bottom < q) {
                        bottom = q;
                    }
                    if (left > p) {
                        left = p;
                    }
                    if (right < p) {
                        right = p;
                    }
                }
            }
        }
        // Bounds are inclusive, hence the +1. The example above gives a 2x2 crop starting at
        // (1,2).
        p = right - left + 1;
        int b = bottom - top + 1;
        // A fully empty bitmap leaves right - left + 1 at or below 0, so the original is returned
        // uncropped.
        if (p <= 0 || b <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, p, b);
    }

    protected Void saveInBackground(Void... params) {
        // A zero-sized bitmap skips the crop and the save, leaving saved false so the failure
        // toast appears.
        if (this.width != 0 && this.height != 0) {
            PhotoCutApplication.bitmap = cropToContent(PhotoCutApplication.bitmap);
            // The name is the app name, an underscore and the current time in milliseconds.
            // finishSave rebuilds the full path from this same static.
            PhotoCutApplication.pendingPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // The cropped bitmap is overlaid with the pcpe_img_199 drawable before it is written,
            // while width and height still describe the uncropped input.
            this.saved = PhotoCutApplication.saveBitmapToDcim(this.editor.getApplicationContext(), PhotoCutApplication.overlayBitmap(PhotoCutApplication.bitmap, BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.pcpe_img_199)), this.width, this.height, PhotoCutApplication.pendingPath);
        }
        return null;
    }

    protected void finishSave(Void result) {
        // The progress dialog belongs to the editor and may be null.
        if (this.editor.progressDialog != null) {
            this.editor.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // On success, loadCounter is reset, and the share mode and the full PNG path under
            // DCIM/albumFolderName are written to the editor's preferences. commit writes them
            // synchronously before Pcpe_Class_17 is started.
            PhotoCutApplication.loadCounter = 0;
            this.editor.prefsEditor.putInt("sharecollage", 2);
            this.editor.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/DCIM/" + PhotoCutApplication.albumFolderName + "/" + PhotoCutApplication.pendingPath + ".png");
            this.editor.prefsEditor.commit();
            this.context.startActivity(new Intent(this.context, Pcpe_Class_17.class));
            // onSaved runs after the next activity has been requested.
            this.editor.onSaved();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    /**
     * AsyncTask entry point; forwards to the background method.
     */
    @Override
    protected Void doInBackground(Void... params) {
        // Runs on a worker thread, which is why the toasts and the activity start are kept in
        // finishSave.
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the main thread once the background work returns.
        finishSave(result);
    }
}
