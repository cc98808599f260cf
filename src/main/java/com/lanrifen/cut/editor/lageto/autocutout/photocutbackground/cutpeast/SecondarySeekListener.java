/*
 * Progress goes to setThreshold unchanged, with no shift or scaling, on every change, whether from
 * the user or set by code; start and stop of tracking do nothing.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.widget.SeekBar;

/**
 * Sets the colour threshold of the auto tool.
 */
class SecondarySeekListener implements SeekBar.OnSeekBarChangeListener {

	final ACt_Eraser activity;

	SecondarySeekListener(ACt_Eraser activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		activity.editorView.setThreshold(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
