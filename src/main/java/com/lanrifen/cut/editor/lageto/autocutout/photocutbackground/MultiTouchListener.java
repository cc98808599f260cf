/*
 * Touch handler attached to each layer that ACt_LAnds adds. Every event first goes to the
 * MultiTouchDetector, whose TransformGestureListener handles pinch and rotation. Then, when
 * moveEnabled is set, the layer is raised to the front and its two child images become the
 * activity's current picture and cached bitmap. The seek bar panel opens with progress 0 and the
 * background panel closes. One-finger drags follow activePointerId and move the view through
 * translateView.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Drags, pinch-scales and rotates an ACt_LAnds layer, with TouchTransformListener's flags and
 * transform; the touched layer becomes the selection on ACt_LAnds' statics.
 */
public class MultiTouchListener extends TouchTransformListener {
    private MultiTouchDetector gestureDetector;
    private float lastX;
    private float lastY;
    private int activePointerId;

    public MultiTouchListener() {
        // -1 marks that no finger is tracked; up and cancel reset it to this value.
        this.activePointerId = -1;
        this.gestureDetector = new MultiTouchDetector(new TransformGestureListener(this));
    }

    // Moves the view by (x, y) in its own coordinates, through applyTransform with the pivot kept.
    private void translateView(View view, float x, float y) {
        // A delta scale of 1 and a delta angle of 0 make this a pure move, with the pivot left
        // where the view already has it; minScale and maxScale come from TouchTransformListener.
        TransformInfo info = new TransformInfo(this);
        info.pivotX = view.getPivotX();
        info.pivotY = view.getPivotY();
        info.deltaX = x;
        info.deltaY = y;
        info.deltaScale = 1.0F;
        info.deltaAngle = 0.0F;
        info.minimumScale = this.minScale;
        info.maximumScale = this.maxScale;
        applyTransform(view, info);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees every event, even when moveEnabled is false, so its gesture state
        // stays current.
        this.gestureDetector.onTouchEvent(view, event);
        if (this.moveEnabled) {
            view.bringToFront();
            // Child 0 holds the unmasked bitmap, child 1 the masked one that addStickerBitmap made.
            ACt_LAnds.pictureView = (ImageView) ((RelativeLayout) view).getChildAt(1);
            ImageView imageView = (ImageView) ((RelativeLayout) view).getChildAt(0);
            // The cast holds only if child 0 was given a BitmapDrawable.
            ACt_LAnds.cachedBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            ACt_LAnds.seekBarSecond.setProgress(0);
            ACt_LAnds.removeButton.setVisibility(View.VISIBLE);
            ACt_LAnds.seekBarPanel.setVisibility(View.VISIBLE);
            ACt_LAnds.shownFlagU = false;
            ACt_LAnds.bottomFilterLayout.setVisibility(View.GONE);
            ACt_LAnds.shownFlagS = true;
            // Advance the tutorial from step 2 to step 3
            if (ACt_LAnds.prefs.getInt("tut", 0) == 2) {
                ACt_LAnds.seekBarClickLabel.setVisibility(View.VISIBLE);
                ACt_LAnds.overlayLayout.setVisibility(View.GONE);
                ACt_LAnds.imageClickLabel.setVisibility(View.GONE);
                SharedPreferences.Editor editor = ACt_LAnds.prefs.edit();
                editor.putInt("tut", 3);
                editor.commit();
            }

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    this.lastX = event.getX();
                    this.lastY = event.getY();
                    // The finger's id is stored rather than its index, since the index can shift
                    // as other fingers go down and up.
                    this.activePointerId = event.getPointerId(0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.activePointerId = -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int pointerIndex = event.findPointerIndex(this.activePointerId);
                    if (pointerIndex != -1) {
                        float x = event.getX(pointerIndex);
                        float y = event.getY(pointerIndex);
                        // Dragging pauses during a pinch; the event coordinates are view-local
                        // and the view moves with the finger, so lastX and lastY stay.
                        if (!this.gestureDetector.isInProgress()) {
                            // Example: with lastX at 100, a move to x 112 shifts the layer 12
                            // units to the right.
                            translateView(view, x - this.lastX, y - this.lastY);
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    int pointerIndexActionUp = event.getActionIndex();
                    if (event.getPointerId(pointerIndexActionUp) == this.activePointerId) {
                        // When the tracked finger lifts, the other of the first two indexes takes
                        // over, and lastX and lastY reset to its position so the layer does not
                        // jump.
                        int newPointerIndex = pointerIndexActionUp == 0 ? 1 : 0;
                        this.lastX = event.getX(newPointerIndex);
                        this.lastY = event.getY(newPointerIndex);
                        this.activePointerId = event.getPointerId(newPointerIndex);
                    }
            }
        }
        // Returning true keeps the view receiving the rest of the touch sequence.
        return true;
    }
}
