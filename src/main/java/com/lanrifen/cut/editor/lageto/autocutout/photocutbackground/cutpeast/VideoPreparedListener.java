/*
 * Looping is set before start, so playback repeats from the first run; the player used is the one
 * passed in, and the activity is not read.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.cutpeast;

import android.media.MediaPlayer;

/**
 * Starts the help video, looping, once it is ready.
 */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

	final ACt_Eraser activity;

	VideoPreparedListener(ACt_Eraser activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		mediaPlayer.setLooping(true);
		mediaPlayer.start();
	}

}
