/*
 * Click handler that finishes the editor activity it was built with, returning to the screen
 * beneath it in the back stack.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {
    final Pcpe_Class_9 editor;

    FinishActivityListener(Pcpe_Class_9 editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        this.editor.finish();
    }
}
