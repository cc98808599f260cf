/*
 * finish ends the eraser activity itself and returns to the screen below it on the back stack; the
 * clicked view is ignored.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.view.View;

/**
 * Leaves the eraser from the exit dialog.
 */
class ExitAgreeListener implements View.OnClickListener {

	final ACt_Eraser activity;

	ExitAgreeListener(ACt_Eraser activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
