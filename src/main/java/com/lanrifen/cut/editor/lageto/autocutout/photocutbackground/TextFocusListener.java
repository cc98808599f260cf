/*
 * Posts a ShowKeyboardRunnable to textInput on every focus change, gained or lost, so the keyboard
 * request runs after the change.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
    final Act_Port owner;

    TextFocusListener(Act_Port act_Port) {
        owner = act_Port;
    }

    public void onFocusChange(View v, boolean hasFocus){
        owner.textInput.post(new ShowKeyboardRunnable(this));
    }
}
