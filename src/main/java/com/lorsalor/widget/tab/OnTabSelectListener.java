package com.lorsalor.widget.tab;

/**
 * Told which tab or list item, counted from 0, was picked.
 */
public interface OnTabSelectListener {
	void onTabSelected(int position);
}
