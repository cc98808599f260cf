/*
 * When a native ad loads, swaps it into SplashActivity. Any previous ad is destroyed, the new one
 * is stored on the activity, and a fresh ad view is inflated and filled through
 * populateNativeAdView. That view then replaces whatever the placeholder frame held.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class SplashNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final SplashActivity activity;

    SplashNativeAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The old ad is destroyed before its reference is replaced, so only one ad is held at a
        // time.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        // The view is inflated with a null parent, which is why the InflateParams lint warning is
        // suppressed; the frame adopts it below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_325, null);
        this.activity.populateNativeAdView(unifiedNativeAd, adView);
        // Clearing the frame first keeps at most one ad view in the placeholder.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
