/*
 * Click handler that puts the owner's processed bitmap into a static field of Pcpe_Class_9 and
 * closes the owner.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class SaveCropListener implements View.OnClickListener {
    final Pcpe_Class_22 owner;

    SaveCropListener(Pcpe_Class_22 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The result leaves only through this static field; no activity result is set.
        Pcpe_Class_9.sharedBitmap = this.owner.processedBitmap;
        this.owner.finish();
    }
}
