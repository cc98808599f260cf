/*
 * Click handler that starts Pcpe_Class_20 and passes it the editor layout's current pixel height
 * under the extra key forcal.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Intent;
import android.view.View;

class OpenClass20Listener implements View.OnClickListener {
    final Pcpe_Class_9 editor;

    OpenClass20Listener(Pcpe_Class_9 editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        Intent i = new Intent(this.editor, Pcpe_Class_20.class);
        // getHeight returns 0 until the layout has been measured, and the receiver then gets 0.
        i.putExtra("forcal", this.editor.editorLayout.getHeight());
        this.editor.startActivity(i);
    }
}
