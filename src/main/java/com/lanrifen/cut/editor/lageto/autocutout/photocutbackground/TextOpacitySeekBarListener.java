/*
 * A seek bar handler for the opacity of the text background. It reads backgroundColor on every
 * change, so a colour picked elsewhere is used from the next move on.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * progress becomes the alpha, 0 to 255, of the text background over backgroundColor's RGB.
 */
class TextOpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ACt_LAnds activity;

    TextOpacitySeekBarListener(ACt_LAnds act) {
        activity = act;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the RGB of backgroundColor is kept, and its own alpha is replaced by progress.
        // Example: progress 128 with backgroundColor 0xFFFF0000 gives 0x80FF0000.
        activity.pictureEdit.setBackgroundColor(Color.argb(
                progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor),
                Color.blue(activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
