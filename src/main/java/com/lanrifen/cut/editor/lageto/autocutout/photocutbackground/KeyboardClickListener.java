/*
 * Click handler for the keyboard tool of the text dialog. It gives the keyboard icon the highlight
 * colour and resets the other six tool icons to the plain background, so only one tool looks
 * selected. It then toggles the soft keyboard through the system InputMethodManager.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Highlights the keyboard tool and toggles the soft keyboard for the text input.
 */
class KeyboardClickListener implements View.OnClickListener {
    final ACt_LAnds activity;
    final LinearLayout numberLayout;

    KeyboardClickListener(ACt_LAnds act, LinearLayout numberLayout) {
        activity = act;
        this.numberLayout = numberLayout;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardIcon.setBackgroundResource(R.color.pcpe_back_pintpaint);
        activity.styleIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.colorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.backColorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.shadowIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.lineIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.okColorIcon.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden. When it is shown, the toggle hides
        // it with HIDE_IMPLICIT_ONLY, which leaves in place a keyboard that was opened explicitly.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
