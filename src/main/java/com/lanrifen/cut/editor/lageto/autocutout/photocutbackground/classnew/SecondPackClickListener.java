/*
 * Switches the sticker dialog's grid to the second pack when the pcpe_img2 tab is tapped. The
 * adapter it uses is the one built by the latest showStickerDialog.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.view.View;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;

class SecondPackClickListener implements View.OnClickListener {
    final Pcpe_Class_35 activity;

    SecondPackClickListener(Pcpe_Class_35 pcpe_Class_35) {
        this.activity = pcpe_Class_35;
    }

    @Override
    public void onClick(View view) {
        // Forwards StickerConstants.secondPack. The activity's stickerAdapter must be set before any
        // tap.
        activity.stickerAdapter.setStickers(StickerConstants.secondPack);
    }
}
