/*
 * The click only calls showPhotoDialog; the pick itself is handled by PhotoItemClickListener.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors;

import android.view.View;

/**
 * Opens the dialog of saved cut-outs, from which the repeated picture is chosen.
 */
class EEraseButtonListener implements View.OnClickListener {
	final EchoActs activity;

	EEraseButtonListener(EchoActs echoActs) {
		activity = echoActs;
	}

	@Override
	public void onClick(View view) {
		activity.showPhotoDialog();
	}
}
