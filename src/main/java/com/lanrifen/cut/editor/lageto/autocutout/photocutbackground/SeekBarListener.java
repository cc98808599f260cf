/*
 * Maps a seek bar to the border blur radius of the Pcpe_Class_1 screen, and redraws the preview on
 * every change.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final Pcpe_Class_1 activity;

	SeekBarListener(Pcpe_Class_1 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
								  boolean fromUser) {
		// fromUser is not checked, so setting progress from code also rebuilds the image. The
		// image is rebuilt from sourceBitmap using the borderColor that the color picker also
		// sets.
		activity.blurRadius = progress;
		activity.originalBitmap = activity.addBorder(activity.sourceBitmap, activity.blurRadius, activity.borderColor);
		activity.centreImage.setImageBitmap(activity.originalBitmap);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
