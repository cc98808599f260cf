/*
 * Click handler that closes its Act_Slash by calling finish, returning to the screen below it in
 * the back stack.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {

	final Act_Slash activity;

	FinishActivityClickListener(Act_Slash activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
