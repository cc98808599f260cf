/*
 * Color-picker callback that sets the preview text's color on OK. Unlike the background and shadow
 * callbacks, it stores the color nowhere else, and cancel does nothing.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Class_9 editor;

    TextColorListener(Pcpe_Class_9 editor) {
        this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.editor.previewText.setTextColor(color);
    }
}
