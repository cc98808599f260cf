/*
 * Receives the result of a color picker for the editor's background: OK stores the chosen color in
 * the editor and paints the preview text's background with it, while cancel changes nothing.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Class_9 editor;

    BackgroundColorListener(Pcpe_Class_9 editor) {
        this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.editor.backgroundColor = color;
        this.editor.previewText.setBackgroundColor(color);
    }
}
