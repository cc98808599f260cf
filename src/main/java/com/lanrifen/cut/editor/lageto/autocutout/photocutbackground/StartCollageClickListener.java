/*
 * Click handler that starts the collage flow by calling startCollage on the Pcpe_Class_10 screen
 * it was built with.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class StartCollageClickListener implements View.OnClickListener {

	final Pcpe_Class_10 activity;

	StartCollageClickListener(Pcpe_Class_10 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startCollage();
	}

}
