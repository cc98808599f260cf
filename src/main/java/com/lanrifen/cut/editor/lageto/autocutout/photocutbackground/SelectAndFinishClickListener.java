/*
 * Hands the bordered originalBitmap to Pcpe_Class_9 through its static resultBitmap field, then
 * closes the Pcpe_Class_1 screen.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class SelectAndFinishClickListener implements View.OnClickListener {

	final Pcpe_Class_1 activity;

	SelectAndFinishClickListener(Pcpe_Class_1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Pcpe_Class_9.resultBitmap = activity.originalBitmap;
		activity.finish();
	}

}
