/*
 * A tab handler in the text editor. It marks only backColorIcon with pcpe_back_pintpaint and
 * resets the other six icons to pcpe_file_bbbbbb. It then hides the keyboard, shows backColorGrid
 * and linkLayout while hiding the other three grids and outlineLayout, and fills backColorGrid
 * with a new adapter. Each sibling tab handler applies the same pattern, so adding a tab means
 * updating every handler's list of icons and layouts.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ExploreGridAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Opens the background colour tab in backColorGrid, with its opacity slider.
 */
class TextBackColorClickListener implements View.OnClickListener {
    final ACt_LAnds activity;
    final LinearLayout numberLayout;

    TextBackColorClickListener(ACt_LAnds act, LinearLayout numberLayout) {
        activity = act;
        this.numberLayout = numberLayout;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.styleIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.colorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.backColorIcon.setBackgroundResource(R.color.pcpe_back_pintpaint);
        activity.shadowIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.lineIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.okColorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        ACt_LAnds.hideKeyboard(activity, activity.pictureEdit);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        // Only this tab turns on linkLayout, and only the shadow tab turns on outlineLayout, so
        // each colour tab shows just its own extra row.
        activity.linkLayout.setVisibility(View.VISIBLE);
        activity.outlineLayout.setVisibility(View.GONE);
        // A fresh ExploreGridAdapter over StickerConstants.exploreItems is built on every click
        // and replaces the one held in colorGridAdapter; the activity is passed both as context
        // and as the last argument.
        activity.colorGridAdapter = new ExploreGridAdapter(activity,
                R.layout.pcpe_file_asd_explore_16, StickerConstants.exploreItems, activity);
        activity.backColorGrid.setAdapter(activity.colorGridAdapter);
    }
}
