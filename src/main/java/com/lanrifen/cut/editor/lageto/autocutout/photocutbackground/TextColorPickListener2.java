/*
 * A colour picker callback for the text. OK sets the colour straight on pictureEdit and, unlike
 * the shadow picker, keeps no copy in an activity field.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked colour to the text. Cancelling keeps the current colour.
 */
class TextColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ACt_LAnds activity;

    TextColorPickListener2(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.pictureEdit.setTextColor(color);
    }
}
