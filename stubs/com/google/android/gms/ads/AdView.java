package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' banner view (an ad service, not rebuilt here): it shows no ad,
 * but keeps the request it was given and whether it is paused or destroyed.
 */
public class AdView extends View {

	private AdRequest request;
	private boolean paused;
	private boolean destroyed;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Needs no size or unit id; the real one throws.
	 */
	public void loadAd(AdRequest request) {
		this.request = request;
	}

	public void resume() {
		paused = false;
	}

	public void pause() {
		paused = true;
	}

	public void destroy() {
		destroyed = true;
	}

	public AdRequest getRequest() {
		return request;
	}

	public boolean isPaused() {
		return paused;
	}

	public boolean isDestroyed() {
		return destroyed;
	}
}
