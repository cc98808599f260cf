package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.MotionEvent;
import android.view.View;

class PressToPreviewListener implements View.OnTouchListener {
    final Pcpe_Class_22 owner;

    PressToPreviewListener(Pcpe_Class_22 owner) {
        this.owner = owner;
    }

     @Override
     public boolean onTouch(View view, MotionEvent motionEvent) {
        // Show the original while pressed, the processed image once released
        switch (motionEvent.getAction()) {
            // 0 is ACTION_DOWN and 1 is ACTION_UP; returning true keeps the rest of the gesture
            // coming here.
            case 0:
                this.owner.imageView.setImageBitmap(this.owner.originalBitmap);
                break;
            case 1:
                this.owner.imageView.setImageBitmap(this.owner.processedBitmap);
                break;
        }

        return true;
     }
}
