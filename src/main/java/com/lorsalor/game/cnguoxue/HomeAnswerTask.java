/*
 * When run, adds an answer item for the stored choice index and the activity's current round to
 * the home list adapter.
 */
package com.lorsalor.game.cnguoxue;

class HomeAnswerTask implements Runnable {

	final HomeActivity activity;
	private final int index;

	HomeAnswerTask(HomeActivity activity, int selected) {
		this.activity = activity;
		index = selected;
	}

	@Override
	public void run() {
		activity.adapter.addItem(activity.itemFactory.createAnswerItem(activity.round, index));
	}
}
