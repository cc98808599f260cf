/*
 * Result handler of the colour picker that BgColorClickListener opens. It reaches the activity
 * through its owner and changes the activity's static panel views and flags directly; a cancel
 * leaves everything as it was. On OK it also runs tutorial step 0: with a stored "tut" of 0 it
 * shows the hint image, enables only the camera and gallery button and commits 1, so the following
 * step waits for a picked creation.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Turns the picked colour into a plain background. It fills the frame, clears the main image
 * and closes both panels.
 */
class BgColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final BgColorClickListener owner;

    BgColorPickedListener(BgColorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.activity.imageFrame.setBackgroundColor(color);
        // Stored so the next picker opens at this colour.
        owner.activity.selectedPosition = color;
        // Match-parent in both directions stretches the coloured frame over its whole parent.
        owner.activity.imageFrame.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        // Clearing the bitmap leaves only the colour visible in the frame.
        owner.activity.mainImage.setImageBitmap(null);
        ACt_LAnds.seekBarPanel.setVisibility(View.GONE);
        ACt_LAnds.shownFlagU = true;
        ACt_LAnds.bottomFilterLayout.setVisibility(View.GONE);
        ACt_LAnds.shownFlagS = true;
        // tutorial step
        if (ACt_LAnds.prefs.getInt("tut", 9) == 0) {
            ACt_LAnds.backLabel.setVisibility(View.GONE);
            ACt_LAnds.tutorialHintImage.setVisibility(View.VISIBLE);
            ACt_LAnds.changeBackButton.setEnabled(false);
            ACt_LAnds.cameraGalleryButton.setEnabled(true);
            ACt_LAnds.opacityButton.setEnabled(false);
            ACt_LAnds.resetButton.setEnabled(false);
            ACt_LAnds.removeButton.setEnabled(false);
            ACt_LAnds.saveButton.setEnabled(false);
            SharedPreferences.Editor pEdit = ACt_LAnds.prefs.edit();
            pEdit.putInt("tut", 1);
            // commit writes synchronously, so a read that follows at once already sees step 1.
            pEdit.commit();
        }
    }
}
