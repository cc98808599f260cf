package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

class BackgroundColorPickerListener implements yuku.ambilwarna.i {
    final Pcpe_Class_35 activity;

    BackgroundColorPickerListener(Pcpe_Class_35 pcpe_Class_35) {
        this.activity = pcpe_Class_35;
    }

    @Override
    public void a(yuku.ambilwarna.a_2 dialog, int i) {
        Pcpe_Class_35 pcpe_Class_35 = activity;
        // The color is kept in backgroundColor as well as being applied to the sticker text.
        pcpe_Class_35.backgroundColor = i;
        pcpe_Class_35.stickerText.setBackgroundColor(i);
    }

    @Override
    public void a(yuku.ambilwarna.a_2 dialog) {
    }
}
