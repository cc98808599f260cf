/*
 * Switches the text panel to the third grid. It highlights textImage4 and resets the other six
 * tabs, hides the keyboard, and shows textGrid3 and linkLayout while hiding the other three grids
 * and borderLayout. textGrid3 is then filled by a new ExploreGridAdapter built over
 * StickerConstants.exploreItems.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ExploreGridAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;

class ExploreStickersClickListener implements View.OnClickListener {
    final Act_Port owner;

    ExploreStickersClickListener(Act_Port act_Port) {
        owner = act_Port;
    }

    public void onClick(View v)
    {
        owner.textImage1.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.textImage2.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.textImage3.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.textImage5.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        // Only this tab gets the highlight colour while the other six get the plain drawable, so
        // exactly one tab looks selected.
        owner.textImage4.setBackgroundResource(R.color.pcpe_back_pintpaint);
        owner.textImage6.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.textImage7.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        // Hides the soft keyboard opened for textInput before the grid is shown.
        Act_Port.hideKeyboard(owner, owner.textInput);

        owner.textGrid1.setVisibility(View.GONE);
        owner.textGrid2.setVisibility(View.GONE);
        owner.textGrid3.setVisibility(View.VISIBLE);
        owner.textGrid4.setVisibility(View.GONE);
        owner.linkLayout.setVisibility(View.VISIBLE);
        owner.borderLayout.setVisibility(View.GONE);

        // A new adapter is built on every click and kept in fontAdapter, replacing any earlier
        // one.
        owner.fontAdapter = new ExploreGridAdapter(owner,
                R.layout.pcpe_file_asd_explore_16, StickerConstants.exploreItems, owner);
        owner.textGrid3.setAdapter(owner.fontAdapter);
    }
}
