/*
 * Touch listener that hides the static overlayLayout of ACt_LAnds on any touch.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.MotionEvent;
import android.view.View;

class HideOverlayTouchListener implements View.OnTouchListener {
    final ShowEditTouchListener owner;

    HideOverlayTouchListener(ShowEditTouchListener showEditTouchListener) {
        owner = showEditTouchListener;
    }

    public boolean onTouch(View view, MotionEvent event) {
        ACt_LAnds.overlayLayout.setVisibility(View.GONE);
        // Returning true consumes the touch, so the view's own touch handling does not run.
        return true;
    }
}
