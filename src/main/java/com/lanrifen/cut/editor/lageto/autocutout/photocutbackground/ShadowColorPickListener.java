/*
 * On OK, stores the picked color as shadowColor and gives the text input a shadow of that color.
 * The shadow has a 0.01 blur radius and is offset 3 pixels left and 3 down.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Port activity;

    ShadowColorPickListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        activity.textInput.setShadowLayer(0.01f, -3, 3, color);
    }
}
