/*
 * Blur slider listener built on TutorialTouchListener that only overrides onProgressChanged with
 * an empty body, leaving the rest to the parent.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.widget.SeekBar;

/**
 * The blur slider: moving it has no effect; the end of a drag steps the tutorial.
 */
class BlurSeekBarListener extends TutorialTouchListener {

    BlurSeekBarListener(ACt_LAnds act) {
        super(act);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
}
