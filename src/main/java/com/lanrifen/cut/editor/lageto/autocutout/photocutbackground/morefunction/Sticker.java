/*
 * Holds an item's content size and the Matrix that maps its own box, from (0,0) to (width,height),
 * onto the view. StickerView rewrites that matrix during gestures and uses the helpers below to
 * find the item's corners and centre and to test hits.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One item on a StickerView: its content size and the matrix that places it on the view.
 */
public abstract class Sticker {
    final Matrix matrix = new Matrix();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    /** Corners top-left, top-right, bottom-left, bottom-right as placed on the view. */
    float[] getMappedBoundPoints() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    float[] getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    /**
     * Maps the touch back into the sticker's own box, so a rotated or scaled sticker is hit on its
     * true outline.
     */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
