/*
 * A tab handler for fonts. It marks styleIcon as active, resets the other six icons, hides the
 * keyboard, and shows only fontGrid. Both linkLayout and outlineLayout stay hidden. A new
 * ShapeAdapter is then built over the activity's fontPaths with the pcpe_file_asd_explore_14
 * layout, unlike the colour tabs, which use explore_16. Its visibility list has to stay in step
 * with the sibling tab handlers.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ShapeAdapter;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Opens the font tab: the font list built from fontPaths in fontGrid.
 */
class TextStyleClickListener implements View.OnClickListener {
    final ACt_LAnds activity;
    final LinearLayout numberLayout;

    TextStyleClickListener(ACt_LAnds act, LinearLayout numberLayout) {
        activity = act;
        this.numberLayout = numberLayout;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.styleIcon.setBackgroundResource(R.color.pcpe_back_pintpaint);
        activity.colorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.backColorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.shadowIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.lineIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.okColorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        ACt_LAnds.hideKeyboard(activity, activity.pictureEdit);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        // Neither extra row shows on the font tab, because only the background and shadow tabs
        // turn one of them on.
        activity.linkLayout.setVisibility(View.GONE);
        activity.outlineLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on every click over fontPaths, so a change to that list shows up
        // the next time the tab is opened.
        activity.shapeAdapter = new ShapeAdapter(activity,
                R.layout.pcpe_file_asd_explore_14, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.shapeAdapter);
    }
}
