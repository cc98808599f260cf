/*
 * Each event is reduced to a centre point and a finger span; a move applies the change since the
 * previous event as translation and scale, and every event stores its values for the next.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.view.MotionEvent;
import android.view.View;

/**
 * Zoom tool on the canvas container: one finger drags it, two fingers drag and pinch-scale it.
 */
class TouchEraseListener implements View.OnTouchListener {

	/**
	 * State of the previous event; lastCount starts at 0, so the first event only records.
	 */
	private float lastX, lastY, lastSpan;
	private int lastCount;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Taken in the parent's frame, so moving and scaling the view does not shift the points.
		MotionEvent e = MotionEvent.obtain(event);
		e.transform(view.getMatrix());
		int count = Math.min(e.getPointerCount(), 2);
		float x = (e.getX(0) + e.getX(count - 1)) / 2;
		float y = (e.getY(0) + e.getY(count - 1)) / 2;
		// Two fingers at (100,200) and (300,200) give centre (200,200) and span 200; a later span
		// of 300 scales by 1.5. One finger gives span 0, and the lastSpan check keeps that out of
		// the divisor.
		float span = (float) Math.hypot(e.getX(0) - e.getX(count - 1),
				e.getY(0) - e.getY(count - 1));
		// A change in the number of fingers starts a new gesture from the current points.
		if (e.getActionMasked() == MotionEvent.ACTION_MOVE && count == lastCount) {
			view.setTranslationX(view.getTranslationX() + x - lastX);
			view.setTranslationY(view.getTranslationY() + y - lastY);
			if (count == 2 && lastSpan > 0) {
				view.setScaleX(view.getScaleX() * span / lastSpan);
				view.setScaleY(view.getScaleX());
			}
		}
		lastX = x;
		lastY = y;
		lastSpan = span;
		lastCount = count;
		e.recycle();
		return true;
	}

}
