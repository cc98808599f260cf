/*
 * A tab handler that marks lineIcon as active and resets the other six icons. It then moves the
 * text gravity one step along a three-state cycle kept in the activity's stepIndex. Unlike the
 * other tab handlers, it leaves the keyboard, the grids and the extra rows as they are.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Cycles the text alignment on each click: left, right, then centre.
 */
class TextOutlineClickListener implements View.OnClickListener {
    final ACt_LAnds activity;
    final LinearLayout numberLayout;

    TextOutlineClickListener(ACt_LAnds act, LinearLayout numberLayout) {
        activity = act;
        this.numberLayout = numberLayout;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.styleIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.colorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.backColorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.shadowIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.lineIcon.setBackgroundResource(R.color.pcpe_back_pintpaint);
        activity.okColorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        // stepIndex holds the alignment state: 1 sets LEFT next, 2 sets RIGHT, 3 sets CENTER and
        // wraps back to 1.
        if (activity.stepIndex == 1) {
            activity.stepIndex = 2;
            activity.pictureEdit.setGravity(Gravity.LEFT);
            // lineIcon's image changes along with each state: pcpe_txt_11 goes with LEFT,
            // pcpe_txt_5 with RIGHT and pcpe_txt_4 with CENTER.
            activity.lineIcon.setImageResource(R.drawable.pcpe_txt_11);
        } else if (activity.stepIndex == 2) {
            activity.stepIndex = 3;
            activity.pictureEdit.setGravity(Gravity.RIGHT);
            activity.lineIcon.setImageResource(R.drawable.pcpe_txt_5);
        } else if (activity.stepIndex == 3) {
            activity.stepIndex = 1;
            activity.pictureEdit.setGravity(Gravity.CENTER);
            activity.lineIcon.setImageResource(R.drawable.pcpe_txt_4);
        }
    }
}
