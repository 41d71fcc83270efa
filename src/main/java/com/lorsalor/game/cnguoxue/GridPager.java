/*
 * Splits a fixed number of levels into pages of 4 by 5, 20 levels each. Each level is graded from
 * the stored result records, which are read once at construction.
 */
package com.lorsalor.game.cnguoxue;

import com.lorsalor.game.data.ResultRecord;
import com.lorsalor.game.data.ResultStore;

import java.util.List;

class GridPager {

	final GateActivity activity;
	private List<ResultRecord> items;
	private int itemCount;

	public GridPager(GateActivity activity, ResultStore store, int itemCount) {
		this.activity = activity;
		items = store.getAllSnapshots();
		this.itemCount = itemCount;
	}

	public int getPageCountForItems() {
		return getPageCount();
	}

	public int getPageOfIndex(int index) {
		return index / getItemsPerPage();
	}

	public int toItemIndex(int page, int pos) {
		return getItemsPerPage() * page + pos;
	}

	public int getPageCount() {
		int itemsPerPage = getItemsPerPage();
		// Uses ceiling division; for example, 45 items give 2 full pages plus 1, three in all.
		return itemCount / itemsPerPage + (itemCount % itemsPerPage == 0 ? 0 : 1);
	}

	public int getPageSize(int page) {
		int itemsPerPage = getItemsPerPage();
		int pageSize;
		if (page < getPageCount() - 1) {
			pageSize = itemsPerPage;
		} else {
			// Only the last page can be short. 45 items leave 5 on it, while 40 items leave 0, so
			// that page stays full at 20.
			int lastPageSize = itemCount % itemsPerPage;
			if (lastPageSize == 0) {
				pageSize = itemsPerPage;
			} else {
				pageSize = lastPageSize;
			}
		}
		return pageSize;
	}

	public boolean hasItem(int page, int pos) {
		// A position counts as present when its index is at most the number of records, so the
		// position right after the last record also shows.
		return getItemsPerPage() * page + pos <= items.size();
	}

	public int getItemsPerPage() {
		return getRowCount() * getColumnCount();
	}

	/**
	 * Maps a record's rights count to an icon index: 6 to 7 gives 1, 8 to 9 gives 2 and 10 gives
	 * 3. Fewer rights, or no record at all, give 0.
	 */
	public int getItemType(int page, int pos) {
		int index = getItemsPerPage() * page + pos;
		if (index < items.size()) {
			int rights = items.get(index).getRights();
			if (rights >= 6 && rights <= 7) {
				return 1;
			}
			if (rights >= 8 && rights <= 9) {
				return 2;
			}
			if (rights == 10) {
				return 3;
			}
		}
		return 0;
	}

	public int getRowCount() {
		return 4;
	}

	public int getColumnCount() {
		return 5;
	}
}
