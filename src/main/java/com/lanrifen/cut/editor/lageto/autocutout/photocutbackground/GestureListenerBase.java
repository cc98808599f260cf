package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

/**
 * Receives a MultiTouchDetector's two-finger gesture.
 */
abstract class GestureListenerBase {
    /** Called when a second finger goes down; returning false ignores the gesture. */
    public abstract boolean onTransformBegin(View view, MultiTouchDetector detector);

    /**
     * Called on every move of the gesture; returning true makes this event the reference for the
     * next getScale, false keeps the gesture's start as the reference.
     */
    public abstract boolean onTransform(View view, MultiTouchDetector detector);
}
