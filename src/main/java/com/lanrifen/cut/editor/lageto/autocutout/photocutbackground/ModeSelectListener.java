package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;

class ModeSelectListener implements View.OnClickListener {
    final Pcpe_Class_9 editor;

    ModeSelectListener(Pcpe_Class_9 editor) {
        this.editor = editor;
    }

    /**
     * Resets the sticker grid to the first pack on every click.
     */
    public void onClick(View v) {
        this.editor.modeSelector.setStickers(StickerConstants.firstPack);
    }
}
