/*
 * A runnable that gets the InputMethodManager from the activity and asks it to show the keyboard
 * for pictureEdit. It reaches both through the TextEditFocusListener that created it.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Asks for the soft keyboard on the owner's pictureEdit.
 */
class TextEditKeyboardRunnable implements Runnable {
    final TextEditFocusListener owner;

    TextEditKeyboardRunnable(TextEditFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as one the user did not explicitly ask for.
        imm.showSoftInput(owner.activity.pictureEdit, InputMethodManager.SHOW_IMPLICIT);
    }
}
