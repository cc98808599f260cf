/*
 * Base for the per-filter slider handlers. A subclass reads the host's shared filter through
 * getFilter and turns a 0 to 100 progress into its own parameter range with one of the mapProgress
 * forms.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Sets one filter's values from a progress of 0 to 100; each subclass casts getFilter() to its
 * filter class.
 */
abstract class BaseAdjuster {
	private final AdjustmentHost host;

	BaseAdjuster(AdjustmentHost host) {
		this.host = host;
	}

	/**
	 * Reads host.filter on every call, so a filter swapped on the host is seen by the next call.
	 */
	GPUImageFilter getFilter() {
		return host.filter;
	}

	/** Linear over 0..100: 0 gives start, 100 gives end, 50 the middle. */
	protected float mapProgress(int progress, float start, float end) {
		// Example: progress 25 from -0.3 to 0.3 gives 0.6 * 25 / 100 - 0.3 = -0.15.
		return (end - start) * progress / 100.0f + start;
	}

	/** As the float form, truncated toward zero. */
	protected int mapProgress(int progress, int start, int end) {
		// Example: progress 50 from 0 to 3 gives 3 * 50 / 100 = 1, with the half dropped.
		return (end - start) * progress / 100 + start;
	}

	public abstract void applyProgress(int progress);
}
