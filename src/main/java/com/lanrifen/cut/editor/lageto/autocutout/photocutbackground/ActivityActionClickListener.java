/*
 * Forwards a click on whichever view it is attached to into the owning Act_Port, which then opens
 * its creations dialog.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class ActivityActionClickListener implements View.OnClickListener {
    final Act_Port activity;

    ActivityActionClickListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.showCreationsDialog();
    }
}
