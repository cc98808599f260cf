/*
 * Click handler that swaps the owner's main image for a fixed drawable resource.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class LandscapeImageListener implements View.OnClickListener {
    final ACt_LAnds owner;

    LandscapeImageListener(ACt_LAnds owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Only the shown image changes; no bitmap field of the owner is updated.
        this.owner.mainImage.setImageResource(R.drawable.pcpe_landscap_5);
    }
}
