/*
 * Delegates a toolbar click to the activity so it shows its start-over dialog; the clicked view is
 * not used.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class ToolbarThirdClickListener implements View.OnClickListener {
    final Act_Port activity;

    ToolbarThirdClickListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.showStartOverDialog();
    }
}
