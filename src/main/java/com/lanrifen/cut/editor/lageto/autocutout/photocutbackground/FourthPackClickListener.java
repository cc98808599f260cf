/*
 * Click listener that hands the fourth sticker pack from StickerConstants to the owner's sticker
 * adapter.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;

class FourthPackClickListener implements View.OnClickListener {
    final Act_Port owner;

    FourthPackClickListener(Act_Port act_Port) {
        owner = act_Port;
    }

    public void onClick(View v)
    {
        // stickerAdapter is read at click time, so it must be set before this fires.
        owner.stickerAdapter.setStickers(StickerConstants.fourthPack);

    }
}
