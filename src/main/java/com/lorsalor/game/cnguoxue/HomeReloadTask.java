package com.lorsalor.game.cnguoxue;

/**
 * Moves the activity on to the next question when run.
 */
class HomeReloadTask implements Runnable {
	final HomeActivity activity;

	HomeReloadTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.nextQuestion();
	}
}
