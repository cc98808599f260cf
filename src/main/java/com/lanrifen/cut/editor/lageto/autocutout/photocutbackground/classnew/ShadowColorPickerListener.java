/*
 * Receives an AmbilWarna dialog result, stores the chosen colour as the activity's shadowColor,
 * and gives the sticker text a shadow in that colour.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

class ShadowColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Class_35 activity;

    ShadowColorPickerListener(Pcpe_Class_35 pcpe_Class_35) {
        this.activity = pcpe_Class_35;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        // The 0.01 radius makes a nearly hard-edged copy of the text, offset 3 px left and 3 px
        // down.
        activity.stickerText.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
}
