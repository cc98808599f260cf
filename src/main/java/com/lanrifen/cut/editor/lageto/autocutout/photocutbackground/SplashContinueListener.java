package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Intent;
import android.view.View;

class SplashContinueListener implements View.OnClickListener {
    final SplashActivity activity;

    SplashContinueListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * The splash finishes right after the next activity starts, then the finish callback runs.
     */
    public void onClick(View v) {
        Intent newIntent = new Intent(this.activity, Act_Slash.class);
        newIntent.setFlags(32768);
        newIntent.addFlags(67108864);
        this.activity.startActivity(newIntent);
        this.activity.finish();
        this.activity.onSplashFinished();
    }
}
