/*
 * Stand-in for Google Mobile Ads' AdListener: the callbacks the app's ad listeners override.
 * No ad service is rebuilt here; the stand-in ads only ever call onAdFailedToLoad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

}
