/*
 * Ad listener for SplashActivity whose load-failure callback has an empty body, so a failed load
 * leaves the splash screen as it is.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import com.google.android.gms.ads.AdListener;

class SplashAdFailListener extends AdListener {
    final SplashActivity activity;

    SplashAdFailListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
