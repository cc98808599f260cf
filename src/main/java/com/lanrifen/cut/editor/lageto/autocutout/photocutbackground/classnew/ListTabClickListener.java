/*
 * Switches the text tool panel to the tab for textIcon4. It highlights that icon, hides the
 * keyboard, shows textColorGrid and linkLayout, and hides the other grids and borderLayout. It
 * then fills textColorGrid with a new ExploreGridAdapter stored in frameAdapter.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.view.View;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ExploreGridAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;

class ListTabClickListener implements View.OnClickListener {

    final Pcpe_Class_35 pcpe;

    ListTabClickListener(Pcpe_Class_35 pcpe) {
        this.pcpe = pcpe;
    }

    @Override
    public void onClick(View v) {
        pcpe.textIcon1.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        pcpe.textIcon2.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        pcpe.textIcon3.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        pcpe.textIcon5.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        // Only textIcon4 gets the highlight colour, and the other six are reset to the plain
        // drawable.
        pcpe.textIcon4.setBackgroundResource(R.color.pcpe_back_pintpaint);
        pcpe.textIcon6.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        pcpe.textIcon7.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);

        Pcpe_Class_35.hideKeyboard(pcpe, pcpe.stickerText);
        pcpe.textFontGrid.setVisibility(View.GONE);
        pcpe.textStyleGrid.setVisibility(View.GONE);
        // This is the mirror of the grid tab, which shows textShadowGrid and borderLayout instead.
        pcpe.textColorGrid.setVisibility(View.VISIBLE);
        pcpe.textShadowGrid.setVisibility(View.GONE);
        pcpe.linkLayout.setVisibility(View.VISIBLE);
        pcpe.borderLayout.setVisibility(View.GONE);

        // A new adapter is built on each click over the same layout and exploreItems as the grid
        // tab's list adapter. It replaces frameAdapter and drops any state the earlier adapter
        // held.
        pcpe.frameAdapter = new ExploreGridAdapter(pcpe, R.layout.pcpe_file_asd_explore_16, StickerConstants.exploreItems, pcpe);
        pcpe.textColorGrid.setAdapter(pcpe.frameAdapter);
    }
}
