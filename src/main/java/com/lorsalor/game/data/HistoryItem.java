/*
 * Holds one chart day's title, date label and result count; the count starts at the given value
 * and otherwise changes only through increment(), which HistoryChart calls while it counts
 * results.
 */
package com.lorsalor.game.data;

public class HistoryItem {

	private String title;
	private String day;
	private int count;
	
	public HistoryItem(String title, String day, int count) {
		this.title = title;
		this.day = day;
		this.count = count;
	}

	protected void increment() {
		count++;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getDay() {
		return day;
	}
	
	public int getCount() {
		return count;
	}
	
	@Override
	public String toString() {
		return "History [mTitle=" + title + ", mDay=" + day + ", mCount=" + count
				+ "]";
	}
}
