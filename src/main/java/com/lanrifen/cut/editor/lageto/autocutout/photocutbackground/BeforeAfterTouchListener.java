/*
 * Press-and-hold comparison for a Pcpe_Class_1 screen: while a finger is down, the centre image
 * shows sourceBitmap, and on release it goes back to originalBitmap.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class BeforeAfterTouchListener implements View.OnTouchListener {

	final Pcpe_Class_1 activity;

	BeforeAfterTouchListener(Pcpe_Class_1 activity) {
		this.activity = activity;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View view, MotionEvent event) {

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				activity.centreImage.setImageBitmap(activity.sourceBitmap);
				break;
			case MotionEvent.ACTION_UP:
				activity.centreImage.setImageBitmap(activity.originalBitmap);
				break;
			default:
				break;
		}

		// Consuming every event keeps the ACTION_UP of the same gesture coming to this listener.
		// Other actions, such as cancel, leave whichever image is showing.
		return true;
	}

}
