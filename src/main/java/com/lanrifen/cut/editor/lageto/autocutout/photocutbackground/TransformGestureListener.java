/*
 * Turns two-finger gesture updates into view changes: at the start it stores the focus point and
 * the detector's vector, and on each update it measures scale, the angle from that start vector
 * and the focus shift, replacing any disabled one with a neutral value, then applies them through
 * TouchTransformListener.applyTransform, pivoting on the starting focus.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class TransformGestureListener extends GestureListenerBase {
    final TouchTransformListener owner;
    private Pcpe_Class_25 startVector;
    private float startFocusX;
    private float startFocusY;

    TransformGestureListener(TouchTransformListener owner) {
        this.startVector = new Pcpe_Class_25();
        this.owner = owner;
    }

    @Override
    public boolean onTransformBegin(View view, MultiTouchDetector detector) {
        this.startFocusX = detector.getFocusX();
        this.startFocusY = detector.getFocusY();
        this.startVector.set(detector.getVector());
        return true;
    }

    @Override
    public boolean onTransform(View view, MultiTouchDetector detector) {
        TransformInfo transformInfo = new TransformInfo(owner);
        transformInfo.deltaScale = this.owner.scaleEnabled ? detector.getScale() : 1.0F;
        // A disabled gesture gets 1 for scale or 0 for angle and shift, so applying it changes
        // nothing.
        transformInfo.deltaAngle = this.owner.rotateEnabled ? Pcpe_Class_25.angleBetween(this.startVector, detector.getVector()) : 0.0F;
        transformInfo.deltaX = this.owner.moveEnabled ? detector.getFocusX() - this.startFocusX : 0.0F;
        transformInfo.deltaY = this.owner.moveEnabled ? detector.getFocusY() - this.startFocusY : 0.0F;
        transformInfo.pivotX = this.startFocusX;
        transformInfo.pivotY = this.startFocusY;
        transformInfo.minimumScale = this.owner.minScale;
        transformInfo.maximumScale = this.owner.maxScale;
        TouchTransformListener.applyTransform(view, transformInfo);
        return false;
    }
}
