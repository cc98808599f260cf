/*
 * Color-picker callback for the text shadow. OK stores the color in the editor and applies it as a
 * shadow on the preview text; cancel does nothing.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Class_9 editor;

    ShadowColorListener(Pcpe_Class_9 editor) {
        this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.editor.shadowColor = color;
        // A radius of 0.01 keeps the shadow almost unblurred, and it is offset 3 pixels left and 3
        // pixels down.
        this.editor.previewText.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
