/*
 * Applies the seek-bar value as the second argument of activity.maskBitmap on the shared preview
 * bitmap and shows the result in emptyImage. The value is also recorded in the view's content
 * description and in stickerIndex. Releasing the bar at tutorial stage 3 advances it to 4. That
 * step swaps the step hints for the save, OK and remove hints, disables the tool buttons and
 * installs a ShowPanelTouchListener on the top overlay.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Port activity;

    ZoomSeekBarListener(Act_Port act) {
        activity = act;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
        // Progress 0 is raised to 1, so maskBitmap never receives 0; for example 0 yields 1, while
        // 5 passes through as 5.
        if (progress == 0) {
            Act_Port.emptyImage.setImageBitmap(activity.maskBitmap(Act_Port.previewBitmap, 1));
            // The content description always mirrors the value actually applied, so it reads 1,
            // never 0.
            Act_Port.emptyImage.setContentDescription("1");
            activity.stickerIndex = 1;
        } else {
            Act_Port.emptyImage.setImageBitmap(activity.maskBitmap(Act_Port.previewBitmap, progress));
            // Concatenating with an empty string turns the int into its decimal text, e.g. 5
            // becomes "5".
            Act_Port.emptyImage.setContentDescription(progress + "");
            // stickerIndex holds the same value as the content description, kept as a number.
            activity.stickerIndex = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar){
        // tutorial step
        if (Act_Port.prefs.getInt("tut", 9) == 3) {
            // Runs only when the stored stage is 3, the same stage SeekBarTutorialListener checks
            // on release; a missing key reads as 9 and skips this.
            Act_Port.backText.setVisibility(View.GONE);
            Act_Port.imageClicker1Text.setVisibility(View.GONE);
            Act_Port.adjustText.setVisibility(View.GONE);
            Act_Port.imageClickerText.setVisibility(View.GONE);
            Act_Port.seekBarClickerText.setVisibility(View.GONE);
            Act_Port.saveText.setVisibility(View.VISIBLE);
            Act_Port.okText.setVisibility(View.VISIBLE);
            Act_Port.removeText.setVisibility(View.VISIBLE);
            // All six tool buttons are disabled, so the next expected input is a touch on the top
            // overlay.
            Act_Port.backButton.setEnabled(false);
            Act_Port.cameraGalleryButton.setEnabled(false);
            Act_Port.opacityButton.setEnabled(false);
            Act_Port.resetButton.setEnabled(false);
            Act_Port.removeButton.setEnabled(false);
            Act_Port.saveButton.setEnabled(false);

            // The new listener keeps this instance as its owner.
            Act_Port.topLayout.setOnTouchListener(new ShowPanelTouchListener(this));

            // Once stage 4 is committed, later releases no longer match stage 3, so this block
            // runs once.
            SharedPreferences.Editor pEdit = Act_Port.prefs.edit();
            pEdit.putInt("tut", 4);
            pEdit.commit();
        }
    }
}
