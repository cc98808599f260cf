/*
 * Load callback for a native ad shown on Pcpe_Class_17. When an ad arrives it releases the
 * activity's previous ad and stores the new one. It then inflates the ad layout, lets the activity
 * fill it through populateNativeAdView and places it alone in the fl_adplaceholder frame. Each
 * later load repeats the swap.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener2 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Pcpe_Class_17 activity;

    NativeAdLoadedListener2(Pcpe_Class_17 activity2) {
        activity = activity2;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad is destroyed before it is replaced, so the activity holds only one at a
        // time.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        // The view is inflated with no parent, because it is attached to the frame only after it
        // is populated.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_325, null);
        // The ad's assets are filled in before the view is attached, so it is first shown already
        // populated.
        this.activity.populateNativeAdView(unifiedNativeAd, unifiedNativeAdView);
        // Any earlier ad view is removed, so the placeholder shows only the newest ad.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
