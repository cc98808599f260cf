/*
 * Carries one gesture step's move, scale and rotation deltas, its pivot point and the allowed
 * scale range, together with the listener that will apply them; the fields are filled in after
 * construction.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

/**
 * One step of a layer transform, handed from TransformGestureListener to
 * TouchTransformListener.applyTransform.
 */
class TransformInfo {
    final TouchTransformListener owner;
    float deltaX;
    float deltaY;
    float deltaScale;
    float deltaAngle;
    float pivotX;
    float pivotY;
    float minimumScale;
    float maximumScale;

    TransformInfo(TouchTransformListener owner) {
        this.owner = owner;
    }
}
