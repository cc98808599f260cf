/*
 * A launcher activity that starts two separate ad loads with the same ad unit id when it is
 * created. The native ad is handled by SplashNativeAdListener and SplashAdFailListener, and the
 * interstitial by SplashAdListener. The continue button goes through SplashContinueListener, and
 * onSplashFinished shows the interstitial only if it has finished loading.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Launcher screen: a native ad and a continue button that opens the home screen.
 */
public class SplashActivity extends Activity {

	UnifiedNativeAd nativeAd;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_file_splash);

		findViewById(R.id.pcpe_btn_continue).setOnClickListener(new SplashContinueListener(this));

		new AdLoader.Builder(this, getString(R.string.ad_unit_id))
				.forUnifiedNativeAd(new SplashNativeAdListener(this))
				.withAdListener(new SplashAdFailListener(this)).build()
				.loadAd(new AdRequest.Builder().build());

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new SplashAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	void populateNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
		adView.setNativeAd(unifiedNativeAd);
		// A video callback is set on the ad's video controller so that the ad's video events reach
		// this activity.
		unifiedNativeAd.getVideoController().setVideoLifecycleCallbacks(new SplashVideoCallback(this));
	}

	/**
	 * Shows the interstitial over the home screen when one has loaded.
	 */
	void onSplashFinished() {
		// If the interstitial has not loaded yet, nothing is shown and this method makes no retry.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
}
