/*
 * Opens an AmbilWarna color dialog preset to the activity's selectedIndex. It hands the result to
 * a ColorPickedListener, which reaches the activity through this listener's field.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerOpenListener implements
        View.OnClickListener {
    final Act_Port activity;

    ColorPickerOpenListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(activity,
                activity.selectedIndex, new ColorPickedListener(this));
        dialog.show();
    }
}
