/*
 * A seek bar handler for the shadow opacity. It reads shadowColor, which ShadowColorPickListener2
 * sets, on every change, so the latest picked colour is used.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * progress becomes the shadow alpha over shadowColor's RGB; the shadow is hard, 3 px left and 3 px down.
 */
class TextShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ACt_LAnds activity;

    TextShadowSeekBarListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The colour's own alpha is dropped. Example: progress 64 with shadowColor 0xFF000000
        // gives 0x40000000, and progress 0 makes the shadow fully transparent.
        activity.pictureEdit.setShadowLayer(0.01f, -3, 3, Color.argb(
                progress, Color.red(activity.shadowColor), Color.green(activity.shadowColor),
                Color.blue(activity.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
