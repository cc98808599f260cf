/*
 * Seek bar listener for the Pcpe_Class_6 filter screen. Each progress change goes to the owner's
 * applyProgress, but only once an adjustmentHost exists. Starting or ending a drag does nothing.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.widget.SeekBar;

class FilterProgressListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Class_6 owner;

    FilterProgressListener(Pcpe_Class_6 owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Until a filter is chosen the bar only keeps its position.
        if (owner.adjustmentHost != null) {
            owner.applyProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
