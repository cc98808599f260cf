/*
 * Shows each newly loaded native ad in the fl_adplaceholder frame of a Pcpe_Class_10 screen. The
 * activity's nativeAd field always points at the ad on display.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

	final Pcpe_Class_10 activity;

	NativeAdLoadedListener(Pcpe_Class_10 activity) {
		this.activity = activity;
	}

	@SuppressLint("InflateParams")
	@Override
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
		// Release the previously loaded ad before replacing it.
		if (activity.nativeAd != null) {
			activity.nativeAd.destroy();
		}
		// The ad is stored before its view is built, so the next load can destroy this one.
		activity.nativeAd = unifiedNativeAd;
		FrameLayout frameLayout =
				(FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
		UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
				.inflate(R.layout.ad_unified_188, null);
		activity.populateNativeAdView(unifiedNativeAd, adView);
		// Clearing the frame first leaves only the newest ad view in the placeholder.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}

}
