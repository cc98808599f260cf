/*
 * A colour picker callback for the text shadow. OK stores the chosen colour and applies it at
 * once, while cancel leaves the field and the shadow unchanged.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked colour as a hard text shadow, 3 px left and 3 px down, and keeps it in shadowColor.
 */
class ShadowColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ACt_LAnds activity;

    ShadowColorPickListener2(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // shadowColor is kept so that TextShadowSeekBarListener can reuse its RGB when the shadow
        // opacity changes.
        activity.shadowColor = color;
        activity.pictureEdit.setShadowLayer(0.01f, -3, 3, color);
    }
}
