/*
 * Click handler that starts the Lanscapgallery_41 screen for a result. The activity's result
 * handling must match code 1 to tell it apart from the gallery (3) and camera (4) requests of the
 * sibling listeners.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Intent;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew.Lanscapgallery_41;
import android.view.View;

/**
 * Opens the landscape photo picker; the picked path comes back with request code 1.
 */
class CameraGalleryClickListener implements View.OnClickListener {
    final ACt_LAnds activity;

    CameraGalleryClickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, Lanscapgallery_41.class), 1);
    }
}
