/*
 * Selects the first text-tools tab by giving textImage1 the highlight color and resetting the
 * other six images to the plain drawable. It then toggles the soft keyboard through the input
 * method service.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener implements View.OnClickListener {
    final Act_Port activity;

    ShowKeyboardClickListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.textImage1.setBackgroundResource(R.color.pcpe_back_pintpaint);
        activity.textImage2.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage3.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage4.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage5.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage6.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        activity.textImage7.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when hidden and hides it when shown, so repeated
        // clicks alternate. SHOW_FORCED asks for it to stay up until closed explicitly.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
