/*
 * Builds a per-day chart model of saved results over the last few local days. fill() first creates
 * one HistoryItem for each day, from the oldest day to today, with its title and date label. It
 * then counts each row from ResultStore.getResolutions into the item for that row's local day. The
 * min, max and average getters scan the filled items, so fill() must have run first, and the
 * constructors make sure it has.
 */
package com.lorsalor.game.data;

import android.content.Context;

import com.lorsalor.game.R;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class HistoryChart {

	private HistoryItem[] days;
	private long dayMillis =  86400000L;
	/**
	 * The raw offset ignores daylight saving; adding it to epoch milliseconds before dividing by
	 * dayMillis turns them into local day numbers.
	 */
	private long tzOffset = TimeZone.getDefault().getRawOffset();
	
	public HistoryChart(Context context, ResultStore resultStore) {
		this(context, resultStore, 5);
	}
	
	protected HistoryChart(Context context, ResultStore resultStore, int maxDays) {
		fill(context, resultStore, maxDays);
	}
	
	public int getDayCount() {
		return days.length;
	}
	
	public HistoryItem getDay(int index) {
		return days[index];
	}
	
	protected void fill(Context context, ResultStore resultStore, int maxDays) {
		// Day numbers count whole local days since the epoch; with maxDays 5 the range is now-4 to
		// now, which is five days, and startDay is floored at 0.
		long now = (System.currentTimeMillis() + tzOffset) / dayMillis;
		long startDay = now - maxDays + 1L;
		if (startDay < 0)
			startDay = 0;
		
		days = new HistoryItem[(int) (now - startDay + 1L)];
		
		// Converts the first day back to epoch milliseconds so the query returns rows from local
		// midnight of that day onward.
		List<ResultRecord> resultDays = resultStore.getResolutions(startDay * dayMillis - tzOffset);
		
		String[] todayNames = context.getResources().getStringArray(R.array.recent_day_names);
		String[] weekDayNames = context.getResources().getStringArray(R.array.week_day_list);
		for (int i=0; i< days.length; i++) {
			long ms = (i + startDay) * dayMillis - tzOffset;
			Date date = new Date(ms);
			
			// The last todayNames.length days take their names from recent_day_names, aligned to
			// the end; with two such names and five days, i=3 gets index 0 and i=4 gets index 1,
			// and every other day gets its weekday name.
			String title = (days.length - i <= todayNames.length) ? todayNames[todayNames.length - (days.length - i)] : weekDayNames[date.getDay()];
			String day = String.format("%02d/%02d", date.getMonth()+1, date.getDate());
			days[i] = new HistoryItem(title, day, 0);
		}
		
		for (Iterator<ResultRecord> it=resultDays.iterator(); it.hasNext(); ) {
			ResultRecord resultRecord = it.next();
			
			long recordDay = (resultRecord.getDate() + tzOffset) / dayMillis;
			// Rows outside the range are skipped, which keeps the index below inside days.
			if (recordDay < startDay || recordDay > now)
				continue;
			
			HistoryItem item = days[(int) (recordDay - startDay)];
			item.increment();
		}
	}
	
	public int getMinCount() {
		int val = Integer.MAX_VALUE;
		for (int i=0; i<days.length; i++) {
			if (days[i].getCount() < val)
				val = days[i].getCount();
		}
		return val;
	}
	
	public int getMaxCount() {
		int val = 0;
		for (int i=0; i<days.length; i++) {
			if (days[i].getCount() > val)
				val = days[i].getCount();
		}
		return val;
	}
	
	/**
	 * Returns the midpoint of the lowest and highest day counts, not the mean; min 1 and max 4
	 * give 2 by integer division.
	 */
	public int getAverageCount() {
		return (getMinCount() + getMaxCount()) / 2;
	}
}
