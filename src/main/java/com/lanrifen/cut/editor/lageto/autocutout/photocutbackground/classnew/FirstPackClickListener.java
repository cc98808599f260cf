/*
 * Switches the sticker dialog's grid to the first pack when the pcpe_img1 tab is tapped. The
 * adapter it uses is the one built by the latest showStickerDialog.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.view.View;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;

class FirstPackClickListener implements View.OnClickListener {
    final Pcpe_Class_35 activity;

    FirstPackClickListener(Pcpe_Class_35 pcpe_Class_35) {
        this.activity = pcpe_Class_35;
    }

    @Override
    public void onClick(View view) {
        // Forwards StickerConstants.firstPack, the pack the dialog opens on.
        activity.stickerAdapter.setStickers(StickerConstants.firstPack);
    }
}
