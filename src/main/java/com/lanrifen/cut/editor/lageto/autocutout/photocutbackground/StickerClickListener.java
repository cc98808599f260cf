/*
 * A click handler that only delegates to the activity's showStickerDialog, using the activity it
 * was built with.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

/**
 * Opens the sticker dialog through the activity.
 */
class StickerClickListener implements View.OnClickListener {
    final ACt_LAnds activity;

    StickerClickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.showStickerDialog();
    }
}
