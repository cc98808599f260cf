/*
 * Ad listener bound to a Pcpe_Class_10 that overrides only the load-failure callback, and takes no
 * action there.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import com.google.android.gms.ads.AdListener;

class AdLoadFailListener extends AdListener {

	final Pcpe_Class_10 activity;

	AdLoadFailListener(Pcpe_Class_10 activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

}
