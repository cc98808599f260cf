/*
 * Click handler that cancels the dialog it was built with; unlike dismiss, cancelling also
 * triggers the dialog's cancel listener if one is set.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {

	final Act_Slash activity;
	private final Dialog dialog;

	CancelDialogClickListener(Act_Slash activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}

}
