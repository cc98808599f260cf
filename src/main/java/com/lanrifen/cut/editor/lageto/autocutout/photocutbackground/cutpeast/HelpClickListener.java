/*
 * Clicks on the help button reopen the help dialog through showHelpDialog, passing false; the
 * clicked view is ignored.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.view.View;

/**
 * The help button shows the help video again.
 */
class HelpClickListener implements View.OnClickListener {

	final ACt_Eraser activity;

	HelpClickListener(ACt_Eraser activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showHelpDialog(false);
	}

}
