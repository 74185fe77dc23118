package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt here). Loading makes
 * it loaded at once and tells the listener; show shows the loaded ad, which the stand-in
 * dismisses at once, and counts it.
 */
public class InterstitialAd {

	private AdListener listener = new AdListener() {
	};
	private boolean loaded;
	private int shownCount;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		// Loaded at once; the real load is asynchronous.
		listener.onAdLoaded();
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		shownCount++;
		listener.onAdClosed();
	}

	public int getShownCount() {
		return shownCount;
	}
}
