/*
 * Click handler that asks the system for an image pick from external media with ACTION_PICK. The
 * activity must handle request code 3 apart from codes 1 and 4.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the gallery; the picked image comes back with request code 3.
 */
class GalleryClickListener implements View.OnClickListener {
    final ACt_LAnds activity;

    GalleryClickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 3);
    }
}
