package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener (an ad service, not rebuilt here): the callbacks
 * that the stand-in ads in this folder call.
 */
public abstract class AdListener {

	/**
	 * Only two callbacks; the real class has more.
	 */
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
