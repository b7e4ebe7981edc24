/*
 * Stand-in for the ad service's banner size (Google Mobile Ads), which is not served here: just
 * the banner's height.
 */
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize SMART_BANNER = new AdSize(50);

	final int heightDp;

	private AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
