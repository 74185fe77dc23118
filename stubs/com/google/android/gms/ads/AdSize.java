package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdSize (an ad service, not rebuilt here): the sizes the
 * launcher names.
 */
public class AdSize {

	/**
	 * Carries no width or height, unlike the real size.
	 */
	public static final AdSize SMART_BANNER = new AdSize();
}
