/*
 * Dialog button handler in ACt_LAnds that clears the current picture. It hides the seek bar panel,
 * the filter bar and the remove button, sets two static shown flags, empties the centre layout and
 * the main image, and makes the frame transparent. It then drops the static pictureView and closes
 * the dialog.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

class ResetCanvasListener implements View.OnClickListener {
    private final Dialog dialog;
    final ACt_LAnds activity;

    ResetCanvasListener(ACt_LAnds activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        ACt_LAnds.seekBarPanel.setVisibility(View.GONE);
        ACt_LAnds.shownFlagU = true;
        ACt_LAnds.bottomFilterLayout.setVisibility(View.GONE);
        ACt_LAnds.shownFlagS = true;
        // INVISIBLE rather than GONE keeps the remove button's space in the layout.
        ACt_LAnds.removeButton.setVisibility(View.INVISIBLE);
        this.activity.centreImageLayout.removeAllViews();
        this.activity.mainImage.setImageBitmap(null);
        this.activity.imageFrame.setBackgroundColor(Color.TRANSPARENT);
        ACt_LAnds.pictureView = null;
        // The dialog is cancelled only after every reset step has run.
        this.dialog.cancel();
    }
}
