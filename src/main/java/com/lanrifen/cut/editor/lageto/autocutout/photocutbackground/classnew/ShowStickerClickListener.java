/*
 * Bound to the sticker button; each tap makes showStickerDialog build a new dialog and adapter in
 * place of the previous ones.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.view.View;

/**
 * Opens the sticker dialog.
 */
class ShowStickerClickListener implements View.OnClickListener {
    final Pcpe_Class_35 activity;

    ShowStickerClickListener(Pcpe_Class_35 pcpe_Class_35) {
        this.activity = pcpe_Class_35;
    }

    @Override
    public void onClick(View view) {
        activity.showStickerDialog();
    }
}
