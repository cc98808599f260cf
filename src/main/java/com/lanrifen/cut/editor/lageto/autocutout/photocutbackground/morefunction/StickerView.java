/*
 * Keeps an ordered list of stickers, drawn first to last, and one selected sticker that touch
 * gestures edit by rewriting its matrix. A gesture starts in onTouchDown, which picks a mode
 * (delete control, zoom control, or drag of the topmost sticker hit) and snapshots the matrix in
 * downMatrix. Each move rebuilds the matrix from that snapshot, and the lift in onTouchUp acts on
 * the mode and tells the listener. A second finger switches to two-finger scaling and rotation
 * about the fingers' midpoint.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its stickers and edits the selected one by touch: one finger drags it, two fingers or
 * the bottom-right corner control scale and rotate it, the top-left corner control deletes it.
 * While locked it neither reacts to touch nor draws the selection frame and controls.
 */
public class StickerView extends View {
    /**
     * Gesture modes are set on the first or second finger down, read on every move and lift, and
     * reset to NONE when a gesture ends.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM_WITH_TWO_FINGER = 2, ICON_ZOOM = 3, ICON_DELETE = 4;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This holds the handled sticker's matrix from when the gesture began; each move applies the
     * whole change since then to it, so small errors do not pile up over many moves.
     */
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius;
    private final int touchSlop;
    private Sticker handlingSticker;
    private StickerListener listener;
    private boolean locked;
    private boolean constrained;
    private int mode = NONE;
    private float downX, downY, midX, midY, oldDistance, oldRotation;
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Touch radius and drawn radius of the corner controls: 15 dp converted to pixels, e.g. 45
        // px at density 3.
        iconRadius = 15 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Constrained stickers cannot be dragged with their centre outside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerListener listener) {
        this.listener = listener;
    }

    /** Adds the sticker in the middle of the view, fitted into half its size, and selects it. */
    public void addSticker(Sticker sticker) {
        // Example: a 200x100 sticker in a 1000x800 view gives scale min(5, 8)/2 = 2.5. The sticker
        // is first centred at (400, 350), then scaled about the view centre into a 500x250 box
        // around (500, 400).
        float scale = Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()) / 2;
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    /** Makes the sticker the selected one (the sticker screens call it for a clicked text sticker). */
    public void select(Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker == null || locked) {
            return;
        }
        float[] p = handlingSticker.getMappedBoundPoints();
        canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
        canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
        canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
        canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
        // The single paint is recoloured for each control and set back to white before the cross,
        // so the next frame's border starts white.
        borderPaint.setColor(Color.RED);
        canvas.drawCircle(p[0], p[1], iconRadius, borderPaint);
        borderPaint.setColor(Color.BLUE);
        canvas.drawCircle(p[6], p[7], iconRadius, borderPaint);
        borderPaint.setColor(Color.WHITE);
        float d = iconRadius / 2;
        canvas.drawLine(p[0] - d, p[1] - d, p[0] + d, p[1] + d, borderPaint);
        canvas.drawLine(p[0] - d, p[1] + d, p[0] + d, p[1] - d, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch beside every sticker is left to the views below (the collage layers).
                if (!onTouchDown(event.getX(), event.getY())) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a second finger starts a two-finger zoom, and only when the first finger
                // has already taken a sticker.
                if (handlingSticker != null && event.getPointerCount() == 2) {
                    mode = ZOOM_WITH_TWO_FINGER;
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(handlingSticker.matrix);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either of two fingers ends the zoom; the remaining finger then moves
                // nothing until a new first-finger down.
                if (mode == ZOOM_WITH_TWO_FINGER && listener != null) {
                    listener.onStickerZoomFinished(handlingSticker);
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event.getX(), event.getY());
                break;
        }
        return true;
    }

    private boolean onTouchDown(float x, float y) {
        downX = x;
        downY = y;
        mode = NONE;
        if (handlingSticker != null) {
            float[] p = handlingSticker.getMappedBoundPoints();
            // The top-left corner (p[0], p[1]) is tested before the bottom-right one (p[6], p[7]),
            // and both before any sticker body, so a control lying over another sticker still
            // wins.
            if (distance(x, y, p[0], p[1]) <= iconRadius) {
                mode = ICON_DELETE;
                return true;
            }
            if (distance(x, y, p[6], p[7]) <= iconRadius) {
                mode = ICON_ZOOM;
                float[] c = handlingSticker.getMappedCenterPoint();
                midX = c[0];
                midY = c[1];
                // The zoom control pivots about the sticker's centre; the starting distance and
                // angle from that centre are the references for scale and turn.
                oldDistance = distance(midX, midY, x, y);
                oldRotation = rotation(midX, midY, x, y);
                downMatrix.set(handlingSticker.matrix);
                return true;
            }
        }
        // A down that hits no control drops the selection, so a miss leaves nothing selected and
        // the frame disappears on the next draw.
        handlingSticker = null;
        // The topmost sticker under the finger, i.e. the last one drawn, takes the touch.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                handlingSticker = stickers.get(i);
                mode = DRAG;
                downMatrix.set(handlingSticker.matrix);
                break;
            }
        }
        invalidate();
        return handlingSticker != null;
    }

    private void onTouchMove(MotionEvent event) {
        if (mode == DRAG) {
            // Starting from the snapshot and adding the whole offset since the down keeps the
            // sticker under the finger. For example, a down at (20,20) with the finger now at
            // (70,50) translates by (50,30).
            handlingSticker.matrix.set(downMatrix);
            handlingSticker.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
            if (constrained) {
                constrainSticker(handlingSticker);
            }
        } else if (mode == ZOOM_WITH_TWO_FINGER && event.getPointerCount() >= 2) {
            // Scale and turn are a ratio and a difference against the values stored at the second
            // finger's down. Fingers 20 px apart at 0 degrees that are now 40 px apart at 90
            // degrees give scale 2 and a 90-degree turn about the old midpoint.
            float scale = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / oldDistance;
            handlingSticker.matrix.set(downMatrix);
            handlingSticker.matrix.postScale(scale, scale, midX, midY);
            handlingSticker.matrix.postRotate(rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation, midX, midY);
        } else if (mode == ICON_ZOOM) {
            float scale = distance(midX, midY, event.getX(), event.getY()) / oldDistance;
            handlingSticker.matrix.set(downMatrix);
            handlingSticker.matrix.postScale(scale, scale, midX, midY);
            handlingSticker.matrix.postRotate(rotation(midX, midY, event.getX(), event.getY()) - oldRotation, midX, midY);
        }
    }

    private void onTouchUp(float x, float y) {
        Sticker sticker = handlingSticker;
        // A lift within touchSlop of the down on both axes counts as a click, not a drag.
        boolean moved = Math.abs(x - downX) >= touchSlop || Math.abs(y - downY) >= touchSlop;
        if (mode == ICON_DELETE && sticker != null) {
            stickers.remove(sticker);
            handlingSticker = null;
            if (listener != null) {
                listener.onStickerDeleted(sticker);
            }
        } else if (mode == ICON_ZOOM && listener != null) {
            listener.onStickerZoomFinished(sticker);
        } else if (mode == DRAG && listener != null) {
            if (moved) {
                listener.onStickerDragFinished(sticker);
            } else {
                listener.onStickerClicked(sticker);
                long now = System.currentTimeMillis();
                // A click within the platform double-tap timeout of the previous click also
                // reports a double tap, after the click itself.
                if (now - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                    listener.onDoubleTapped(sticker);
                }
                lastClickTime = now;
            }
        }
        mode = NONE;
        invalidate();
    }

    /** Moves the sticker back so that its centre lies inside the view. */
    private void constrainSticker(Sticker sticker) {
        float[] c = sticker.getMappedCenterPoint();
        // Only the overshoot is undone: a centre at x 1300 in a 1000-wide view gives dx = -300,
        // and a centre inside the view gives 0.
        float dx = c[0] < 0 ? -c[0] : c[0] > getWidth() ? getWidth() - c[0] : 0;
        float dy = c[1] < 0 ? -c[1] : c[1] > getHeight() ? getHeight() - c[1] : 0;
        sticker.matrix.postTranslate(dx, dy);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        // Returns degrees from -180 to 180. Because y grows downwards, a positive change is a
        // clockwise turn on screen, which matches postRotate.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
