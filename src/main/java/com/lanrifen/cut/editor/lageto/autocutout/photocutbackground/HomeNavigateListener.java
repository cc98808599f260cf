/*
 * On click, returns to Act_Slash and finishes the current activity. CLEAR_TOP removes the
 * activities above an existing Act_Slash in the task, and SINGLE_TOP lets that instance receive
 * the intent instead of being recreated.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Intent;
import android.view.View;

class HomeNavigateListener implements View.OnClickListener {
    final Pcpe_Class_17 activity;

    HomeNavigateListener(Pcpe_Class_17 activity2) {
        activity = activity2;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), Act_Slash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
