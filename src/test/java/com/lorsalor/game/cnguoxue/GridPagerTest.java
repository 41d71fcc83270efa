/*
 * Checks GridPager's page arithmetic and which level slots are open against a ResultStore built on
 * the Robolectric application, passing null as the first constructor argument. The first test uses
 * item counts only. The second test saves records first, so the pager it builds afterwards sees
 * those scores.
 */
package com.lorsalor.game.cnguoxue;

import static org.junit.Assert.*;

import com.lorsalor.game.data.ResultRecord;
import com.lorsalor.game.data.ResultStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridPagerTest {

	@Test
	public void pagesHoldTwentyAndOnlyTheLastIsShort() {
		ResultStore store = new ResultStore(RuntimeEnvironment.getApplication());
		// 40 items split evenly: 40 / 20 gives 2 full pages, so page 1 holds 20.
		GridPager full = new GridPager(null, store, 40);
		assertEquals(2, full.getPageCountForItems());
		assertEquals(20, full.getPageSize(1));
		// 45 items round up to 3 pages, and the last page holds 45 - 40 = 5. Item 45 falls on page
		// 2, and slot 3 of page 1 maps to 1 * 20 + 3 = 23.
		GridPager partial = new GridPager(null, store, 45);
		assertEquals(3, partial.getPageCountForItems());
		assertEquals(20, partial.getPageSize(1));
		assertEquals(5, partial.getPageSize(2));
		assertEquals(2, partial.getPageOfIndex(45));
		assertEquals(23, partial.toItemIndex(1, 3));
	}

	@Test
	public void passedLevelsAndTheNextAreOpenWithIconsByScore() {
		ResultStore store = new ResultStore(RuntimeEnvironment.getApplication());
		int[] rights = { 7, 9, 10, 6 };
		// Saves records for groups 1 to 4, whose scores map to slots 0 to 3.
		for (int i = 0; i < rights.length; i++) {
			ResultRecord record = new ResultRecord();
			record.setGroupRef(i + 1);
			record.setRights(rights[i]);
			store.save(record);
		}
		GridPager pager = new GridPager(null, store, 45);
		// Slot 4 is the level after the last passed one, so it is open. Slot 5 is not.
		assertTrue(pager.hasItem(0, 4));
		assertFalse(pager.hasItem(0, 5));
		// The passed slots take types 1, 2, 3, 1 for 7, 9, 10 and 6 rights, and the open unplayed
		// slot takes 0.
		assertArrayEquals(new int[] { 1, 2, 3, 1, 0 }, new int[] { pager.getItemType(0, 0),
				pager.getItemType(0, 1), pager.getItemType(0, 2), pager.getItemType(0, 3),
				pager.getItemType(0, 4) });
	}
}
