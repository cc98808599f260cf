/*
 * Click handler that forwards every click on its view to handleAction on the activity it was built
 * with.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final Pcpe_Class_17 activity;

    ActionClickListener(Pcpe_Class_17 activity2) {
        activity = activity2;
    }

    @Override
    public void onClick(View view) {
        activity.handleAction();
    }
}
