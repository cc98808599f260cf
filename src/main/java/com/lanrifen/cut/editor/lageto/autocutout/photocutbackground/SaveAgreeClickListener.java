/*
 * A click handler that ends the ACt_LAnds screen it was built with and does nothing else on the
 * click.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

/**
 * Calls finish() on the activity, which ends that screen.
 */
class SaveAgreeClickListener implements View.OnClickListener {
    final ACt_LAnds activity;

    SaveAgreeClickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
