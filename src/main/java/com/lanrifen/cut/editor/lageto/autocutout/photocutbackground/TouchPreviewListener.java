/*
 * Press-and-hold comparison for the editor's preview: while a finger is down the preview shows
 * originalBitmap, and on release it shows the static resultBitmap again.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchPreviewListener implements View.OnTouchListener {
    final Pcpe_Class_9 editor;

    TouchPreviewListener(Pcpe_Class_9 editor) {
        this.editor = editor;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.editor.previewImage.setImageBitmap(this.editor.originalBitmap);
                break;
            case MotionEvent.ACTION_UP:
                this.editor.previewImage.setImageBitmap(Pcpe_Class_9.resultBitmap);
                break;
        }
        // Returning true for every action consumes the gesture, which keeps the UP event that
        // restores the result coming to this view.
        return true;
    }
}
