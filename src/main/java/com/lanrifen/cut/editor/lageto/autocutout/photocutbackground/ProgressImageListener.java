/*
 * Keeps a tile's progress bar in step with its icon load. The bar is reset to zero and shown when
 * loading starts, and hidden on completion or failure; ProgressUpdateListener moves it in between.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class ProgressImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

	final AdAppsAdapter adapter;
	private final ProgressBar progressBar;

	ProgressImageListener(AdAppsAdapter adapter, ProgressBar progressBar) {
		this.adapter = adapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingStarted(String s, View view) {
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String s, View view, com.nostra13.universalimageloader.core.assist.FailReason reason) {
		// Hiding the bar on failure as well means a broken icon URL does not leave a progress bar
		// showing.
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String s, View view, Bitmap bitmap) {
		progressBar.setVisibility(View.GONE);
	}

}
