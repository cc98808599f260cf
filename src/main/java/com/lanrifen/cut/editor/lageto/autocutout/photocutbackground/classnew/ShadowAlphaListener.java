/*
 * Sets the alpha of the sticker text's shadow from a seek bar, keeping the red, green and blue of
 * the shared shadowColor field on pcpe.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.classnew;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final Pcpe_Class_35 pcpe;

    ShadowAlphaListener(Pcpe_Class_35 pcpe) {
        this.pcpe = pcpe;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // The radius of 0.01 and the offset of -3, 3 pixels (left and down) are fixed, and only
        // the alpha follows progress. For example, progress 0 makes the shadow fully transparent.
        pcpe.stickerText.setShadowLayer(0.01f, -3f, 3f, Color.argb(progress, Color.red(this.pcpe.shadowColor),
                Color.green(this.pcpe.shadowColor), Color.blue(this.pcpe.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
