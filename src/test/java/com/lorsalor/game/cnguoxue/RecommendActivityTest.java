/*
 * Tests RecommendActivity's sectioned list of recommended apps under a 240dp-high screen
 * configuration. setUp builds and shows a fresh activity before each test and keeps its ListView.
 * click performs an item click with the adapter's own row view and returns the next started
 * intent, or null if none. pinnedHeader reads the private headerView field of SegmentListView by
 * reflection to see which section header is pinned.
 */
package com.lorsalor.game.cnguoxue;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsalor.widget.segmentlist.SegmentListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h240dp")
public class RecommendActivityTest {

	private ActivityController<RecommendActivity> controller;
	private RecommendActivity activity;
	private ListView list;

	@Before
	public void setUp() {
		// setup() runs create, start and resume, and visible() attaches the window so the list
		// lays out.
		controller = Robolectric.buildActivity(RecommendActivity.class).setup().visible();
		activity = controller.get();
		list = (ListView) activity.findViewById(R.id.list);
	}

	private Intent click(int position) {
		// Uses the position as both position and id. The row view is built fresh from the adapter.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	private String pinnedHeader() throws Exception {
		// Depends on the private field name headerView. Renaming that field breaks this helper.
		Field field = SegmentListView.class.getDeclaredField("headerView");
		field.setAccessible(true);
		return ((TextView) field.get(list)).getText().toString();
	}

	@Test
	public void sectionsAndEntriesFromTheAssetWithAPinnedSectionHeader() throws Exception {
		// two sections of two enabled entries each, the disabled one left out
		assertEquals(6, list.getCount());
		assertEquals("国学益智", ((TextView) list.getAdapter().getView(0, null, list)).getText());
		assertEquals("国学益智", pinnedHeader());
		// Selecting row 4 and idling lets the list scroll past the first section, so the pinned
		// header switches to the second.
		list.setSelection(4);
		AppHarness.idle(100);
		assertTrue(list.getFirstVisiblePosition() >= 3);
		assertEquals("学习工具", pinnedHeader());
	}

	@Test
	public void entryOpensItsAppItsUrlOrItsMarketPage() {
		// Row 0 is a section header, so clicking it starts nothing.
		assertNull(click(0));
		// An entry that is not installed opens either its market page or its download url.
		assertEquals(Uri.parse("market://details?id=com.lorsalor.game.tangshi"), click(1).getData());
		assertEquals(Uri.parse("http://www.example.com/chengyu.apk"), click(2).getData());

		// installed: the marker shows after resume, and a tap launches the app
		PackageInfo info = new PackageInfo();
		info.packageName = "com.lorsalor.tool.guwen";
		shadowOf(activity.getPackageManager()).installPackage(info);
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.name = "com.lorsalor.tool.guwen.Main";
		launcher.activityInfo.applicationInfo = new ApplicationInfo();
		launcher.activityInfo.applicationInfo.packageName = "com.lorsalor.tool.guwen";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
		TextView label = (TextView) list.getAdapter().getView(4, null, list).findViewById(R.id.label);
		// The installed marker is absent until resume checks packages again.
		assertNull(label.getCompoundDrawables()[0]);
		controller.pause().resume();
		label = (TextView) list.getAdapter().getView(4, null, list).findViewById(R.id.label);
		assertNotNull(label.getCompoundDrawables()[0]);
		// Once installed, a tap launches the app's launcher activity.
		assertEquals("com.lorsalor.tool.guwen.Main", click(4).getComponent().getClassName());

		// Back finishes this activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void nothingToOpenTheEntryToasts() {
		// With activity checking on, both the url and the market intents fail to resolve, and each
		// shows its own error toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(2);
		assertEquals(activity.getString(R.string.error_open_url), ShadowToast.getTextOfLatestToast());
		click(1);
		assertEquals(activity.getString(R.string.error_open_market),
				ShadowToast.getTextOfLatestToast());
	}
}
