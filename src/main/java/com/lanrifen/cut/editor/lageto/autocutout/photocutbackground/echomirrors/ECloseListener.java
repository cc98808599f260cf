/*
 * Both rows go INVISIBLE, keeping their layout space, whichever one was open; the close button is
 * stored at construction, but the click acts only on the rows.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors;

import android.view.View;
import android.widget.ImageButton;

/**
 * Closes the open row: both the arrangement and the background rows are hidden.
 */
class ECloseListener implements View.OnClickListener {
	final EchoActs activity;
	final ImageButton closeButton;

	ECloseListener(EchoActs echoActs, ImageButton button) {
		activity = echoActs;
		closeButton = button;
	}

	@Override
	public void onClick(View view) {
		activity.mirrorScroll.setVisibility(View.INVISIBLE);
		activity.backgroundScroll.setVisibility(View.INVISIBLE);
	}
}
