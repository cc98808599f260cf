/*
 * Click handler that dismisses the dialog it was built with; unlike cancelling, dismissing does
 * not trigger the dialog's cancel listener.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

	final Act_Slash activity;
	private final Dialog dialog;

	DismissDialogClickListener(Act_Slash activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}

}
