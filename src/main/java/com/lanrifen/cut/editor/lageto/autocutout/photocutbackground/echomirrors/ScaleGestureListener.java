/*
 * Pinch events only update shared fields on EchoActs and call its methods.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors;

import android.view.ScaleGestureDetector;

/**
 * Tracks the pinch: the scale grows or shrinks with the fingers, the collage frame is zoomed by it
 * about the fingers' focus, and the screen is busy until the pinch ends, when a reset is requested
 * (onTouchEvent clears both when a pointer lifts).
 */
class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final EchoActs activity;

	ScaleGestureListener(EchoActs echoActs) {
		activity = echoActs;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// Factors multiply: 1.0 times 1.1 twice gives 1.21. Returning true makes the detector
		// measure the next factor from this event.
		activity.scale *= detector.getScaleFactor();
		activity.isBusy = true;
		// The focus is set first, then resetZoom is called with the new scale already in place.
		activity.setOffset(detector.getFocusX(), detector.getFocusY());
		activity.resetZoom();
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		activity.resetPending = true;
	}
}
