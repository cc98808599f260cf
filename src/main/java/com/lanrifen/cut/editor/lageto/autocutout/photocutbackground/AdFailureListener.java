/*
 * Ad listener whose load-failure callback has an empty body, so a failed ad load changes nothing
 * here.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import com.google.android.gms.ads.AdListener;

class AdFailureListener extends AdListener {
	final Pcpe_Class_17 activity;

	AdFailureListener(Pcpe_Class_17 activity2) {
		activity = activity2;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
