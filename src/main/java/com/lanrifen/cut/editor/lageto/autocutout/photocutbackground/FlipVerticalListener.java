/*
 * Click handler that mirrors the owner's bitmap top to bottom and puts the new bitmap into the
 * owner's crop view.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalListener implements View.OnClickListener {
    final Pcpe_Class_21 owner;

    FlipVerticalListener(Pcpe_Class_21 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Matrix matrix = new Matrix();
        // A y scale of -1 with x left at 1 flips rows only; createBitmap applies it over the full
        // image with filtering on.
        matrix.preScale(1.0f, -1.0f);
        owner.bitmap = Bitmap.createBitmap(owner.bitmap, 0, 0, owner.bitmap.
                getWidth(), owner.bitmap.getHeight(), matrix, true);
        // The crop view gets the flipped copy, so a later crop works on the flipped image.
        owner.cropView.setImageBitmap(owner.bitmap);
    }
}
