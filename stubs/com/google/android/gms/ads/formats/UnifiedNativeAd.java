/*
 * Stand-in for Google Mobile Ads' UnifiedNativeAd and its loaded-listener interface. No ad
 * service is rebuilt, so no loader ever delivers one; the class holds only the members the app
 * calls.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {

	private final VideoController videoController = new VideoController();

	public VideoController getVideoController() {
		return videoController;
	}

	public void destroy() {
	}

	public interface OnUnifiedNativeAdLoadedListener {

		void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
	}

}
