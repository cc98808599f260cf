/*
 * Button click handler bound to one dialog when it is built; the Pcpe_Class_9 reference is kept
 * alongside. A tap closes that dialog by cancelling it.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Dialog;
import android.view.View;

/**
 * Cancels the dialog, so any cancel listener set on it also runs.
 */
class DialogCancelListener2 implements View.OnClickListener {
    private final Dialog dialog;
    final Pcpe_Class_9 editor;

    DialogCancelListener2(Pcpe_Class_9 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.cancel();
    }
}
