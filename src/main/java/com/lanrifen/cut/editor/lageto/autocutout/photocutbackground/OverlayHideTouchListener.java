/*
 * Installed by TouchOverlayListener on the shared bottom overlay. Any touch hides that overlay.
 * Returning true consumes the event, so views beneath it do not receive it.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class OverlayHideTouchListener implements View.OnTouchListener {
    final TouchOverlayListener owner;

    OverlayHideTouchListener(TouchOverlayListener owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        Act_Port.bottomLayout.setVisibility(View.GONE);
        return true;
    }
}
