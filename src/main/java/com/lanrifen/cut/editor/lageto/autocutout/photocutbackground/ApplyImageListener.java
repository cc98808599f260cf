/*
 * On click, publishes the activity's current bitmap through the static Pcpe_Class_9.bitmap field,
 * then finishes the activity.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class ApplyImageListener implements View.OnClickListener {
	final Pcpe_Class_19 activity;

	ApplyImageListener(Pcpe_Class_19 activity2) {
		activity = activity2;
	}

	@Override
	public void onClick(View view) {
		Pcpe_Class_9.bitmap = activity.bitmap;
		activity.finish();
	}
}
