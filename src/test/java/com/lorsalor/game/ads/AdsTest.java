/*
 * Drives the ad code through its static entry points on a plain Robolectric activity. AdFactory
 * picks a banner class from a string in shared preferences, BaseAd limits how often it refreshes,
 * and InterstitialAd and AppWall open dialogs. InterstitialAd keeps static state, so tearDown
 * releases it after each test to keep the tests apart.
 */
package com.lorsalor.game.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		InterstitialAd.release();
	}

	private BaseAd adFor(String channel) {
		// commit writes synchronously, so createAd reads the new channel straight away.
		activity.getSharedPreferences("umeng_online_config", 0).edit()
				.putString("ad_channel_v1", channel).commit();
		return AdFactory.createAd(activity);
	}

	@Test
	public void onlineSettingPicksTheChannel() {
		assertTrue(adFor("") instanceof GdtBanner);
		assertTrue(adFor("gdt") instanceof GdtBanner);
		assertTrue(adFor("Domob") instanceof DomobBanner);
		assertNull(adFor("disable"));
		// Any other value still yields one of the two banner types; the test does not fix which.
		BaseAd any = adFor("other");
		assertTrue(any instanceof GdtBanner || any instanceof DomobBanner);

		LinearLayout wrapper = new LinearLayout(activity);
		BaseAd domob = adFor("domob");
		// Showing the same ad twice into one wrapper leaves a single child view.
		domob.show(activity, wrapper);
		domob.show(activity, wrapper);
		assertEquals(1, wrapper.getChildCount());
	}

	@Test
	public void refreshesAtMostOnceInThirtySeconds() throws Exception {
		final int[] refreshes = new int[1];
		BaseAd ad = new BaseAd(activity) {
			public void release() {
			}

			protected void doShow(Activity activity, LinearLayout view) {
			}

			protected void doRefresh() {
				refreshes[0]++;
			}
		};
		// The second call comes within 30 seconds of the first and does not refresh. Setting the
		// private lastShowTime back 30 seconds by reflection lets the next call refresh, so
		// exactly 30 seconds already counts as elapsed.
		ad.requestRefresh();
		ad.requestRefresh();
		assertEquals(1, refreshes[0]);
		Field last = BaseAd.class.getDeclaredField("lastShowTime");
		last.setAccessible(true);
		last.setLong(ad, System.currentTimeMillis() - 30 * 1000);
		ad.requestRefresh();
		assertEquals(2, refreshes[0]);
	}

	@Test
	public void interstitialFollowsTheSetIntervalOnceTheAdArrivedAndTheWallShows() {
		activity.getSharedPreferences("umeng_online_config", 0).edit()
				.putString("ad_interstitial_interval", "1").commit();
		// The first show only starts loading: loadingAd is set, readyAd stays null and no dialog
		// opens. The ad becomes ready only once the main looper runs.
		InterstitialAd.show(activity);
		assertNotNull(InterstitialAd.loadingAd);
		assertNull(InterstitialAd.readyAd);
		assertNull(ShadowDialog.getLatestDialog());
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(InterstitialAd.loadingAd, InterstitialAd.readyAd);
		// each show widens the interval by one: interval 1, then 2
		InterstitialAd.show(activity);
		assertNull(ShadowDialog.getLatestDialog());
		// The third show is the first to open a dialog, and release closes it again.
		InterstitialAd.show(activity);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		InterstitialAd.release();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// AppWall opens its dialog on its first call.
		AppWall.show(activity);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
