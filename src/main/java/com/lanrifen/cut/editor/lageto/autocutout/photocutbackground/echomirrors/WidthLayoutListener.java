/*
 * Removing itself inside the first callback means it runs once; later layout passes of the save
 * layout no longer reach it, and it does nothing else.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors;

import android.view.ViewTreeObserver;

/**
 * Sees the first global layout pass of the save layout, then removes itself.
 */
class WidthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final EchoActs activity;

	WidthLayoutListener(EchoActs echoActs) {
		activity = echoActs;
	}

	@Override
	public void onGlobalLayout() {
		activity.saveLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}
