package com.lorsalor.game.cnguoxue;

/**
 * Calls HomeActivity.loadData() on whichever thread runs this Runnable.
 */
class HomeRefreshTask implements Runnable {
	final HomeActivity activity;

	HomeRefreshTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadData();
	}
}
