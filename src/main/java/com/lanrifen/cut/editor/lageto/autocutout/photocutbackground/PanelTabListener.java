/*
 * Switches the editor's lower area to one text panel. Every tab of Pcpe_Class_9 is reset to the
 * plain background, the clicked one is highlighted and the keyboard is hidden. All grids and
 * panels are then hidden before the given panel is shown. The listener keeps no state of its own
 * and reads the editor's view fields, so onCreate must have bound them before any click.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

/**
 * Tab handler for one of the editor's four text panels (font, colour, background, shadow):
 * highlights the clicked tab, resets the others and shows only that panel.
 */
class PanelTabListener implements View.OnClickListener {
    final Pcpe_Class_9 editor;
    final View panel;

    PanelTabListener(Pcpe_Class_9 editor, View panel) {
        this.editor = editor;
        this.panel = panel;
    }

    public void onClick(View v) {
        this.editor.textTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.stickerTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.exploreTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.fontTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.colorTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.backgroundTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.shadowTab.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        // Runs after the reset of all seven tabs, so the clicked tab is the only one highlighted.
        v.setBackgroundResource(R.color.pcpe_back_pintpaint);
        Pcpe_Class_9.hideKeyboard(this.editor, this.editor.previewText);
        this.editor.stickerGrid.setVisibility(View.GONE);
        this.editor.exploreGrid.setVisibility(View.GONE);
        this.editor.fontPanel.setVisibility(View.GONE);
        this.editor.colorPanel.setVisibility(View.GONE);
        this.editor.backgroundPanel.setVisibility(View.GONE);
        this.editor.shadowPanel.setVisibility(View.GONE);
        this.panel.setVisibility(View.VISIBLE);
    }
}
