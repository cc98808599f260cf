/*
 * Seek bar listener that reprocesses the owner's original bitmap through blurImage at each new
 * progress value and shows the result; start and stop of tracking do nothing.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.widget.SeekBar;

class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Class_22 owner;

    ProgressChangeListener(Pcpe_Class_22 owner) {
        this.owner = owner;
    }

     @Override
     public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
         owner.progress = progress;
         // Always starts from the original bitmap, so effects never stack; it runs on every
         // change, whether or not the user made it.
         owner.processedBitmap = owner.blurImage(owner.originalBitmap, owner.strength, owner.progress);
         owner.imageView.setImageBitmap(owner.processedBitmap);
     }

     @Override
     public void onStartTrackingTouch(SeekBar seekBar) {
     }

     @Override
     public void onStopTrackingTouch(SeekBar seekBar) {
     }
}
