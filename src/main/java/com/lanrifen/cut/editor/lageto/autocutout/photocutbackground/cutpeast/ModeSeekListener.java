/*
 * Each progress change, whether from the user or set by code, becomes an offset at once; start and
 * stop of tracking do nothing.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.widget.SeekBar;

/**
 * Sets the editor's offset, the distance of the brush point above the finger; the seek bars hold
 * it shifted by 150 (see ACt_Eraser.selectTool).
 */
class ModeSeekListener implements SeekBar.OnSeekBarChangeListener {

	final ACt_Eraser activity;

	ModeSeekListener(ACt_Eraser activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress 150 gives offset 0, 200 gives 50, and 100 gives -50.
		activity.editorView.setOffset(progress - 150);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
