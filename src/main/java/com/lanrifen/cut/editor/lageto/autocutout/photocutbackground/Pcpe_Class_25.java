/*
 * Mutable x/y pair, reused through set, whose angleBetween measures how far a gesture turned
 * between two spans.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

/**
 * A 2-D vector, here the span between the first two fingers of a layer gesture.
 */
class Pcpe_Class_25 {
    float x;
    float y;

    void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    void set(Pcpe_Class_25 other) {
        set(other.x, other.y);
    }

    /** Angle in degrees that turns from's direction into to's direction (clockwise on screen is positive, as in View rotation). */
    static float angleBetween(Pcpe_Class_25 from, Pcpe_Class_25 to) {
        // Each atan2 lies in (-180°, 180°], so the difference lies between -360 and 360. From (1,
        // 0) to (0, 1) gives 90.
        return (float) Math.toDegrees(Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x));
    }
}
