/*
 * Two-finger gesture tracker that MultiTouchListener feeds every touch event. A second finger
 * going down starts a gesture: it samples focus and vector, then asks the listener whether to go
 * on. Each move resamples and calls onTransform. Dropping to one finger, lifting the last finger
 * or a cancel ends the gesture. previousVector is the reference for getScale and is replaced only
 * when the listener asks for it.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows the first two fingers on a view: their midpoint (focus), the vector between them and
 * how much that vector has grown since the reference event.
 */
class MultiTouchDetector {
    private final GestureListenerBase listener;
    private final Pcpe_Class_25 vector = new Pcpe_Class_25();
    private final Pcpe_Class_25 previousVector = new Pcpe_Class_25();
    /**
     * True between an accepted onTransformBegin and the lift or cancel that ends the gesture.
     */
    private boolean inProgress;
    private float focusX;
    private float focusY;

    MultiTouchDetector(GestureListenerBase listener) {
        this.listener = listener;
    }

    boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A third finger going down while a gesture runs does not restart it.
                if (!inProgress && event.getPointerCount() >= 2) {
                    update(event);
                    // Copying the vector at the start makes the first getScale equal to 1.
                    previousVector.set(vector);
                    inProgress = listener.onTransformBegin(view, this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    update(event);
                    if (listener.onTransform(view, this)) {
                        previousVector.set(vector);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The gesture ends when one of the two fingers lifts.
                if (event.getPointerCount() <= 2) {
                    inProgress = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                break;
        }
        return true;
    }

    private void update(MotionEvent event) {
        // Only pointer indexes 0 and 1 are read, so a third finger has no effect on focus or
        // vector.
        focusX = (event.getX(0) + event.getX(1)) / 2;
        focusY = (event.getY(0) + event.getY(1)) / 2;
        vector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    boolean isInProgress() {
        return inProgress;
    }

    float getFocusX() {
        return focusX;
    }

    float getFocusY() {
        return focusY;
    }

    Pcpe_Class_25 getVector() {
        return vector;
    }

    /** Length of the current vector over the reference one. */
    float getScale() {
        // Example: a vector of (30, 40) against a reference of (3, 4) gives 50 / 5 = 10.
        return (float) (Math.hypot(vector.x, vector.y) / Math.hypot(previousVector.x, previousVector.y));
    }
}
