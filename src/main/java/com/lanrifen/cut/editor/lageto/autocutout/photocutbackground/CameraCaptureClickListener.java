/*
 * Starts a camera capture after clearing leftover files. It deletes the temp PNG, the temp JPG and
 * the file behind PhotoCutApplication.sharedFileUri, each by up to three attempts, and hands each
 * file to Act_Port.deleteMediaFile. It then asks a camera app to write its photo to the temp JPG
 * path. That same URI is recorded in the activity's pickedUri before the activity is started for
 * result with request code 4.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.IOException;

class CameraCaptureClickListener implements View.OnClickListener {
    final Act_Port activity;

    CameraCaptureClickListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        try {
            // The path joins the external storage root and the temp name, then is parsed as a URI
            // only to take its path component.
            File pictureFile = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + PhotoCutApplication.tempPngName).getPath());
            pictureFile.delete();
            // Each fallback runs only if the previous delete left the file in place. The first
            // retries through the canonical path, the second through the app's private-file
            // deletion by bare name.
            if (pictureFile.exists()) {
                pictureFile.getCanonicalFile().delete();

                if (pictureFile.exists()) {
                    activity.getApplicationContext().deleteFile(pictureFile.getName());

                }
            }
            // Called whether or not the direct deletes succeeded.
            Act_Port.deleteMediaFile(activity, pictureFile);

            pictureFile = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + PhotoCutApplication.tempJpgName).getPath());
            pictureFile.delete();
            if (pictureFile.exists()) {
                pictureFile.getCanonicalFile().delete();

                if (pictureFile.exists()) {
                    activity.getApplicationContext().deleteFile(pictureFile.getName());

                }
            }
            Act_Port.deleteMediaFile(activity, pictureFile);

            // Unlike the two temp files, this path comes from a stored URI string rather than the
            // storage root.
            pictureFile = new File(Uri.parse(PhotoCutApplication.sharedFileUri).getPath());
            pictureFile.delete();
            if (pictureFile.exists()) {
                pictureFile.getCanonicalFile().delete();

                if (pictureFile.exists()) {
                    activity.getApplicationContext().deleteFile(pictureFile.getName());
                }
            }
            Act_Port.deleteMediaFile(activity, pictureFile);

        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent pictureintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The output location is rebuilt from the storage root and temp JPG name, the same file
        // that was just deleted, so the camera writes a fresh file there.
        Uri arName = Uri.fromFile(new File(
                Environment.getExternalStorageDirectory(), PhotoCutApplication.tempJpgName));

        pictureintent.putExtra(MediaStore.EXTRA_OUTPUT, arName);
        // Stored before launch so the activity keeps the location it passed as EXTRA_OUTPUT.
        activity.pickedUri = arName;
        activity.startActivityForResult(pictureintent, 4);
    }
}
