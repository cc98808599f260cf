/*
 * Size comes entirely from the drawable; placement, scale and rotation come from the inherited
 * matrix.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable at its intrinsic size (a picture sticker or captured text).
 */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // The drawable is assigned first because getWidth and getHeight read it; a drawable with
        // no intrinsic size reports -1.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the sticker's matrix from staying on the canvas for later drawing.
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
