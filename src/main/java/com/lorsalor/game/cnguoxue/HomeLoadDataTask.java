/*
 * Calls the home activity's loadData when run, so loading can be handed around as a Runnable.
 */
package com.lorsalor.game.cnguoxue;

class HomeLoadDataTask implements Runnable {
	final HomeActivity activity;

	HomeLoadDataTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadData();
	}
}
