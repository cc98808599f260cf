/*
 * Confirm handler that takes the cropped image from the owner's crop view, keeps it on the owner
 * and in a static field, then closes the owner.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class CropConfirmListener implements View.OnClickListener {
    final Pcpe_Class_20 owner;

    CropConfirmListener(Pcpe_Class_20 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.bitmap = this.owner.cropView.getCroppedImage();
        // The result leaves only through this static field; no activity result is set.
        Pcpe_Class_9.sharedBitmap = this.owner.bitmap;
        this.owner.finish();
    }
}
