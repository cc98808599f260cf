/*
 * Receives the result of an AmbilWarna color dialog and applies the chosen color as the background
 * of the activity's sticker text.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

class BackgroundColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Class_35 activity;

    BackgroundColorPickerListener(Pcpe_Class_35 pcpe_Class_35) {
        this.activity = pcpe_Class_35;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // The color is kept in backgroundColor as well as applied to the view, and cancelling
        // leaves both unchanged.
        activity.backgroundColor = color;
        activity.stickerText.setBackgroundColor(color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
}
