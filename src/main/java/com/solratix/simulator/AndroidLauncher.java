/*
 * Hosts the libGDX game inside an Android activity, lays a banner ad over it, and serves as the
 * game's ActionResolver for interstitial ads. onCreate stacks the game view and the banner in one
 * RelativeLayout. The lifecycle callbacks pass pause, resume and destroy on to the banner. No
 * interstitial is loaded at startup: the first showOrLoadInterstital call loads one, and the
 * listener set in onCreate shows it when loading finishes. Later calls show an interstitial
 * directly whenever one is already loaded.
 */
package com.solratix.simulator;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.torlavik.ActionResolver;
import com.torlavik.traingame.TraingGame;

public class AndroidLauncher extends AndroidApplication implements ActionResolver {

	protected View gameView;
	protected AdView adView;
	private InterstitialAd interstitialAd;
	private final int adsId = 123;
	private RelativeLayout layout;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-0000000000000000/1111111111";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		layout = new RelativeLayout(this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(params);
		AdView admobView = createAdView();
		startAdvertising(admobView);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);

		// Show the interstitial as soon as it has loaded.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitialAd.show();
			}

			@Override
			public void onAdClosed() {
			}
		});

		// Passing this activity lets the game ask for interstitials through the ActionResolver
		// interface, without depending on Android classes.
		gameView = initializeForView(new TraingGame(this), config);
		layout.addView(gameView);
		setContentView(layout);
		// The banner is added after the game view, so it is drawn on top of the game at the top
		// edge rather than placed beside it.
		layout.addView(admobView);
	}

	private AdView createAdView() {
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Pinned to the top edge and stretched to full width, with its height set by the smart
		// banner size.
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		adView.setLayoutParams(params);
		adView.setBackgroundColor(Color.BLACK);
		return adView;
	}

	private void startAdvertising(AdView adView) {
		AdRequest adRequest = new AdRequest.Builder().build();
		System.out.println("Test Mode Check :" + adRequest.isTestDevice(this));
		adView.loadAd(adRequest);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume(); // This resume method reactivates the ad (resumes
								// rotation of ads)
		}
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {

		if (adView != null) {
			adView.pause();
		}

		super.onPause();
	}

	@Override
	public void showOrLoadInterstital() {
		// Game code calls this from the libGDX rendering thread, so the ad check and load are
		// posted to the Android UI thread.
		try {
			runOnUiThread(new Runnable() {
				public void run() {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					} else {
						loadInterstitialAd();
					}
				}
			});
		} catch (Exception e) {
			
		}
	}

	private void loadInterstitialAd() {
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(interstitialRequest);
	}

}
