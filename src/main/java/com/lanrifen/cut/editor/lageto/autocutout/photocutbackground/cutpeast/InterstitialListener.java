/*
 * No event is overridden, so every ad callback falls to AdListener's empty defaults; the activity
 * is simply held.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the eraser's interstitial; the screen reacts to none of its events.
 */
class InterstitialListener extends AdListener {

	final ACt_Eraser activity;

	InterstitialListener(ACt_Eraser activity) {
		this.activity = activity;
	}

}
