/*
 * Click handler that prepares and starts a camera capture. It first removes three earlier outputs,
 * the temp png, the temp jpg and the shared file, each with escalating delete attempts followed by
 * deleteMediaEntry. It then points the capture output at the temp jpg in external storage, records
 * that Uri in galleryUri and launches the camera.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import java.io.File;
import java.io.IOException;

/**
 * Clears old temporary files, then starts the camera with a fixed jpg output path. The result
 * comes back with request code 4.
 */
class CameraClickListener implements View.OnClickListener {
    final ACt_LAnds activity;

    CameraClickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        try {
            // Each path is built as a string and parsed as a Uri, so getPath gives back the plain
            // file path.
            File pictureFile = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + PhotoCutApplication.tempPngName).getPath());
            pictureFile.delete();
            // If the plain delete left the file in place, the canonical path is tried, then an
            // app-private file of the same name.
            if (pictureFile.exists()) {
                pictureFile.getCanonicalFile().delete();
                if (pictureFile.exists()) {
                    activity.getApplicationContext().deleteFile(pictureFile.getName());
                }
            }
            // The media entry is removed whether or not any of the deletes worked.
            activity.deleteMediaEntry(pictureFile);
            pictureFile = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + PhotoCutApplication.tempJpgName).getPath());
            pictureFile.delete();
            if (pictureFile.exists()) {
                pictureFile.getCanonicalFile().delete();
                if (pictureFile.exists()) {
                    activity.getApplicationContext().deleteFile(pictureFile.getName());
                }
            }
            activity.deleteMediaEntry(pictureFile);
            pictureFile = new File(Uri.parse(PhotoCutApplication.sharedFileUri).getPath());
            pictureFile.delete();
            if (pictureFile.exists()) {
                pictureFile.getCanonicalFile().delete();
                if (pictureFile.exists()) {
                    activity.getApplicationContext().deleteFile(pictureFile.getName());
                }
            }
            activity.deleteMediaEntry(pictureFile);
        } catch (IOException e) {
            // An IOException from getCanonicalFile skips the remaining deletions, but the camera
            // still starts below.
            e.printStackTrace();
        }
        Intent pictureintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri arName = Uri.fromFile(new File(
                Environment.getExternalStorageDirectory(), PhotoCutApplication.tempJpgName));
        // The camera writes to this Uri, so the same jpg name deleted above receives the new
        // photo.
        pictureintent.putExtra(MediaStore.EXTRA_OUTPUT, arName);
        // loadPickedImage reads galleryUri when the result for request 4 arrives.
        activity.galleryUri = arName;
        activity.startActivityForResult(pictureintent, 4);
    }
}
