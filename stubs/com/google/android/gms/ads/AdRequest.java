/*
 * Stand-in for the ad service's ad request (Google Mobile Ads), which is not served here. It
 * carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
