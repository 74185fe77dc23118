package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt here). No test device is
 * ever named, so isTestDevice answers false.
 */
public class AdRequest {

	private AdRequest() {
	}

	public boolean isTestDevice(Context context) {
		return false;
	}

	public static class Builder {

		/**
		 * The builder takes no settings, unlike the real one.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
