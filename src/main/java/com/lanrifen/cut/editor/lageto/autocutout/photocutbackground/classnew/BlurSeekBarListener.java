/*
 * Tracks a seek bar's value in the activity's cascadeProgress. When the user releases the bar, it
 * rebuilds cascadeBitmap from PhotoCutApplication.cachedBitmap and shows it in cascadeImage. The
 * effect runs once per release rather than on every progress tick.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.widget.SeekBar;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.PhotoCutApplication;

class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Class_35 activity;

    BlurSeekBarListener(Pcpe_Class_35 pcpe_Class_35) {
        this.activity = pcpe_Class_35;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.cascadeProgress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // At zero the unprocessed cached bitmap is shown and the stored progress becomes 1, so
        // cascadeProgress is not left at 0 after this handler runs.
        if (activity.cascadeProgress == 0) {
            activity.cascadeProgress = 1;
            activity.cascadeBitmap = PhotoCutApplication.cachedBitmap;
        } else {
            activity.cascadeBitmap = activity.applyEffect(PhotoCutApplication.cachedBitmap, activity.cascadeProgress);
        }
        activity.cascadeImage.setImageBitmap(activity.cascadeBitmap);
    }
}
