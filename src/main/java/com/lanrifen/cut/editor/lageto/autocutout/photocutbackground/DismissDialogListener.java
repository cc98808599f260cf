/*
 * Click listener that closes the dialog given to it by cancelling it.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements  View.OnClickListener {
    final Act_Port owner;
    private final Dialog dialog;

    DismissDialogListener(Act_Port act_Port, Dialog dialog) {
        owner = act_Port;
        this.dialog = dialog;
    }

    public void onClick(View v)
    {
        // cancel also fires the dialog's cancel listener, if one is set, before the dialog is
        // dismissed.
        dialog.cancel();
    }
}
