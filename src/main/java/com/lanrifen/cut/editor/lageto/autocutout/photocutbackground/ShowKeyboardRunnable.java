/*
 * Runnable that asks the input method service to show the soft keyboard for the owner's textInput
 * field.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final TextFocusListener owner;

    ShowKeyboardRunnable(TextFocusListener textFocusListener) {
        owner = textFocusListener;
    }

    public void run(){
        // The Act_Port is reached through the focus listener's own owner field.
        InputMethodManager imm = (InputMethodManager) owner.owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT makes an implicit request, which the system may decline.
        imm.showSoftInput(owner.owner.textInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
