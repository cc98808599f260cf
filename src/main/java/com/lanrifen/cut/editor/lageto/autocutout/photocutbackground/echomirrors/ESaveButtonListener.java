/*
 * The capture runs on the UI thread at click time, so the saved image is whatever the layout shows
 * then; the static field hands it to the dialog.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors;

import android.view.View;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.PhotoCutApplication;

/**
 * Captures the save layout (background and shown arrangement) and saves it.
 */
class ESaveButtonListener implements View.OnClickListener {
	final EchoActs activity;

	ESaveButtonListener(EchoActs echoActs) {
		activity = echoActs;
	}

	@Override
	public void onClick(View view) {
		// showSaveDialog saves PhotoCutApplication.bitmap, so the capture is stored there first.
		PhotoCutApplication.bitmap = activity.captureLayout();
		activity.showSaveDialog();
	}
}
