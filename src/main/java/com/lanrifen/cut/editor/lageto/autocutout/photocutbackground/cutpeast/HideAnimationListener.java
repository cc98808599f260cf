/*
 * Setting GONE only at the animation's end lets the hide animation play in full; doing it earlier
 * would cut it off. Start and repeat need no action.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the overlay menu once its hide animation has played.
 */
class HideAnimationListener implements Animation.AnimationListener {

	final ACt_Eraser activity;

	HideAnimationListener(ACt_Eraser activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.overlayPanel.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

}
