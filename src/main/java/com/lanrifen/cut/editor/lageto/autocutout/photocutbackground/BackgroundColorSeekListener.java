/*
 * Turns a seek bar's progress into the alpha of the text field's background, keeping the red,
 * green and blue of the owner's bgColor.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Port owner;

    BackgroundColorSeekListener(Act_Port act_Port) {
        owner = act_Port;
    }

    public void onStartTrackingTouch(SeekBar sBar)
    {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is passed straight in as alpha, so it expects 0 to 255; for example, progress
        // 128 over an opaque red bgColor gives a half-transparent red background.
        owner.textInput.setBackgroundColor(Color.argb(
                progress, Color.red(owner.bgColor), Color.green(owner.bgColor),
                Color.blue(owner.bgColor)));
    }

    public void onStopTrackingTouch(SeekBar sBar)
    {
    }
}
