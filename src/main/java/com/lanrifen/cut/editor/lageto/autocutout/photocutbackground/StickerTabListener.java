/*
 * Switches the tool strip to the sticker tab. It highlights that tab, resets the other six tab
 * backgrounds, and hides the keyboard and the other panels. It then fills the now-visible sticker
 * grid with a new ShapeAdapter over the editor's shapeItems.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.ShapeAdapter;

class StickerTabListener implements View.OnClickListener {
    final Pcpe_Class_9 editor;

    StickerTabListener(Pcpe_Class_9 editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        this.editor.textTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.stickerTab.setBackgroundResource(R.color.pcpe_back_pintpaint);
        this.editor.exploreTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.fontTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.colorTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.backgroundTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.shadowTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        Pcpe_Class_9.hideKeyboard(this.editor, this.editor.previewText);
        // This is the reverse of the explore handler: stickerGrid and exploreGrid swap visibility,
        // and the four other panels stay GONE.
        this.editor.stickerGrid.setVisibility(View.VISIBLE);
        this.editor.exploreGrid.setVisibility(View.GONE);
        this.editor.fontPanel.setVisibility(View.GONE);
        this.editor.colorPanel.setVisibility(View.GONE);
        this.editor.backgroundPanel.setVisibility(View.GONE);
        this.editor.shadowPanel.setVisibility(View.GONE);
        // The adapter is rebuilt on each click, so any change made to shapeItems before the click
        // shows up on the grid.
        this.editor.shapeAdapter = new ShapeAdapter(this.editor, R.layout.pcpe_file_asd_explore_14, this.editor.shapeItems, this.editor);
        this.editor.stickerGrid.setAdapter(this.editor.shapeAdapter);
    }
}
