/*
 * Calls the home activity's showAd when run.
 */
package com.lorsalor.game.cnguoxue;

class HomeShowAdTask implements Runnable {
	final HomeActivity activity;

	HomeShowAdTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.showAd();
	}
}
