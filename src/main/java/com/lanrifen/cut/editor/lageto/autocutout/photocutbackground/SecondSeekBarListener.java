/*
 * A seek bar handler that rebuilds the shown picture on every progress change. It always starts
 * from ACt_LAnds.cachedBitmap, so each step masks the same source and not the last masked result.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.widget.SeekBar;

/**
 * Re-masks the selected layer with the seek bar value and records that value in stickerIndex.
 * The end of a drag steps the tutorial.
 */
class SecondSeekBarListener extends TutorialTouchListener {

    SecondSeekBarListener(ACt_LAnds act) {
        super(act);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 is clamped to 1, so applyInsetMask never receives 0.
        int inset = progress == 0 ? 1 : progress;
        ACt_LAnds.pictureView.setImageBitmap(activity.applyInsetMask(ACt_LAnds.cachedBitmap, inset));
        // The inset is also stored as the view's content description, as decimal text.
        ACt_LAnds.pictureView.setContentDescription(inset + "");
        activity.stickerIndex = inset;
    }
}
