/*
 * Click handler that sets the activity's mainImage to the fixed drawable pcpe_landscap_3,
 * replacing whatever image it showed.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class LandscapeOneListener implements View.OnClickListener {
    final ACt_LAnds activity;

    LandscapeOneListener(ACt_LAnds  activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    
        activity.mainImage.setImageResource(R.drawable.pcpe_landscap_3);

    }
}
