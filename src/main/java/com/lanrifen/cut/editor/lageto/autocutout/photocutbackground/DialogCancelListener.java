/*
 * Click handler that cancels the dialog given at construction; Dialog.cancel also runs that
 * dialog's cancel listener, if one is set, before dismissing it.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final Pcpe_Class_17 activity;
    private final Dialog dialog;

    DialogCancelListener(Pcpe_Class_17 activity2, Dialog dialog) {
        activity = activity2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
