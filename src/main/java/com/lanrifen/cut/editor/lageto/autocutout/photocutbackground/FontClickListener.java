/*
 * Click handler that only forwards to showEditDialog on the activity it was built with; all dialog
 * setup happens there.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

/**
 * Opens the text dialog through the activity.
 */
class FontClickListener implements View.OnClickListener {
    final ACt_LAnds activity;

    FontClickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.showEditDialog();
    }
}
