/*
 * Click handler over the activity's static panel state, where shownFlagS and shownFlagU record
 * that the background panel and the seek bar panel are hidden. Each click flips the background
 * panel and keeps its flag in step with its visibility.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

/**
 * Toggles the background panel, closing the seek bar panel when it opens.
 */
class ChangeBackClickListener implements View.OnClickListener {
    final ACt_LAnds activity;

    ChangeBackClickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        // shownFlagS true means the background panel is hidden. Clicking shows it and closes the
        // seek bar panel; otherwise the click hides it.
        if (ACt_LAnds.shownFlagS) {
            ACt_LAnds.bottomFilterLayout.setVisibility(View.VISIBLE);
            ACt_LAnds.shownFlagS = false;
            ACt_LAnds.seekBarPanel.setVisibility(View.GONE);
            // The flag is set with the hide, so the next seek bar toggle sees the panel as hidden.
            ACt_LAnds.shownFlagU = true;
        } else {
            ACt_LAnds.bottomFilterLayout.setVisibility(View.GONE);
            ACt_LAnds.shownFlagS = true;
        }
        // backLabel is hidden on every click, whichever way the panel went.
        ACt_LAnds.backLabel.setVisibility(View.INVISIBLE);
    }
}
