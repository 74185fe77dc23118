/*
 * Robolectric test of the Android launcher activity. It checks the view tree the launcher builds,
 * that the banner follows the activity's lifecycle, and the interstitial flow. It reads
 * launcher.gameView and launcher.adView directly, and reads the private interstitialAd field by
 * reflection.
 */
package com.solratix.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Starts the Android launcher under Robolectric, as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	private ActivityController<AndroidLauncher> controller;
	private AndroidLauncher launcher;

	@Before
	public void launch() {
		// setup takes the activity through create, start and resume and makes it visible, so each
		// test starts from a running activity.
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
	}

	@Test
	public void launchShowsTheGameUnderABanner() {
		ViewGroup content = launcher.findViewById(android.R.id.content);
		// The first child of the content frame is the layout the launcher set as its content view.
		RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
		assertSame(launcher.gameView, layout.getChildAt(0));
		// The game is the first child and the banner the last, so the banner is drawn over the
		// game.
		assertSame(launcher.adView, layout.getChildAt(layout.getChildCount() - 1));
		int[] rules = ((RelativeLayout.LayoutParams) launcher.adView.getLayoutParams()).getRules();
		// A RelativeLayout rule that is set holds RelativeLayout.TRUE, so these two lines check
		// the banner is pinned to the top and centred.
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
		assertEquals(Color.BLACK, ((ColorDrawable) launcher.adView.getBackground()).getColor());
		assertNotNull(launcher.adView.getRequest());
	}

	@Test
	public void bannerFollowsTheActivity() {
		controller.pause();
		assertTrue(launcher.adView.isPaused());
		controller.resume();
		assertFalse(launcher.adView.isPaused());
		// Android stops and destroys only a paused activity, so pause comes first.
		controller.pause().stop().destroy();
		assertTrue(launcher.adView.isDestroyed());
	}

	@Test
	public void interstitialIsLoadedThenShown() throws Exception {
		launcher.showOrLoadInterstital();
		// Idling the main looper runs any work that showOrLoadInterstital posted to the main
		// thread before the checks read the ad.
		shadowOf(Looper.getMainLooper()).idle();
		Field field = AndroidLauncher.class.getDeclaredField("interstitialAd");
		field.setAccessible(true);
		InterstitialAd interstitial = (InterstitialAd) field.get(launcher);
		// Shown once and no longer loaded means the ad was loaded and then shown, which used up
		// that load.
		assertEquals(1, interstitial.getShownCount());
		assertFalse(interstitial.isLoaded());
	}
}
