/*
 * The static Act_Slash.selectedBitmap is read when run executes, not when the runnable is built,
 * so whatever bitmap is set by then reaches setEditorImage.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.Act_Slash;

/**
 * Posted once the canvas is laid out: loads the cropped photo from home into the editor.
 */
class LayoutRunnable implements Runnable {

	final ACt_Eraser activity;

	LayoutRunnable(ACt_Eraser activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.setEditorImage(Act_Slash.selectedBitmap);
	}

}
