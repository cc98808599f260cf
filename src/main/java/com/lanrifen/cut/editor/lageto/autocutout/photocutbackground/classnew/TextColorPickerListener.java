/*
 * Applies the colour picked in an AmbilWarna dialog to the sticker's text colour; cancelling does
 * nothing.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

class TextColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Class_35 activity;

    TextColorPickerListener(Pcpe_Class_35 pcpe_Class_35) {
        this.activity = pcpe_Class_35;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // Unlike the background and shadow pickers, this one keeps no colour field on the
        // activity.
        activity.stickerText.setTextColor(color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
}
