/*
 * A click handler that closes one dialog through cancel, so the dialog's cancel listener, if it
 * has one, runs before it is dismissed.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Dialog;
import android.view.View;

/**
 * Cancels the dialog given at construction.
 */
class SaveCancelClickListener implements View.OnClickListener {
    final ACt_LAnds activity;
    private final Dialog dialog;

    SaveCancelClickListener(ACt_LAnds act, Dialog dialog) {
        activity = act;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
