/*
 * Click listener that closes the owning Act_Port screen by calling finish on it.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class FinishClickListener implements View.OnClickListener{
    final Act_Port owner;

    FinishClickListener(Act_Port act_Port) {
        owner = act_Port;
    }

    public void onClick(View v)
    {
        owner.finish();
    }
}
