/*
 * Covers GateActivity, which HomeActivity's middle title-bar button opens for a result. Results
 * are saved into AppSession's ResultStore first; then the test checks the pager's pages, the grid
 * cells' icons, the share button, and which taps return a level. AppSession keeps state across
 * tests, so tearDown releases it through the harness.
 */
package com.lorsalor.game.cnguoxue;

import static com.lorsalor.game.cnguoxue.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.lorsalor.game.data.ResultRecord;
import com.lorsalor.game.data.ResultStore;
import com.lorsalor.game.util.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GateActivityTest {

	@After
	public void tearDown() {
		release();
	}

	/**
	 * Saves one result, dated now, for the given group with the given count of right answers.
	 */
	private static void pass(ResultStore store, long group, int rights) {
		ResultRecord record = new ResultRecord();
		record.setGroupRef(group);
		record.setRights(rights);
		record.setDate(System.currentTimeMillis());
		store.save(record);
	}

	/**
	 * Finds a page's grid by its first cell's number, page * 20, rather than by the child's
	 * position in the pager.
	 */
	private static GridView page(ViewPager pager, int page) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			GridView grid = (GridView) pager.getChildAt(i);
			if (((GateGridAdapter) grid.getAdapter()).getNumberAt(0) == page * 20) {
				return grid;
			}
		}
		throw new AssertionError("page " + page + " not built");
	}

	/**
	 * Returns the drawable resource id that the cell's level image was created from.
	 */
	private static int icon(View cell) {
		ImageView level = (ImageView) cell.findViewById(R.id.answer_level);
		return shadowOf(level.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void pickerPagesLevelsAndReturnsTheTappedOne() throws Exception {
		AppSession.setContext(RuntimeEnvironment.getApplication());
		// The last group is saved as 21 before launch. The picker then opens on page 1 of 2, and
		// that page holds 4 cells.
		AppSession.saveLastGroup(21);
		HomeActivity home = launch().get();
		ResultStore store = AppSession.getRecords();
		pass(store, 1, 6);
		pass(store, 2, 8);
		pass(store, 3, 10);
		home.findViewById(R.id.button_navi_middle).performClick();
		Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;

		GateActivity gate = Robolectric.buildActivity(GateActivity.class, intent).setup().visible()
				.get();
		ViewPager pager = (ViewPager) gate.findViewById(R.id.pager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		assertEquals(4, page(pager, 1).getAdapter().getCount());

		pager.setCurrentItem(0);
		idle(100);
		GridView grid = page(pager, 0);
		GateGridAdapter cells = (GateGridAdapter) grid.getAdapter();
		// Page 0 is full at 20 cells. Cells 0 to 3 each show a different level icon, and cell 4
		// hides its numbers.
		assertEquals(20, cells.getCount());
		assertEquals(R.drawable.gateitem_skip, icon(cells.getView(0, null, grid)));
		assertEquals(R.drawable.gateitem_wrong, icon(cells.getView(1, null, grid)));
		assertEquals(R.drawable.gateitem_right, icon(cells.getView(2, null, grid)));
		assertEquals(R.drawable.gateitem_none, icon(cells.getView(3, null, grid)));
		View closed = cells.getView(4, null, grid);
		assertEquals(View.GONE, closed.findViewById(R.id.numbers).getVisibility());

		// share the page
		gate.findViewById(R.id.button_navi_middle).performClick();
		Intent chooser = shadowOf(gate).getNextStartedActivity();
		Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text is the progress string formatted with 1 and 20, and a screenshot goes
		// along as the stream.
		assertEquals(gate.getString(R.string.share_mark_progress_text, 1, 20),
				shared.getStringExtra(Intent.EXTRA_TEXT));
		assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));

		// an empty cell ignores the tap, the open one returns its level
		grid.performItemClick(closed, 4, 4);
		assertFalse(gate.isFinishing());
		grid.performItemClick(cells.getView(3, null, grid), 3, 3);
		assertTrue(gate.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(gate).getResultCode());
		// The result carries the tapped cell's number, 3, under the extra "current".
		assertEquals(3, shadowOf(gate).getResultIntent().getIntExtra("current", -1));
	}

	@Test
	public void backClosesThePicker() throws Exception {
		launch();
		// Here the picker is built without HomeActivity's intent; back alone finishes it with
		// RESULT_CANCELED.
		GateActivity gate = Robolectric.buildActivity(GateActivity.class).setup().get();
		gate.onBackPressed();
		assertTrue(gate.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(gate).getResultCode());
	}
}
