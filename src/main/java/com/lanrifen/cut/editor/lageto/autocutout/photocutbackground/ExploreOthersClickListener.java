/*
 * Switches the text panel to the fourth grid. It highlights textImage5 and resets the other six
 * tabs, hides the keyboard, and shows textGrid4 and borderLayout while hiding the other three
 * grids and linkLayout. textGrid4 is then filled by a new ExploreListAdapter built over
 * StickerConstants.exploreItems.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ExploreListAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;

class ExploreOthersClickListener implements View.OnClickListener {
    final Act_Port owner;

    ExploreOthersClickListener(Act_Port act_Port) {
        owner = act_Port;
    }

    public void onClick(View v)
    {
        owner.textImage1.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.textImage2.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.textImage3.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        // Only this tab gets the highlight colour while the other six get the plain drawable, so
        // exactly one tab looks selected.
        owner.textImage5.setBackgroundResource(R.color.pcpe_back_pintpaint);
        owner.textImage4.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.textImage6.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.textImage7.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        // Hides the soft keyboard opened for textInput before the grid is shown.
        Act_Port.hideKeyboard(owner, owner.textInput);

        owner.textGrid1.setVisibility(View.GONE);
        owner.textGrid2.setVisibility(View.GONE);
        owner.textGrid3.setVisibility(View.GONE);
        owner.textGrid4.setVisibility(View.VISIBLE);
        owner.linkLayout.setVisibility(View.GONE);
        owner.borderLayout.setVisibility(View.VISIBLE);

        // A new adapter is built on every click and kept in shadowAdapter, replacing any earlier
        // one.
        owner.shadowAdapter = new ExploreListAdapter(owner,
                R.layout.pcpe_file_asd_explore_16, StickerConstants.exploreItems, owner);
        owner.textGrid4.setAdapter(owner.shadowAdapter);
    }
}
