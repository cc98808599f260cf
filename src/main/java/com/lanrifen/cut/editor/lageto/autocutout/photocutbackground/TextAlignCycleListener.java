/*
 * Cycles the text input's horizontal gravity on each click, using activity.zoomLevel as the cycle
 * position. It swaps the sixth tab image's icon to match and gives that tab the highlight while
 * resetting the other six.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.Gravity;
import android.view.View;

class TextAlignCycleListener implements View.OnClickListener {
    final Act_Port activity;

    TextAlignCycleListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.textImage1.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage2.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage3.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage4.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage5.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage6.setBackgroundResource(R.color.pcpe_back_pintpaint);
        activity.textImage7.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);

        // cycles left -> right -> centre alignment
        if (activity.zoomLevel == 1) {
            // Trace: zoomLevel 1 becomes 2 with LEFT, 2 becomes 3 with RIGHT, and 3 returns to 1
            // with CENTER. Any value outside 1 to 3 leaves gravity and icon unchanged, though the
            // tab highlight above is still applied.
            activity.zoomLevel = 2;
            activity.textInput.setGravity(Gravity.LEFT);
            activity.textImage6.setImageResource(R.drawable.pcpe_txt_11);
        } else if (activity.zoomLevel == 2) {
            activity.zoomLevel = 3;
            activity.textInput.setGravity(Gravity.RIGHT);
            activity.textImage6.setImageResource(R.drawable.pcpe_txt_5);
        } else if (activity.zoomLevel == 3) {
            activity.zoomLevel = 1;
            activity.textInput.setGravity(Gravity.CENTER);
            activity.textImage6.setImageResource(R.drawable.pcpe_txt_4);
        }
    }
}
