/*
 * Click handler that starts Pcpe_Class_9 again from within Pcpe_Class_9. No intent flags are set
 * and the current editor is not finished.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.Intent;
import android.view.View;

class RestartEditorListener implements View.OnClickListener {
    final Pcpe_Class_9 editor;

    RestartEditorListener(Pcpe_Class_9 editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        this.editor.startActivity(new Intent(this.editor, Pcpe_Class_9.class));
    }
}
