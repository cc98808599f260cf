/*
 * Plain callback object that the editor view calls directly; each call refreshes both buttons
 * together.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

/**
 * Told by the editor view how many steps can be undone and redone. It may be called from the
 * undo and redo worker threads, so the buttons and their counts are updated through
 * updateProgressView, which posts to the UI thread. A button is dimmed and disabled at 0.
 */
class UndoRedoListener {

	final ACt_Eraser activity;

	UndoRedoListener(ACt_Eraser activity) {
		this.activity = activity;
	}

	/**
	 * For undoCount 3 and redoCount 0, undo shows "3" at alpha 255 and is enabled, while redo
	 * shows "0" at alpha 100 and is disabled.
	 */
	void onUndoRedoChanged(int undoCount, int redoCount) {
		activity.updateProgressView(activity.statusText, undoCount,
				activity.undoButton, undoCount > 0 ? 255 : 100, undoCount > 0);
		activity.updateProgressView(activity.subtitleText, redoCount,
				activity.redoButton, redoCount > 0 ? 255 : 100, redoCount > 0);
	}

}
