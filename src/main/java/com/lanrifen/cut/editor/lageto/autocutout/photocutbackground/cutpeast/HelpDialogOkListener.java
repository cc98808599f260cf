/*
 * This dialog button callback closes the activity's stored helpDialog, not the dialog passed in,
 * and ignores which, so any button wired here closes it.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.content.DialogInterface;

/**
 * Closes the help dialog.
 */
class HelpDialogOkListener implements DialogInterface.OnClickListener {

	final ACt_Eraser activity;

	HelpDialogOkListener(ACt_Eraser activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.helpDialog.dismiss();
	}

}
