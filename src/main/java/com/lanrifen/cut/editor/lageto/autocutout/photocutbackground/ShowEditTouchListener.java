/*
 * On a touch, enables six editing buttons of ACt_LAnds, hides seven labels, the hint image and
 * topLayout, and shows overlayLayout with fontLabel. It then gives the overlay a
 * HideOverlayTouchListener, so a later touch on the overlay hides it again.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
class ShowEditTouchListener implements View.OnTouchListener {
    final TutorialTouchListener owner;

    ShowEditTouchListener(TutorialTouchListener tutorialTouchListener) {
        owner = tutorialTouchListener;
    }

    public boolean onTouch(View view, MotionEvent event) {
        ACt_LAnds.changeBackButton.setEnabled(true);
        ACt_LAnds.cameraGalleryButton.setEnabled(true);
        ACt_LAnds.opacityButton.setEnabled(true);
        ACt_LAnds.resetButton.setEnabled(true);
        ACt_LAnds.removeButton.setEnabled(true);
        ACt_LAnds.saveButton.setEnabled(true);

        ACt_LAnds.backLabel.setVisibility(View.GONE);
        ACt_LAnds.tutorialHintImage.setVisibility(View.GONE);
        ACt_LAnds.adjustLabel.setVisibility(View.GONE);
        ACt_LAnds.imageClickLabel.setVisibility(View.GONE);
        ACt_LAnds.saveLabel.setVisibility(View.GONE);
        ACt_LAnds.okLabel.setVisibility(View.GONE);
        ACt_LAnds.removeLabel.setVisibility(View.GONE);
        ACt_LAnds.seekBarClickLabel.setVisibility(View.GONE);
        ACt_LAnds.topLayout.setVisibility(View.GONE);
        ACt_LAnds.overlayLayout.setVisibility(View.VISIBLE);
        ACt_LAnds.fontLabel.setVisibility(View.VISIBLE);

        // The overlay listener is attached only once the overlay is visible, and each touch here
        // attaches a fresh one.
        ACt_LAnds.overlayLayout.setOnTouchListener(new HideOverlayTouchListener(this));
        // Returning true consumes the touch, so the view's own touch handling does not run.
        return true;
    }
}
