/*
 * The dialog is dismissed only after redo returns, so the wait dialog covers the whole redo step,
 * the same as in UndoTask.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.app.ProgressDialog;

/**
 * Worker-thread redo of the last step, then closes the wait dialog (dismiss posts to the dialog's
 * thread).
 */
class RedoTask implements Runnable {

	final ACt_Eraser activity;
	private final ProgressDialog dialog;

	RedoTask(ACt_Eraser activity, ProgressDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		activity.editorView.redo();
		dialog.dismiss();
	}

}
