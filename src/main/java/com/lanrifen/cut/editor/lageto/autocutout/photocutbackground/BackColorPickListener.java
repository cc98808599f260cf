/*
 * onCancel does nothing, so cancelling the picker keeps the previous text background; only onOk
 * writes backgroundColor and repaints pictureEdit.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked colour as the text background and keeps it in backgroundColor.
 */
class BackColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ACt_LAnds activity;

    BackColorPickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.backgroundColor = color;
        activity.pictureEdit.setBackgroundColor(color);
    }
}
