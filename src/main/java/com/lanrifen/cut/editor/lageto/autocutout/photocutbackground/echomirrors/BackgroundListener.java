/*
 * The two rows take turns; INVISIBLE rather than GONE keeps the hidden row's space in the layout,
 * as MirrorListener and ECloseListener also do.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors;

import android.view.View;

/**
 * Shows the row of backgrounds and hides the arrangement row.
 */
class BackgroundListener implements View.OnClickListener {
	final EchoActs activity;

	BackgroundListener(EchoActs echoActs) {
		activity = echoActs;
	}

	@Override
	public void onClick(View view) {
		activity.backgroundScroll.setVisibility(View.VISIBLE);
		activity.mirrorScroll.setVisibility(View.INVISIBLE);
	}
}
