/*
 * Delegates a toolbar click to the activity so it shows its sticker dialog; the clicked view is
 * not used.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class ToolbarClickListener implements View.OnClickListener {
    final Act_Port activity;

    ToolbarClickListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.showStickerDialog();
    }
}
