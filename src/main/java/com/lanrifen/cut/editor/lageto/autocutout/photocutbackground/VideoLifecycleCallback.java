/*
 * Video lifecycle callback whose onVideoEnd only calls the superclass, so the end of a video
 * triggers nothing extra here.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
	final Pcpe_Class_17 activity;

	VideoLifecycleCallback(Pcpe_Class_17 activity2) {
		activity = activity2;
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
	}
}
