/*
 * undo runs on the calling worker thread, and the wait dialog closes only after it returns, so the
 * dialog stays up for the whole step.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.app.ProgressDialog;

/**
 * Worker-thread undo of the last step, then closes the wait dialog (dismiss posts to the dialog's
 * thread).
 */
class UndoTask implements Runnable {

	final ACt_Eraser activity;
	private final ProgressDialog dialog;

	UndoTask(ACt_Eraser activity, ProgressDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		activity.editorView.undo();
		dialog.dismiss();
	}

}
