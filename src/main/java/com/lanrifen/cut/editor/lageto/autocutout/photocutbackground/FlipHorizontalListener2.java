/*
 * Click handler that flips the owner's bitmap left to right. It builds a mirror matrix, renders a
 * new full-size bitmap through it, stores that in owner.bitmap and shows it in cropView, so the
 * field and the view stay in step.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipHorizontalListener2 implements View.OnClickListener {
    final Pcpe_Class_21 owner;

    FlipHorizontalListener2(Pcpe_Class_21 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Matrix matrix = new Matrix();
        // Scaling x by -1 mirrors left to right; the new bitmap replaces owner.bitmap, so repeated
        // taps alternate.
        matrix.preScale(-1.0f, 1.0f);
        // Full width and height with this matrix give a new bitmap of the same size as the old
        // one.
        owner.bitmap = Bitmap.createBitmap(owner.bitmap, 0, 0, owner.bitmap.
                getWidth(), owner.bitmap.getHeight(), matrix, true);
        owner.cropView.setImageBitmap(owner.bitmap);
    }
}
