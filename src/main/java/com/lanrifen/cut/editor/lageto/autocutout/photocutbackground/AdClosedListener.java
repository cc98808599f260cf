/*
 * Ad listener tied to an Act_Port screen; its ad-closed callback takes no action.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Act_Port owner;

    AdClosedListener(Act_Port act_Port) {
        owner = act_Port;
    }

    @Override
    public void onAdClosed() {
    }

}
