/*
 * Ad listener tied to an Act_Slash that reacts only to the ad being closed. Other ad events fall
 * through to the base AdListener.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import com.google.android.gms.ads.AdListener;

/**
 * Calls loadInterstitial once the ad is closed.
 */
class AdCloseListener extends AdListener {

	final Act_Slash activity;

	AdCloseListener(Act_Slash activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}

}
