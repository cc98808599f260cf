/*
 * AdListener subclass built with an ACt_LAnds reference. Its onAdClosed body is empty, so a closed
 * ad triggers no action here.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener holding its ACt_LAnds owner. Only onAdClosed is overridden.
 */
class InterstitialAdListener extends AdListener {
    final ACt_LAnds owner;

    InterstitialAdListener(ACt_LAnds aCt_LAnds) {
        owner = aCt_LAnds;
    }

    @Override
    public void onAdClosed() {
    }
}
