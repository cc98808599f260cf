/*
 * Cycles the sticker text's horizontal alignment on each click, with pcpe.stateIndex as shared
 * state: 1 is centre, 2 left and 3 right. It highlights textIcon6 and swaps that icon's image to
 * match the new alignment.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.view.Gravity;
import android.view.View;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;

class GravityToggleListener implements View.OnClickListener {

    final Pcpe_Class_35 pcpe;

    GravityToggleListener(Pcpe_Class_35 pcpe) {
        this.pcpe = pcpe;
    }

    @Override
    public void onClick(View v) {
        // Every icon's background is reset, and only textIcon6 gets the highlight colour as the
        // active tool.
        pcpe.textIcon1.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        pcpe.textIcon2.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        pcpe.textIcon3.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        pcpe.textIcon4.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        pcpe.textIcon5.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        pcpe.textIcon6.setBackgroundResource(R.color.pcpe_back_pintpaint);
        pcpe.textIcon7.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);

        // Cycles text alignment: center -> left -> right -> center
        if (pcpe.stateIndex == 1) {
            // Only the values 1, 2 and 3 change anything. Any other stateIndex leaves the gravity
            // and the icon image as they were, although the highlight above still applies.
            pcpe.stateIndex = 2;
            // Gravity.LEFT and Gravity.RIGHT are absolute, so they do not flip in right-to-left
            // layouts.
            pcpe.stickerText.setGravity(Gravity.LEFT);
            pcpe.textIcon6.setImageResource(R.drawable.pcpe_txt_11);
        } else if (pcpe.stateIndex == 2) {
            pcpe.stateIndex = 3;
            pcpe.stickerText.setGravity(Gravity.RIGHT);
            pcpe.textIcon6.setImageResource(R.drawable.pcpe_txt_5);
        } else if (pcpe.stateIndex == 3) {
            // Wraps back to 1 so the cycle repeats. For example, three clicks starting from 1 go
            // to 2, then 3, then 1.
            pcpe.stateIndex = 1;
            pcpe.stickerText.setGravity(Gravity.CENTER);
            pcpe.textIcon6.setImageResource(R.drawable.pcpe_txt_4);
        }
    }
}
