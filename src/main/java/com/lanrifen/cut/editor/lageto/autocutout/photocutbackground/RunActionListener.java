/*
 * Click handler that only delegates to the editor's runAction, so all the behaviour lives there.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

class RunActionListener implements View.OnClickListener {
    final Pcpe_Class_9 editor;

    RunActionListener(Pcpe_Class_9 editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        this.editor.runAction();
    }
}
