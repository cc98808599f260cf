/*
 * A tab handler for the shadow colour. It marks shadowIcon as active and resets the other six
 * icons, then hides the keyboard. It shows shadowColorGrid and outlineLayout while hiding the
 * other grids and linkLayout, and fills the grid with a new adapter. The shown and hidden sets
 * mirror the background tab, which turns on linkLayout instead of outlineLayout.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ExploreListAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Opens the shadow colour tab in shadowColorGrid, with its opacity slider.
 */
class TextShadowClickListener implements View.OnClickListener {
    final ACt_LAnds activity;
    final LinearLayout numberLayout;

    TextShadowClickListener(ACt_LAnds act, LinearLayout numberLayout) {
        activity = act;
        this.numberLayout = numberLayout;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.styleIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.colorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.backColorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.shadowIcon.setBackgroundResource(R.color.pcpe_back_pintpaint);
        activity.lineIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.okColorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        ACt_LAnds.hideKeyboard(activity, activity.pictureEdit);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.linkLayout.setVisibility(View.GONE);
        // outlineLayout is turned on only by this tab, and every other tab handler that changes
        // layouts hides it again.
        activity.outlineLayout.setVisibility(View.VISIBLE);
        // The new ExploreListAdapter over StickerConstants.exploreItems is stored in
        // backColorAdapter, yet it is set on shadowColorGrid, and it is rebuilt on every click.
        activity.backColorAdapter = new ExploreListAdapter(activity,
                R.layout.pcpe_file_asd_explore_16, StickerConstants.exploreItems, activity);
        activity.shadowColorGrid.setAdapter(activity.backColorAdapter);
    }
}
