/*
 * Click listener that passes the fixed drawable pcpe_img_320 to the owner's setImageFromResource
 * whenever its view is clicked.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class SelectImage320Listener implements View.OnClickListener {
    final Act_Port owner;

    SelectImage320Listener(Act_Port act_Port) {
        owner = act_Port;
    }

    public void onClick(View v)
    {
        owner.setImageFromResource(R.drawable.pcpe_img_320);
    }
}
