/*
 * Click handler that starts the Pcpe_Class_6 activity from the editor with an explicit intent and
 * no extras; the editor stays open.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Intent;
import android.view.View;

class OpenClass6Listener implements View.OnClickListener {
    final Pcpe_Class_9 editor;

    OpenClass6Listener(Pcpe_Class_9 editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        this.editor.startActivity(new Intent(this.editor, Pcpe_Class_6.class));
    }
}
