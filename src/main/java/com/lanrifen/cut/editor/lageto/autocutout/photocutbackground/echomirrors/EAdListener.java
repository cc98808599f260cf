/*
 * onAdClosed has an empty body, so closing the ad does nothing; all other events use AdListener's
 * defaults.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.echomirrors;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener holding its EchoActs owner. Only onAdClosed is overridden.
 */
class EAdListener extends AdListener {
	final EchoActs owner;

	EAdListener(EchoActs echoActs) {
		owner = echoActs;
	}

	@Override
	public void onAdClosed() {
	}
}
