package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

class BackgroundColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Class_35 activity;

    BackgroundColorPickerListener(Pcpe_Class_35 pcpe_Class_35) {
        this.activity = pcpe_Class_35;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int i) {
        Pcpe_Class_35 pcpe_Class_35 = activity;
        // The color is kept in backgroundColor as well as being applied to the sticker text.
        pcpe_Class_35.backgroundColor = i;
        pcpe_Class_35.stickerText.setBackgroundColor(i);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
}
