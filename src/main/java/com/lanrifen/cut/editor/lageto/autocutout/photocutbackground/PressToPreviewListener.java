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
            // Returning true keeps the rest of the gesture coming here.
            case MotionEvent.ACTION_DOWN:
                this.owner.imageView.setImageBitmap(this.owner.originalBitmap);
                break;
            case MotionEvent.ACTION_UP:
                this.owner.imageView.setImageBitmap(this.owner.processedBitmap);
                break;
        }

        return true;
     }
}
