/*
 * The start button opens Act_Port and closes this screen. An AdLoader requests one native ad with
 * the shared ad unit and passes loads to NativeAdLoadedListener and failures to
 * AdLoadFailListener.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shown instead of a creations screen when its folder is empty: a native ad and a button that
 * starts a photo collage.
 */
public class Pcpe_Class_10 extends Activity {

	UnifiedNativeAd nativeAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_file_nocreation);

		findViewById(R.id.pcpe_btn_start).setOnClickListener(new StartCollageClickListener(this));

		new AdLoader.Builder(this, getString(R.string.ad_unit_id))
				.forUnifiedNativeAd(new NativeAdLoadedListener(this))
				.withAdListener(new AdLoadFailListener(this)).build()
				.loadAd(new AdRequest.Builder().build());
	}

	void populateNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
		adView.setNativeAd(unifiedNativeAd);
		// Besides binding the ad, registers a VideoEndCallback built with this activity on the
		// ad's video controller.
		unifiedNativeAd.getVideoController().setVideoLifecycleCallbacks(new VideoEndCallback(this));
	}

	void startCollage() {
		startActivity(new Intent(this, Act_Port.class));
		// Finishing here means back from the collage screen does not return to this screen.
		finish();
	}
}
