/*
 * Progress goes to setBrushSize unchanged, so a progress of 40 gives a 40-pixel brush; it runs on
 * each change, whether from the user or set by code.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.widget.SeekBar;

/**
 * Sets the brush size, in screen pixels.
 */
class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {

	final ACt_Eraser activity;

	SizeSeekListener(ACt_Eraser activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		activity.editorView.setBrushSize(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
