/*
 * Click handler locking the owner's crop view to a 16:9 ratio.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class AspectRatio16x9Listener implements View.OnClickListener {
    final Pcpe_Class_20 owner;

    AspectRatio16x9Listener(Pcpe_Class_20 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Fixed mode goes on first; the free-ratio handler turns it back off.
        this.owner.cropView.setFixedAspectRatio(true);
        this.owner.cropView.setAspectRatio(16, 9);
    }
}
