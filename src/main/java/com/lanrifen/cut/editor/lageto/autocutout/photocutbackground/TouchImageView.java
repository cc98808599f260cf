/*
 * Keeps one Matrix, imageMatrix, as the only record of where the picture is drawn, with scale
 * tracking the zoom relative to the fitted size. fitImage resets both whenever the view size or
 * the drawable changes. Pinch, drag and fling each post-multiply the matrix and then call
 * keepInView, which pulls the picture back until it covers the view or sits centred. Each touch
 * event goes to the two gesture detectors first and then to the drag handling in onTouchEvent.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose picture is fitted to the view and can be pinched to zoom (1x to 4x), dragged
 * to pan and flung, always kept covering the view or centred in it.
 */
public class TouchImageView extends ImageView {
	static final float MIN_SCALE = 1f;
	static final float MAX_SCALE = 4f;

	final Matrix imageMatrix = new Matrix();
	/**
	 * scale changes together with the matrix in onScale and is reset to 1 in fitImage; panning
	 * never changes it.
	 */
	float scale = 1f;
	/**
	 * lastX and lastY hold the previous event's position, which the drag uses to work out each
	 * move.
	 */
	private float lastX, lastY;
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;
	/**
	 * The latest fling is kept so that a new touch can stop its scroller.
	 */
	private Fling fling;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// The factor is clamped so that scale times factor stays between 1 and 4. Example:
				// scale 3.5 with a pinch factor of 1.5 gives min(4/3.5, 1.5), about 1.143, so
				// scale becomes 4.
				float factor = Math.max(MIN_SCALE / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
				scale *= factor;
				// Scaling about the pinch focus keeps the point under the fingers fixed, and
				// keepInView then corrects the edges.
				imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				keepInView();
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// Velocities arrive in pixels per second as floats and are cut to whole numbers
				// for the scroller.
				fling = new Fling((int) velocityX, (int) velocityY);
				postOnAnimation(fling);
				return true;
			}
		});
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImage();
	}

	// Scale 1 is the picture fitted to the view and centred.
	private void fitImage() {
		Drawable d = getDrawable();
		// The null check on imageMatrix covers ImageView's constructor, which can set a drawable
		// from layout attributes before this class's fields are initialised. A zero width means no
		// layout has happened yet, and onSizeChanged fits the picture later.
		if (d == null || getWidth() == 0 || imageMatrix == null) {
			return;
		}
		imageMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		scale = 1f;
		setImageMatrix(imageMatrix);
	}

	/** Where the picture is drawn, in view pixels. */
	RectF getImageRect() {
		Drawable d = getDrawable();
		// This needs a drawable: with none set, d is null and this line throws
		// NullPointerException.
		RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		imageMatrix.mapRect(r);
		return r;
	}

	// A side larger than the view may not show a gap at its edges; a smaller side stays centred.
	void keepInView() {
		RectF r = getImageRect();
		// Example with a 1000-wide view and a 2000-wide picture: at left 100 it gives max(-1100,
		// -100) = -100, moving left to 0; at left -1200 (right 800) it gives max(200, 0) = 200,
		// moving right to 1000.
		float dx = r.width() <= getWidth() ? getWidth() / 2f - r.centerX()
				: Math.max(getWidth() - r.right, Math.min(-r.left, 0));
		float dy = r.height() <= getHeight() ? getHeight() / 2f - r.centerY()
				: Math.max(getHeight() - r.bottom, Math.min(-r.top, 0));
		imageMatrix.postTranslate(dx, dy);
		setImageMatrix(imageMatrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				if (fling != null) {
					// A new touch stops a running fling, and on its next frame the fling finds the
					// scroller finished and stops reposting.
					fling.scroller.forceFinished(true);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// Panning is skipped during a pinch and with more than one finger, so only
				// single-finger moves drag the picture.
				if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
					imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
					keepInView();
				}
				break;
		}
		// The position is recorded on every event, including DOWN, so the first MOVE measures from
		// the touch-down point.
		lastX = event.getX();
		lastY = event.getY();
		// Returning true consumes every event, so the rest of the gesture keeps coming to this
		// view.
		return true;
	}

	/** Moves the picture along a fling until TouchImageScroller stops. */
	class Fling implements Runnable {
		final TouchImageScroller scroller;
		int currX, currY;

		Fling(int velocityX, int velocityY) {
			scroller = new TouchImageScroller(TouchImageView.this, getContext());
			RectF r = getImageRect();
			currX = Math.round(r.left);
			currY = Math.round(r.top);
			// These are the bounds for the left edge. With a 1000-wide view and a 2000-wide
			// picture, minX is -1000 and the maximum is 0, the range where the picture still
			// covers the view.
			int minX = Math.min(0, getWidth() - Math.round(r.width()));
			int minY = Math.min(0, getHeight() - Math.round(r.height()));
			scroller.fling(currX, currY, velocityX, velocityY, minX, Math.max(minX, 0), minY, Math.max(minY, 0));
		}

		@Override
		public void run() {
			if (scroller.isFinished()) {
				return;
			}
			if (scroller.computeScrollOffset()) {
				// The matrix moves by the change since the last frame rather than to an absolute
				// spot, so currX and currY must be updated right after.
				imageMatrix.postTranslate(scroller.getCurrX() - currX, scroller.getCurrY() - currY);
				currX = scroller.getCurrX();
				currY = scroller.getCurrY();
				keepInView();
				// It reposts itself on each animation frame for as long as the scroller still has
				// an offset to compute.
				postOnAnimation(this);
			}
		}
	}
}
