/*
 * Carries one button's new state and one count, captured at construction, so a worker thread can
 * build it and post it to the UI thread.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Runs on the UI thread: shows the number in the text view and sets the image view's alpha and
 * enabled state.
 */
class UiUpdateRunnable implements Runnable {

	final ACt_Eraser activity;
	private final ImageView indicatorView;
	/**
	 * Passed to setImageAlpha, where 0 is transparent and 255 opaque; UndoRedoListener passes 100
	 * or 255.
	 */
	private final int alpha;
	private final boolean enabled;
	private final TextView statusTextView;
	private final int number;

	UiUpdateRunnable(ACt_Eraser activity, ImageView indicatorView, int alpha,
			boolean enabled, TextView statusTextView, int number) {
		this.activity = activity;
		this.indicatorView = indicatorView;
		this.alpha = alpha;
		this.enabled = enabled;
		this.statusTextView = statusTextView;
		this.number = number;
	}

	@Override
	public void run() {
		indicatorView.setEnabled(enabled);
		indicatorView.setImageAlpha(alpha);
		statusTextView.setText(String.valueOf(number));
	}

}
