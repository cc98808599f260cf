/*
 * Each click sets the fixed drawable pcpe_landscap_6 on mainImage and replaces whatever it showed;
 * repeated clicks change nothing more.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

/**
 * Replaces the main image on ACt_LAnds with the bundled landscape drawable.
 */
class BackgroundButton6ClickListener implements View.OnClickListener {
    final ACt_LAnds activity;

    BackgroundButton6ClickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.mainImage.setImageResource(R.drawable.pcpe_landscap_6);
    }
}
