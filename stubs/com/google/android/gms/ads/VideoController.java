/*
 * Stand-in for Google Mobile Ads' VideoController of a native ad: keeps the lifecycle callbacks
 * it is given. No ad video ever plays here, so they are never called.
 */
package com.google.android.gms.ads;

public class VideoController {

	private VideoLifecycleCallbacks callbacks;

	public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
		this.callbacks = callbacks;
	}

	public abstract static class VideoLifecycleCallbacks {

		public void onVideoEnd() {
		}
	}

}
