/*
 * cancel, unlike dismiss, also fires the dialog's cancel listener, if one is set, before closing
 * it; the activity reference is kept but not read here.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.app.Dialog;
import android.view.View;

/**
 * Cancels the exit dialog and stays on the eraser.
 */
class ExitCancelListener implements View.OnClickListener {

	final ACt_Eraser activity;
	private final Dialog dialog;

	ExitCancelListener(ACt_Eraser activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}

}
