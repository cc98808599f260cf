/*
 * Stand-in for Google Mobile Ads' AdLoader of native ads: no ad service is rebuilt, so loadAd
 * never delivers an ad and ends in the AdListener's onAdFailedToLoad.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

	private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
	private final AdListener adListener;

	AdLoader(Builder builder) {
		nativeAdListener = builder.nativeAdListener;
		adListener = builder.adListener;
	}

	public void loadAd(AdRequest request) {
		if (adListener != null) {
			// The failure is reported at once, inside loadAd, whereas Google's AdLoader reports
			// its result later, after its network request.
			adListener.onAdFailedToLoad(AdRequest.ERROR_NO_FILL);
		}
	}

	public static class Builder {

		final String adUnitId;
		UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
		AdListener adListener;

		public Builder(Context context, String adUnitId) {
			this.adUnitId = adUnitId;
		}

		public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
			this.nativeAdListener = listener;
			return this;
		}

		public Builder withAdListener(AdListener listener) {
			this.adListener = listener;
			return this;
		}

		public AdLoader build() {
			return new AdLoader(this);
		}
	}

}
