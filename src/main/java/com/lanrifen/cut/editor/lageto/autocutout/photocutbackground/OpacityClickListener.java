/*
 * Toggles ACt_LAnds.seekBarPanel through ACt_LAnds' static state, where shownFlagU true means the
 * panel is hidden and the next click shows it. Showing it also hides bottomFilterLayout and sets
 * shownFlagS. The tutorial check runs on every click, even after the toast.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.widget.Toast;
import android.view.View;

/**
 * Toggles the seek bar panel, but only once a layer is selected; otherwise it shows a toast.
 */
class OpacityClickListener implements View.OnClickListener {
    final ACt_LAnds activity;

    OpacityClickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        // A null pictureView means no layer is selected; then neither flag changes.
        if (ACt_LAnds.pictureView == null) {
            Toast.makeText(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.pcpe_select_first),
                    Toast.LENGTH_LONG).show();
        } else if (ACt_LAnds.shownFlagU) {
            ACt_LAnds.seekBarPanel.setVisibility(View.VISIBLE);
            ACt_LAnds.shownFlagU = false;
            ACt_LAnds.bottomFilterLayout.setVisibility(View.GONE);
            ACt_LAnds.shownFlagS = true;
        } else {
            ACt_LAnds.seekBarPanel.setVisibility(View.GONE);
            ACt_LAnds.shownFlagU = true;
        }
        // tutorial step
        if (ACt_LAnds.prefs.getInt("tut", 9) == 2) {
            // Reached only when "tut" holds 2; a missing key reads as 9, so the label is left as
            // it was.
            ACt_LAnds.imageClickLabel.setVisibility(View.VISIBLE);
        }
    }
}
