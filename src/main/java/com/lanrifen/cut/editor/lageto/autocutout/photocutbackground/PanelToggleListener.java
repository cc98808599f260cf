/*
 * Toggles the filter panel on each click, using the static sliderVisible flag as its state.
 * Opening the filter panel also closes the seek-bar panel and sets panelHidden to match.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class PanelToggleListener implements View.OnClickListener {
    final Act_Port activity;

    PanelToggleListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        if (Act_Port.sliderVisible) {
            Act_Port.filterLayout.setVisibility(View.VISIBLE);
            Act_Port.sliderVisible = false;
            Act_Port.seekBarLayout.setVisibility(View.GONE);
            Act_Port.panelHidden = true;
        } else {
            Act_Port.filterLayout.setVisibility(View.GONE);
            Act_Port.sliderVisible = true;
        }
        // Runs after either branch, so backText becomes invisible on every click.
        Act_Port.backText.setVisibility(View.INVISIBLE);
    }
}
