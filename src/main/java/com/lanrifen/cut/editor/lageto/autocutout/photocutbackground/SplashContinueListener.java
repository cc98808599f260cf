/*
 * Continue button handler for the splash. It opens Act_Slash with task-clearing flags, finishes
 * the splash, and then calls its onSplashFinished hook.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Intent;
import android.view.View;

class SplashContinueListener implements View.OnClickListener {
    final SplashActivity activity;

    SplashContinueListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent newIntent = new Intent(this.activity, Act_Slash.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // addFlags keeps the flag set on the line above and adds CLEAR_TOP to it.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(newIntent);
        this.activity.finish();
        // finish() only schedules the activity's destruction, so the activity can still run this
        // hook afterwards.
        this.activity.onSplashFinished();
    }
}
