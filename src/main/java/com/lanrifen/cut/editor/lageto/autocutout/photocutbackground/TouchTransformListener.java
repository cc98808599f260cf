/*
 * Lets the user drag, pinch-scale and rotate a view by touch, and marks the touched view as the
 * current one in Act_Port's static fields. Every event goes to a MultiTouchDetector whose
 * callback, TransformGestureListener, builds a TransformInfo and calls applyTransform for
 * two-finger changes; single-pointer drags are handled here through translateView. The touched
 * view must be a RelativeLayout whose child 0 is an ImageView showing a BitmapDrawable and whose
 * child 1 is an ImageView.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class TouchTransformListener implements View.OnTouchListener {
    private MultiTouchDetector gestureDetector;
    /**
     * Down position in the view's own coordinates; since the view follows the finger, the finger's
     * offset from this point is the next drag step.
     */
    private float lastX;
    private float lastY;
    /**
     * -1 means no pointer is being tracked.
     */
    private int activePointerId;
    public boolean rotateEnabled;
    public boolean moveEnabled;
    public boolean scaleEnabled;
    public float minScale;
    public float maxScale;

    /**
     * Folds an angle back into -180 to 180 with one wrap; 190 becomes -170 and -200 becomes 160.
     */
    private static float normalizeAngle(float angle) {
        if (angle > 180.0f) {
            angle -= 360.0f;
        } else if (angle < -180.0f) {
            angle += 360.0f;
        }
        return angle;
    }

    @SuppressLint("NewApi")
    private static void translateView(View view, float x, float y) {
        float[] dst = {x, y};
        // mapVectors applies the view's scale and rotation but not its translation, turning a
        // local drag into parent units: at scale 2, a step of (5, 0) adds 10 to translationX.
        view.getMatrix().mapVectors(dst);
        view.setTranslationX(view.getTranslationX() + dst[0]);
        view.setTranslationY(view.getTranslationY() + dst[1]);
    }

    // Moves the pivot while compensating the translation so the view stays in place
    @SuppressLint("NewApi")
    private static void pivotView(View view, float pivotX, float pivotY) {
        if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
            // The local origin's screen position before and after the pivot change gives the jump
            // the change causes, which the translation then cancels.
            float[] startPoint = new float[]{0.0F, 0.0F};
            view.getMatrix().mapPoints(startPoint);
            view.setPivotX(pivotX);
            view.setPivotY(pivotY);

            float[] mapPoint = new float[]{0.0F, 0.0F};
            view.getMatrix().mapPoints(mapPoint);
            float dx = mapPoint[0] - startPoint[0];
            float dy = mapPoint[1] - startPoint[1];

            view.setTranslationX(view.getTranslationX() - dx);
            view.setTranslationY(view.getTranslationY() - dy);
        }
    }

    /**
     * Applies pivot, then move, then scale, then rotation. Scale multiplies the current x scale
     * and is clamped: 8 times 1.5 is 12, limited to maxScale 10; both axes get the same value.
     */
    @SuppressLint("NewApi")
    static void applyTransform(View view, TransformInfo info) {
        pivotView(view, info.pivotX, info.pivotY);
        translateView(view, info.deltaX, info.deltaY);
        float scale = view.getScaleX() * info.deltaScale;
        scale = Math.max(info.minimumScale, Math.min(info.maximumScale, scale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        float rotation = normalizeAngle(view.getRotation() + info.deltaAngle);
        view.setRotation(rotation);
    }

    public TouchTransformListener() {
        this.rotateEnabled = true;
        this.moveEnabled = true;
        this.scaleEnabled = true;
        this.minScale = 0.5F;
        this.maxScale = 10.0F;
        this.activePointerId = -1;
        this.gestureDetector = new MultiTouchDetector(new TransformGestureListener(this));
    }

    @Override
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees every event first, even when moving is off, so scale and rotation can
        // still apply.
        this.gestureDetector.onTouchEvent(view, event);
        if (this.moveEnabled) {
            view.bringToFront();
            // These casts throw if the view lacks the RelativeLayout and ImageView layout with a
            // BitmapDrawable.
            Act_Port.emptyImage = (ImageView) ((RelativeLayout) view).getChildAt(1);
            ImageView imageView = (ImageView) ((RelativeLayout) view).getChildAt(0);
            Act_Port.previewBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            Act_Port.niceSeekBar.setProgress(0);
            Act_Port.removeButton.setVisibility(View.VISIBLE);
            Act_Port.seekBarLayout.setVisibility(View.VISIBLE);
            Act_Port.panelHidden = false;
            Act_Port.filterLayout.setVisibility(View.GONE);
            Act_Port.sliderVisible = true;
            // Advance the tutorial from step 2 to step 3
            int tutorialStep = Act_Port.prefs.getInt("tut", 0);
            if (tutorialStep == 2) {
                Act_Port.optionImage1.setVisibility(View.VISIBLE);
                Act_Port.bottomLayout.setVisibility(View.GONE);
                Act_Port.imageClickerText.setVisibility(View.GONE);
                SharedPreferences.Editor editor = Act_Port.prefs.edit();
                editor.putInt("tut", 3);
                // commit writes synchronously, so the new step is stored before the handler goes
                // on.
                editor.commit();
            }

            int action = event.getAction();
            // ANDing with the raw action still gives the masked action.
            switch (event.getActionMasked() & action) {
                case MotionEvent.ACTION_DOWN:
                    this.lastX = event.getX();
                    this.lastY = event.getY();
                    this.activePointerId = event.getPointerId(0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.activePointerId = -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // -1 when the tracked pointer is not in this event, in which case the move is
                    // skipped.
                    int pointerIndex = event.findPointerIndex(this.activePointerId);
                    if (pointerIndex != -1) {
                        float x = event.getX(pointerIndex);
                        float y = event.getY(pointerIndex);
                        // While a two-finger gesture runs the detector owns the motion, so a drag
                        // here would apply it twice.
                        if (!this.gestureDetector.isInProgress()) {
                            translateView(view, x - this.lastX, y - this.lastY);
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Extracts the index of the pointer that went up from the action bits.
                    int pointerIndexActionUp = (action & MotionEvent.ACTION_POINTER_INDEX_MASK)
                            >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    if (event.getPointerId(pointerIndexActionUp) == this.activePointerId) {
                        // Hands tracking to the other of the first two pointers, so the drag
                        // continues with the remaining finger without a jump.
                        int newPointerIndex = pointerIndexActionUp == 0 ? 1 : 0;
                        this.lastX = event.getX(newPointerIndex);
                        this.lastY = event.getY(newPointerIndex);
                        this.activePointerId = event.getPointerId(newPointerIndex);
                    }
            }
            return true;
        } else {
            return true;
        }
    }
}
