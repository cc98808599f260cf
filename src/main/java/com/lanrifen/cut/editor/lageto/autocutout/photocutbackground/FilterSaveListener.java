/*
 * Click handler that hands the owner's filteredBitmap to the static Pcpe_Class_9.sharedBitmap,
 * then finishes the owner screen.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class FilterSaveListener implements View.OnClickListener {
    final Pcpe_Class_6 owner;

    FilterSaveListener(Pcpe_Class_6 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Pcpe_Class_9.sharedBitmap = owner.filteredBitmap;
        owner.finish();
    }
}
