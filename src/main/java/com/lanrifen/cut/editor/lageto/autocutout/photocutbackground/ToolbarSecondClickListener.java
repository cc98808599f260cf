/*
 * Delegates a toolbar click to the activity so it shows its text dialog; the clicked view is not
 * used.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class ToolbarSecondClickListener implements View.OnClickListener {
    final Act_Port activity;

    ToolbarSecondClickListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.showTextDialog();
    }
}
