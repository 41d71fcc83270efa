/*
 * Tests ResultStore's rule of keeping the best score per group and per day, and HistoryChart's
 * five-day counts read from that store. The save helper builds a ResultRecord with a group, a
 * right count and a date, and stores it. DAY is one day in milliseconds.
 */
package com.lorsalor.game.data;

import static org.junit.Assert.*;

import android.app.Application;

import com.lorsalor.game.cnguoxue.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ResultStoreTest {

	/**
	 * 24 * 60 * 60 * 1000 = 86400000.
	 */
	private static final long DAY = 86400000L;

	private Application app;
	private ResultStore store;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		store = new ResultStore(app);
	}

	private void save(long group, int rights, long date) {
		ResultRecord record = new ResultRecord();
		record.setGroupRef(group);
		record.setRights(rights);
		record.setDate(date);
		store.save(record);
	}

	@Test
	public void keepsOnlyABetterScorePerGroupAndPerDay() {
		long now = System.currentTimeMillis();
		// 6 does not replace the stored 7, but 9 does. One snapshot remains for the group.
		save(1, 7, now);
		save(1, 6, now);
		assertEquals(7, store.getSnapshot(1).getRights());
		save(1, 9, now);
		assertEquals(9, store.getSnapshot(1).getRights());
		// now - now % DAY is midnight UTC of today, the key for today's resolution.
		assertEquals(9, store.getResolution(1, now - now % DAY).getRights());
		assertEquals(1, store.getAllSnapshots().size());

		long yesterday = now - DAY;
		// Group 2 scores 8 yesterday and 6 today. Both days are kept as separate resolutions, so
		// there are 3 in all, but the snapshot holds the better 8.
		save(2, 8, yesterday);
		save(2, 6, now);
		List days = store.getResolutions(yesterday - DAY);
		assertEquals(3, days.size());
		assertEquals(8, store.getSnapshot(2).getRights());
	}

	@Test
	public void chartCountsTheLastFiveDaysWithTodayLast() {
		long now = System.currentTimeMillis();
		save(1, 6, now);
		save(2, 6, now);
		save(3, 6, now - DAY);
		// The record from ten days ago falls outside the five-day window.
		save(4, 6, now - 10 * DAY);
		HistoryChart chart = new HistoryChart(app, store);
		assertEquals(5, chart.getDayCount());
		int[] counts = new int[5];
		for (int i = 0; i < 5; i++) {
			counts[i] = chart.getDay(i).getCount();
		}
		// Oldest day first: yesterday has 1, and today, last, has 2.
		assertArrayEquals(new int[] { 0, 0, 0, 1, 2 }, counts);
		String[] recent = app.getResources().getStringArray(R.array.recent_day_names);
		// The last recent day name titles today and the first titles the day two days back. Older
		// days show an MM/dd date instead.
		assertEquals(recent[recent.length - 1], chart.getDay(4).getTitle());
		assertEquals(recent[0], chart.getDay(2).getTitle());
		assertTrue(chart.getDay(0).getDay().matches("\\d\\d/\\d\\d"));
		// The maximum is today's 2. The average is asserted as 1.
		assertEquals(2, chart.getMaxCount());
		assertEquals(1, chart.getAverageCount());

		// west of UTC the labels still name the local dates
		TimeZone zone = TimeZone.getDefault();
		// Switches to a zone west of UTC, then restores the default in finally so other tests keep
		// their zone.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT-08:00"));
		try {
			assertEquals(new SimpleDateFormat("MM/dd").format(new Date()),
					new HistoryChart(app, store).getDay(4).getDay());
		} finally {
			TimeZone.setDefault(zone);
		}
	}
}
