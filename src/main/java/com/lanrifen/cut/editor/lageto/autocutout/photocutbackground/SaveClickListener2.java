/*
 * The steps run in a fixed order: lock the sticker view, capture into the static
 * PhotoCutApplication.bitmap, then call saveImage once that field is set.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

/**
 * Locks the sticker view, captures the layout and saves it.
 */
class SaveClickListener2 implements View.OnClickListener {
    final ACt_LAnds activity;

    SaveClickListener2(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.stickerView.setLocked(true);
        PhotoCutApplication.bitmap = activity.captureLayout();
        activity.saveImage();
    }
}
