/*
 * On OK from the color dialog, sets the text input's text color to the picked value. Unlike the
 * background and shadow listeners, it records the color in no activity field.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Port activity;

    TextColorPickListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textInput.setTextColor(color);
    }
}
