/*
 * A click handler for the second pack tab. It swaps the list held by the activity's existing
 * stickerAdapter, and a repeated click sets the same pack again.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;
import android.view.View;

/**
 * On click, replaces the adapter's stickers with StickerConstants.secondPack.
 */
class StickerImg2ClickListener implements View.OnClickListener {
    final ACt_LAnds activity;

    StickerImg2ClickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setStickers(StickerConstants.secondPack);
    }
}
