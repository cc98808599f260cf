/*
 * Switches the text-tools panel to its second tab. It highlights the second tab image, hides the
 * keyboard, shows only textGrid1 and hides the link and border layouts. It then binds a new
 * ShapeAdapter over activity.fontPaths to textGrid1.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ShapeAdapter;

class ShowBackgroundTabListener implements View.OnClickListener {
    final Act_Port activity;

    ShowBackgroundTabListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.textImage1.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage2.setBackgroundResource(R.color.pcpe_back_pintpaint);
        activity.textImage3.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage4.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage5.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage6.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage7.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);

        Act_Port.hideKeyboard(activity, activity.textInput);
        activity.textGrid1.setVisibility(View.VISIBLE);
        activity.textGrid2.setVisibility(View.GONE);
        activity.textGrid3.setVisibility(View.GONE);
        activity.textGrid4.setVisibility(View.GONE);
        activity.linkLayout.setVisibility(View.GONE);
        activity.borderLayout.setVisibility(View.GONE);

        // Rebuilt on every click and kept in colorAdapter, using the pcpe_file_asd_explore_14 item
        // layout; the activity is passed both as context and as the adapter's last argument.
        activity.colorAdapter = new ShapeAdapter(activity,
                R.layout.pcpe_file_asd_explore_14, activity.fontPaths, activity);

        activity.textGrid1.setAdapter(activity.colorAdapter);
    }
}
