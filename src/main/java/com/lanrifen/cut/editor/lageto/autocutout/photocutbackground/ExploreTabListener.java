/*
 * Switches the editor's tool strip to the explore tab. It highlights that tab, resets the other
 * six tabs to the plain drawable, hides the keyboard and every other panel, and then shows the
 * explore grid filled with the pattern list.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.PatternAdapter;
import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction.StickerConstants;

class ExploreTabListener implements View.OnClickListener {
    final Pcpe_Class_9 editor;

    ExploreTabListener(Pcpe_Class_9 editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        this.editor.textTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.stickerTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.exploreTab.setBackgroundResource(R.color.pcpe_back_pintpaint);
        this.editor.fontTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.colorTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.backgroundTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.shadowTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        // Closes the soft keyboard that the text tab may have opened for previewText.
        Pcpe_Class_9.hideKeyboard(this.editor, this.editor.previewText);
        this.editor.stickerGrid.setVisibility(View.GONE);
        this.editor.exploreGrid.setVisibility(View.VISIBLE);
        this.editor.fontPanel.setVisibility(View.GONE);
        this.editor.colorPanel.setVisibility(View.GONE);
        this.editor.backgroundPanel.setVisibility(View.GONE);
        this.editor.shadowPanel.setVisibility(View.GONE);
        // A new PatternAdapter is built on every click and stored in the editor's field, so that
        // field always refers to the adapter currently on the grid. The editor is passed twice, as
        // the context and as the last argument.
        this.editor.patternAdapter = new PatternAdapter(this.editor, R.layout.pcpe_file_asd_explore_16, StickerConstants.patterns, this.editor);
        this.editor.exploreGrid.setAdapter(this.editor.patternAdapter);
    }
}
