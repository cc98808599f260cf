/*
 * Ends the tutorial overlay step that SeekBarTutorialListener sets up on the top overlay. Its
 * touch re-enables all six tool buttons, hides every tutorial hint and the top overlay, and shows
 * the bottom overlay along with fontText. It then hands the bottom overlay an
 * OverlayHideTouchListener, so the next touch there hides it.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchOverlayListener implements View.OnTouchListener {
    final SeekBarTutorialListener owner;

    TouchOverlayListener(SeekBarTutorialListener owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // These six buttons are the ones disabled at stage 4; enabling them here returns normal
        // editing.
        Act_Port.backButton.setEnabled(true);
        Act_Port.cameraGalleryButton.setEnabled(true);
        Act_Port.opacityButton.setEnabled(true);
        Act_Port.resetButton.setEnabled(true);
        Act_Port.removeButton.setEnabled(true);
        Act_Port.saveButton.setEnabled(true);
        Act_Port.backText.setVisibility(View.GONE);
        Act_Port.imageClicker1Text.setVisibility(View.GONE);
        Act_Port.adjustText.setVisibility(View.GONE);
        Act_Port.imageClickerText.setVisibility(View.GONE);
        Act_Port.saveText.setVisibility(View.GONE);
        Act_Port.okText.setVisibility(View.GONE);
        Act_Port.removeText.setVisibility(View.GONE);
        Act_Port.seekBarClickerText.setVisibility(View.GONE);
        // Hiding the top overlay stops it from catching further touches, so this handler acts once
        // per install.
        Act_Port.topLayout.setVisibility(View.GONE);
        Act_Port.bottomLayout.setVisibility(View.VISIBLE);
        Act_Port.fontText.setVisibility(View.VISIBLE);

        // The new listener keeps this instance as its owner.
        Act_Port.bottomLayout.setOnTouchListener(new OverlayHideTouchListener(this));
        // Consumes the touch so the tap that dismisses the overlay is not also passed to views
        // below.
        return true;
    }
}
