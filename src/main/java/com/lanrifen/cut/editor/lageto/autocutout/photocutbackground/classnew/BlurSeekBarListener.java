package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.widget.SeekBar;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.PhotoCutApplication;

class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Class_35 activity;

    BlurSeekBarListener(Pcpe_Class_35 pcpe_Class_35) {
        this.activity = pcpe_Class_35;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress is only recorded while dragging. The effect runs once, when the touch ends.
        activity.cascadeProgress = i;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Pcpe_Class_35 pcpe_Class_35 = activity;
        // At zero the cached bitmap is shown unchanged and progress becomes 1. applyEffect is
        // never called with 0.
        if (pcpe_Class_35.cascadeProgress == 0) {
            pcpe_Class_35.cascadeProgress = 1;
            pcpe_Class_35.cascadeBitmap = PhotoCutApplication.cachedBitmap;
        } else {
            pcpe_Class_35.cascadeBitmap = pcpe_Class_35.applyEffect(PhotoCutApplication.cachedBitmap, pcpe_Class_35.cascadeProgress);
        }
        pcpe_Class_35.cascadeImage.setImageBitmap(activity.cascadeBitmap);
    }
}
