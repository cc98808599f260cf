/*
 * Plain callback object, not a framework interface: the editor view calls onActionFinished
 * directly, and GONE also frees the panel's layout space.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.view.View;

/**
 * Told by the editor view when a stroke or tap has been applied; like every tool click, that
 * closes the preview background panel.
 */
class EditorActionListener {

	final ACt_Eraser activity;

	EditorActionListener(ACt_Eraser activity) {
		this.activity = activity;
	}

	void onActionFinished() {
		activity.toolsPanel.setVisibility(View.GONE);
	}

}
