/*
 * Bound to the font button; each tap makes showTextDialog build a new dialog and rebind the
 * activity's text fields to it.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.view.View;

/**
 * Opens the text dialog.
 */
class ShowTextClickListener implements View.OnClickListener {
    final Pcpe_Class_35 activity;

    ShowTextClickListener(Pcpe_Class_35 pcpe_Class_35) {
        this.activity = pcpe_Class_35;
    }

    @Override
    public void onClick(View view) {
        activity.showTextDialog();
    }
}
