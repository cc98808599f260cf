/*
 * A tab handler for the text colour. It marks colorIcon as active, resets the other six icons,
 * hides the keyboard, and shows only colorGrid. linkLayout and outlineLayout both stay hidden, so
 * neither extra row appears on this tab. A new PatternAdapter over StickerConstants.patterns is
 * then attached. The visibility list here must stay in step with the sibling tab handlers, which
 * each show their own grid and hide the rest.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.PatternAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Opens the text colour tab in colorGrid.
 */
class TextColorClickListener implements View.OnClickListener {
    final ACt_LAnds activity;
    final LinearLayout numberLayout;

    TextColorClickListener(ACt_LAnds act, LinearLayout numberLayout) {
        activity = act;
        this.numberLayout = numberLayout;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.styleIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.colorIcon.setBackgroundResource(R.color.pcpe_back_pintpaint);
        activity.backColorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.shadowIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.lineIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.okColorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        ACt_LAnds.hideKeyboard(activity, activity.pictureEdit);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        // Both extra rows are hidden here, unlike the background and shadow tabs, which each turn
        // one on.
        activity.linkLayout.setVisibility(View.GONE);
        activity.outlineLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on every click, so colorAdapter always holds the one that is
        // currently attached to colorGrid.
        activity.colorAdapter = new PatternAdapter(activity,
                R.layout.pcpe_file_asd_explore_16, StickerConstants.patterns, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
