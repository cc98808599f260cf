/*
 * Turns byte progress from the image loader into a 0 to 100 value on a tile's progress bar.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.view.View;
import android.widget.ProgressBar;

class ProgressUpdateListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {

	final AdAppsAdapter adapter;
	private final ProgressBar progressBar;

	ProgressUpdateListener(AdAppsAdapter adapter, ProgressBar progressBar) {
		this.adapter = adapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String s, View view, int current, int total) {
		// Float math keeps the fraction until rounding: 512 of 2048 bytes gives 25, and 1 of 3
		// gives 33.
		progressBar.setProgress(Math.round(100.0F * current / total));
	}

}
