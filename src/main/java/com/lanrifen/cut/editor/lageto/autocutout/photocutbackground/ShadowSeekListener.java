/*
 * Sets the text field's shadow from a seek bar, using progress as the alpha of the owner's
 * shadowColor and keeping its red, green and blue.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Port owner;

    ShadowSeekListener(Act_Port act_Port) {
        owner = act_Port;
    }

    public void onStartTrackingTouch(SeekBar sBar)
    {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Radius 0.01 and offset (-3, 3) are fixed, so only opacity changes; progress 255 gives an
        // opaque shadow shifted 3 px left and 3 px down.
        owner.textInput.setShadowLayer(0.01f, -3, 3, Color.argb(
                progress, Color.red(owner.shadowColor), Color.green(owner.shadowColor),
                Color.blue(owner.shadowColor)));
    }

    public void onStopTrackingTouch(SeekBar sBar)
    {
    }
}
