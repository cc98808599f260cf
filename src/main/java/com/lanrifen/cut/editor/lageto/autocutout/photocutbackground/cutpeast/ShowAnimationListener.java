/*
 * All three callbacks are empty bodies that the AnimationListener interface requires; the activity
 * is stored but not read, so attaching this listener changes nothing about the animation.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.view.animation.Animation;

/**
 * The overlay is made visible before its show animation starts, so nothing is left to do here.
 */
class ShowAnimationListener implements Animation.AnimationListener {

	final ACt_Eraser activity;

	ShowAnimationListener(ACt_Eraser activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

}
