/*
 * A click handler that only forwards to the activity's showResetDialog, using the activity it was
 * given when built.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

/**
 * Opens the start-over dialog through the activity.
 */
class ResetClickListener implements View.OnClickListener {
    final ACt_LAnds activity;

    ResetClickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.showResetDialog();
    }
}
