/*
 * Click handler that lets the owner's crop view take any shape again.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class FreeAspectRatioListener implements View.OnClickListener {
    final Pcpe_Class_20 owner;

    FreeAspectRatioListener(Pcpe_Class_20 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Clears the flag that the fixed-ratio handlers set before giving their ratios.
        this.owner.cropView.setFixedAspectRatio(false);
    }
}
