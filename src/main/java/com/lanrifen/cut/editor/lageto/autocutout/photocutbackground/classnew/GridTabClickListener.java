/*
 * Switches the text tool panel to the tab for textIcon5. It highlights that icon, hides the
 * keyboard, shows textShadowGrid and borderLayout, and hides the font, style and colour grids and
 * linkLayout. It then fills textShadowGrid with a new ExploreListAdapter over
 * StickerConstants.exploreItems.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.view.View;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ExploreListAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;

class GridTabClickListener implements View.OnClickListener {


    final Pcpe_Class_35 pcpe;

    GridTabClickListener(Pcpe_Class_35 pcpe) {
        this.pcpe = pcpe;
    }

    @Override
    public void onClick(View v) {
        // The icons are reset with 5 before 4, but the order has no effect. Only textIcon5 gets
        // the highlight colour.
        pcpe.textIcon1.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        pcpe.textIcon2.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        pcpe.textIcon3.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        pcpe.textIcon5.setBackgroundResource(R.color.pcpe_back_pintpaint);
        pcpe.textIcon4.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        pcpe.textIcon6.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        pcpe.textIcon7.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);

        // The keyboard is hidden on every tab switch, whichever tab was active before.
        Pcpe_Class_35.hideKeyboard(this.pcpe, this.pcpe.stickerText);
        // Exactly one of the four grids and one of linkLayout and borderLayout end up visible. The
        // list tab shows the other pair, textColorGrid with linkLayout.
        this.pcpe.textFontGrid.setVisibility(View.GONE);
        this.pcpe.textStyleGrid.setVisibility(View.GONE);
        this.pcpe.textColorGrid.setVisibility(View.GONE);
        this.pcpe.textShadowGrid.setVisibility(View.VISIBLE);
        this.pcpe.linkLayout.setVisibility(View.GONE);
        this.pcpe.borderLayout.setVisibility(View.VISIBLE);
        // A new ExploreListAdapter is built on every click and stored in styleAdapter. It uses the
        // same layout and exploreItems as the list tab's grid adapter.
        this.pcpe.styleAdapter = new ExploreListAdapter(pcpe, R.layout.pcpe_file_asd_explore_16, StickerConstants.exploreItems, pcpe);
        // Setting the adapter replaces any earlier one on textShadowGrid, so the grid's contents
        // are rebuilt on each click.
        this.pcpe.textShadowGrid.setAdapter(pcpe.styleAdapter);
    }
}
