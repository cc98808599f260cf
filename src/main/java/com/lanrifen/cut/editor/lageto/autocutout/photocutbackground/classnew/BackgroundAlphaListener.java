/*
 * Sets the alpha of the sticker text's background from a seek bar, keeping the red, green and blue
 * of the shared backgroundColor field on pcpe.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final Pcpe_Class_35 pcpe;

    BackgroundAlphaListener(Pcpe_Class_35 pcpe) {
        this.pcpe = pcpe;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Progress goes in directly as alpha, which Color.argb expects in 0 to 255, and only the
        // RGB parts of backgroundColor are read. For example, progress 128 with backgroundColor
        // 0xFF3366 gives 0x80FF3366, about half transparent.
        pcpe.stickerText.setBackgroundColor(
                Color.argb(progress, Color.red(this.pcpe.backgroundColor), Color.green(this.pcpe.backgroundColor),
                        Color.blue(this.pcpe.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
