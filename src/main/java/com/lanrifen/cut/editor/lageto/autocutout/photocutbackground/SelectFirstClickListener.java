/*
 * Toggles the seek-bar panel, but only once Act_Port.emptyImage is set; with it null, a long toast
 * shows the select-first message instead. Opening the panel closes the filter panel. panelHidden
 * and sliderVisible track the two panels' states.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;
import android.widget.Toast;

class SelectFirstClickListener implements View.OnClickListener {
    final Act_Port activity;

    SelectFirstClickListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        if (Act_Port.emptyImage == null) {
            Toast.makeText(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.pcpe_select_first).toString(),
                    Toast.LENGTH_LONG).show();
        } else if (Act_Port.panelHidden) {
            // Opening the seek-bar panel also forces the filter panel shut so both flags stay
            // consistent.
            Act_Port.seekBarLayout.setVisibility(View.VISIBLE);
            Act_Port.panelHidden = false;
            Act_Port.filterLayout.setVisibility(View.GONE);
            Act_Port.sliderVisible = true;
        } else {
            Act_Port.seekBarLayout.setVisibility(View.GONE);
            Act_Port.panelHidden = true;
        }

        // tutorial step
        if (Act_Port.prefs.getInt("tut", 9) == 2) {
            // The stage check follows all three branches, so at stage 2 the hint appears even when
            // the toast was shown instead.
            Act_Port.imageClickerText.setVisibility(View.VISIBLE);
        }
    }
}
