/*
 * Ad listener for SplashActivity that overrides the ad-closed callback with an empty body, so
 * closing an ad triggers nothing.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity activity;

    SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
    }
}
