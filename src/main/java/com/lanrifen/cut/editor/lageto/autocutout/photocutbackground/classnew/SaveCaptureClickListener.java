/*
 * Bound to the save button in onCreate. A tap goes straight to saveImage, which needs the frame
 * laid out.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.view.View;

/**
 * Saves the photo with its stickers.
 */
class SaveCaptureClickListener implements View.OnClickListener {
    final Pcpe_Class_35 activity;

    SaveCaptureClickListener(Pcpe_Class_35 pcpe_Class_35) {
        this.activity = pcpe_Class_35;
    }

    @Override
    public void onClick(View view) {
        activity.saveImage();
    }
}
