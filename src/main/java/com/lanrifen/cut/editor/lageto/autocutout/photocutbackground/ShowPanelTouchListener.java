/*
 * Touch handler, created by a ZoomSeekBarListener, that switches Act_Port's static views into the
 * bottom-panel state. It enables six tool buttons, hides eight caption texts and the top layout,
 * and shows the bottom layout and the font text.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
class ShowPanelTouchListener implements View.OnTouchListener {

    final ZoomSeekBarListener owner;

    ShowPanelTouchListener(ZoomSeekBarListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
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
        Act_Port.topLayout.setVisibility(View.GONE);

        Act_Port.bottomLayout.setVisibility(View.VISIBLE);
        Act_Port.fontText.setVisibility(View.VISIBLE);
        // Each call installs a fresh HidePanelTouchListener, so the next touch on the panel hides
        // it again. The whole switch runs on every touch action, not only the first.
        Act_Port.bottomLayout.setOnTouchListener(new HidePanelTouchListener(this));
        return true;
    }
}
