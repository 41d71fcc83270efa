/*
 * Maps tab positions to home actions: 0 opens the recommendation screen, 1 starts app rating, and
 * any other position is ignored.
 */
package com.lorsalor.game.cnguoxue;

import com.lorsalor.widget.tab.OnTabSelectListener;

class HomeTabSelectListener implements OnTabSelectListener {

	final HomeActivity activity;

	HomeTabSelectListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelected(int position) {
		if (position == 0) {
			activity.openRecommend();
		} else if (position == 1) {
			activity.rateApp();
		}
	}
}
