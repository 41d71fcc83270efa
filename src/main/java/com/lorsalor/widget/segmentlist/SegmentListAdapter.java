package com.lorsalor.widget.segmentlist;

import android.view.View;
import android.widget.BaseAdapter;

/**
 * Adapter of a SegmentListView: rows grouped into sections, each led by its header row.
 */
public abstract class SegmentListAdapter extends BaseAdapter {

	/**
	 * First row of the section, or -1.
	 */
	public abstract int getPositionForSection(int section);

	public abstract int getSectionForPosition(int position);

	/**
	 * Fills the pinned header for the section of the row at position.
	 */
	public abstract void configurePinnedHeader(View header, int position, int alpha);
}
