package com.lorsalor.game.cnguoxue;

/**
 * Calls HomeActivity.showAd() on whichever thread runs this Runnable.
 */
class HomeUpdateTask implements Runnable {
	final HomeActivity activity;

	HomeUpdateTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.showAd();
	}
}
