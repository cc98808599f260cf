/*
 * Video lifecycle callback for a Pcpe_Class_10 screen; its end-of-video handler only defers to the
 * base class behaviour.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {

	final Pcpe_Class_10 activity;

	VideoEndCallback(Pcpe_Class_10 activity) {
		this.activity = activity;
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
	}

}
