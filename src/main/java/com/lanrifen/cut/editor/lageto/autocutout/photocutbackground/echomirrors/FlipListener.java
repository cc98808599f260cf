/*
 * The result of flipHorizontal replaces the stored background and is shown at once, so taps
 * alternate: two taps bring back the original orientation.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors;

import android.view.View;

/**
 * Mirrors the shown background left to right. Nothing is flipped before a background is chosen.
 */
class FlipListener implements View.OnClickListener {
	final EchoActs activity;

	FlipListener(EchoActs echoActs) {
		activity = echoActs;
	}

	@Override
	public void onClick(View view) {
		if (activity.selectedBackground != null) {
			activity.selectedBackground = activity.flipHorizontal(activity.selectedBackground);
			activity.mainImage.setImageBitmap(activity.selectedBackground);
		}
	}
}
