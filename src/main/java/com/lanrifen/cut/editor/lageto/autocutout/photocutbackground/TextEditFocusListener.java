/*
 * A focus listener for pictureEdit that defers the keyboard request with View.post. The
 * TextEditKeyboardRunnable it creates reaches the activity through this listener.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

/**
 * On every focus change of the text input, posts the keyboard request so it runs after the
 * change.
 */
class TextEditFocusListener implements View.OnFocusChangeListener {
    final ACt_LAnds activity;

    TextEditFocusListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.pictureEdit.post(new TextEditKeyboardRunnable(this));
    }
}
