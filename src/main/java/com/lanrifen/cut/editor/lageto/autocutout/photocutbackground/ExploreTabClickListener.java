/*
 * Switches the text-tools panel to its third tab. It highlights the third tab image, hides the
 * keyboard, shows only textGrid2 among the four grids and hides the link and border layouts. It
 * then fills textGrid2 with a fresh PatternAdapter over StickerConstants.patterns.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.PatternAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;

class ExploreTabClickListener implements View.OnClickListener {
    final Act_Port activity;

    ExploreTabClickListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        // All seven tab images are reset to the plain drawable, and only the active one gets
        // pcpe_back_pintpaint. The sibling tab listeners follow the same pattern.
        activity.textImage1.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage2.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage3.setBackgroundResource(R.color.pcpe_back_pintpaint);
        activity.textImage4.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage5.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage6.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage7.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);

        Act_Port.hideKeyboard(activity, activity.textInput);
        activity.textGrid1.setVisibility(View.GONE);
        activity.textGrid2.setVisibility(View.VISIBLE);
        activity.textGrid3.setVisibility(View.GONE);
        activity.textGrid4.setVisibility(View.GONE);
        activity.linkLayout.setVisibility(View.GONE);
        activity.borderLayout.setVisibility(View.GONE);

        // A new adapter is built on every click and replaces any earlier one in
        // stickerBackgroundAdapter. It uses the pcpe_file_asd_explore_16 item layout.
        activity.stickerBackgroundAdapter = new PatternAdapter(activity,
                R.layout.pcpe_file_asd_explore_16,
                StickerConstants.patterns, activity);

        activity.textGrid2.setAdapter(activity.stickerBackgroundAdapter);
    }
}
