/*
 * Ad listener tied to a Pcpe_Class_35 activity whose onAdClosed override does nothing, so closing
 * the ad triggers no action.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Pcpe_Class_35 activity;

    AdClosedListener(Pcpe_Class_35 pcpe_Class_35) {
        this.activity = pcpe_Class_35;
    }

    @Override
    public void onAdClosed() {
    }
}
