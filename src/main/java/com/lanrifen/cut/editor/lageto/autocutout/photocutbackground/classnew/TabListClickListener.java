/*
 * Switches to the font tab: it highlights the second tab icon, hides the keyboard, shows only
 * textFontGrid and binds a new ShapeAdapter built over activity.fontPaths.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.view.View;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ShapeAdapter;

class TabListClickListener implements View.OnClickListener {
    final Pcpe_Class_35 activity;

    TabListClickListener(Pcpe_Class_35 pcpe_Class_35) {
        this.activity = pcpe_Class_35;
    }

    @Override
    public void onClick(View view) {
        // Uses the same reset pattern as the other tabs: all seven icons are set, and only
        // textIcon2 takes the highlight colour.
        activity.textIcon1.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textIcon2.setBackgroundResource(R.color.pcpe_back_pintpaint);
        activity.textIcon3.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textIcon4.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textIcon5.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textIcon6.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textIcon7.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        Pcpe_Class_35.hideKeyboard(activity, activity.stickerText);
        activity.textFontGrid.setVisibility(View.VISIBLE);
        activity.textStyleGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.textShadowGrid.setVisibility(View.GONE);
        activity.linkLayout.setVisibility(View.GONE);
        activity.borderLayout.setVisibility(View.GONE);
        // A new adapter is built on each tap, so changes to fontPaths since the last tap appear;
        // the activity is passed as both the first and the last constructor argument.
        activity.shapeAdapter = new ShapeAdapter(activity, R.layout.pcpe_file_asd_explore_14, activity.fontPaths, activity);
        activity.textFontGrid.setAdapter(activity.shapeAdapter);
    }
}
