/*
 * The arrangement row shows while the background row goes INVISIBLE and keeps its layout space, so
 * only one row shows at a time.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors;

import android.view.View;

/**
 * Shows the row of echo arrangements and hides the background row.
 */
class MirrorListener implements View.OnClickListener {
	final EchoActs activity;

	MirrorListener(EchoActs echoActs) {
		activity = echoActs;
	}

	@Override
	public void onClick(View view) {
		activity.mirrorScroll.setVisibility(View.VISIBLE);
		activity.backgroundScroll.setVisibility(View.INVISIBLE);
	}
}
