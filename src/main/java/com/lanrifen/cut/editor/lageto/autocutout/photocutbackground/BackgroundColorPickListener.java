/*
 * Receives the result of an AmbilWarna color dialog. On OK it stores the chosen color in the
 * activity's bgColor and paints the text input's background with it. Cancel changes nothing.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Port activity;

    BackgroundColorPickListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.bgColor = color;
        activity.textInput.setBackgroundColor(color);
    }
}
