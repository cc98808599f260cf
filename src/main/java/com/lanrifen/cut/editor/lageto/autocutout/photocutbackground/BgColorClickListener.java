/*
 * Click handler that shows the colour picker dialog. It seeds the dialog with the activity's
 * selectedPosition and hands the result to BgColorPickedListener, which writes the picked colour
 * back to that same field.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import yuku.ambilwarna.AmbilWarnaDialog;
import android.view.View;

/**
 * Opens the colour picker for a plain background, starting at the last colour chosen.
 */
class BgColorClickListener implements View.OnClickListener {
    final ACt_LAnds activity;

    BgColorClickListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        new AmbilWarnaDialog(activity, activity.selectedPosition,
                new BgColorPickedListener(this)).show();
    }
}
