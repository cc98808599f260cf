/*
 * Stand-in for Google Mobile Ads' AdRequest and its Builder: holds the test device and the
 * child-directed flag the app sets. No ad service is rebuilt, so nothing reads them.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {

	/** Error code the stand-in loads report: no ad to show. */
	static final int ERROR_NO_FILL = 3;

	final List<String> testDevices;
	final boolean childDirected;

	AdRequest(Builder builder) {
		testDevices = new ArrayList<>(builder.testDevices);
		childDirected = builder.childDirected;
	}

	public static class Builder {

		final List<String> testDevices = new ArrayList<>();
		boolean childDirected;

		public Builder addTestDevice(String deviceId) {
			testDevices.add(deviceId);
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			this.childDirected = childDirected;
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this);
		}
	}

}
