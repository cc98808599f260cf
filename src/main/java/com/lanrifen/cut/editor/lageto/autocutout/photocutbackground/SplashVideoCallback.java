/*
 * Video lifecycle callback for SplashActivity's ads. Its end-of-video hook only calls the base
 * implementation, so reaching the end of a video has no extra effect here.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import com.google.android.gms.ads.VideoController;

class SplashVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final SplashActivity activity;

    SplashVideoCallback(SplashActivity activity) {
        this.activity = activity;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
