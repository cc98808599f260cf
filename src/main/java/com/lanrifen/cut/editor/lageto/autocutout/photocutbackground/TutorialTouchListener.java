/*
 * The stored "tut" value gates the hint swap, so it runs only at step 3, and storing 4 closes that
 * gate for both seek bars. Subclasses supply onProgressChanged, and the start-of-drag callback
 * does nothing.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.view.View;

/**
 * The part both ACt_LAnds seek bars share: the end of a drag at tutorial step 3 shows the last
 * hints, disables the buttons until the top layout is touched (ShowEditTouchListener) and stores
 * step 4, so whichever bar finishes first stops the other from repeating it.
 */
abstract class TutorialTouchListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * The activity handed in. The block below reaches its views only through ACt_LAnds statics, so
     * those must be set before any drag ends.
     */
    final ACt_LAnds activity;

    TutorialTouchListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // tutorial step
        if (ACt_LAnds.prefs.getInt("tut", 9) == 3) {
            ACt_LAnds.backLabel.setVisibility(View.GONE);
            ACt_LAnds.tutorialHintImage.setVisibility(View.GONE);
            ACt_LAnds.adjustLabel.setVisibility(View.GONE);
            ACt_LAnds.imageClickLabel.setVisibility(View.GONE);
            ACt_LAnds.seekBarClickLabel.setVisibility(View.GONE);
            ACt_LAnds.saveLabel.setVisibility(View.VISIBLE);
            ACt_LAnds.okLabel.setVisibility(View.VISIBLE);
            ACt_LAnds.removeLabel.setVisibility(View.VISIBLE);
            ACt_LAnds.changeBackButton.setEnabled(false);
            ACt_LAnds.cameraGalleryButton.setEnabled(false);
            ACt_LAnds.opacityButton.setEnabled(false);
            ACt_LAnds.resetButton.setEnabled(false);
            ACt_LAnds.removeButton.setEnabled(false);
            ACt_LAnds.saveButton.setEnabled(false);
            // ShowEditTouchListener gets this listener, which it can use to reach the activity
            // through the activity field.
            ACt_LAnds.topLayout.setOnTouchListener(new ShowEditTouchListener(this));
            SharedPreferences.Editor pEdit = ACt_LAnds.prefs.edit();
            pEdit.putInt("tut", 4);
            // commit stores step 4 before it returns, so a later drag end on either bar reads 4
            // and skips the block.
            pEdit.commit();
        }
    }
}
