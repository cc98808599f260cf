/*
 * Seek-bar listener whose progress callback changes no state; its work happens on release. At
 * tutorial stage 3 it swaps the step hints for the save, OK and remove hints and disables all six
 * tool buttons. It then installs a TouchOverlayListener on the top overlay and stores stage 4.
 * That overlay's first touch re-enables the buttons and moves on to the bottom overlay.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

class SeekBarTutorialListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Port activity;

    SeekBarTutorialListener(Act_Port act) {
        activity = act;
    }

    @Override
    @SuppressLint("NewApi")
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progress += 0;
        progress = Act_Port.blurSeekBar.getMax() + 0;
        if (Act_Port.emptyImage != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {

            } else {
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // tutorial step
        if (Act_Port.prefs.getInt("tut", 9) == 3) {
            // Runs only when the stored stage is 3; a missing key reads as 9, so the step cannot
            // fire before the tutorial reaches it.
            Act_Port.backText.setVisibility(View.GONE);
            Act_Port.imageClicker1Text.setVisibility(View.GONE);
            Act_Port.adjustText.setVisibility(View.GONE);
            Act_Port.imageClickerText.setVisibility(View.GONE);
            Act_Port.seekBarClickerText.setVisibility(View.GONE);
            Act_Port.saveText.setVisibility(View.VISIBLE);
            Act_Port.okText.setVisibility(View.VISIBLE);
            Act_Port.removeText.setVisibility(View.VISIBLE);
            // With all six buttons disabled, the next input the tutorial expects is a touch on the
            // top overlay.
            Act_Port.backButton.setEnabled(false);
            Act_Port.cameraGalleryButton.setEnabled(false);
            Act_Port.opacityButton.setEnabled(false);
            Act_Port.resetButton.setEnabled(false);
            Act_Port.removeButton.setEnabled(false);
            Act_Port.saveButton.setEnabled(false);

            // The new listener keeps this instance as its owner.
            Act_Port.topLayout.setOnTouchListener(new TouchOverlayListener(this));

            // Once stage 4 is committed, releasing the bar again no longer matches stage 3, so
            // this step runs once.
            SharedPreferences.Editor pEdit = Act_Port.prefs.edit();
            pEdit.putInt("tut", 4);
            pEdit.commit();
        }
    }
}
