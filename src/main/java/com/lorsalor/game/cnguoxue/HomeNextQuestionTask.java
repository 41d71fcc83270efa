/*
 * Advances the home activity to its next question when run.
 */
package com.lorsalor.game.cnguoxue;

class HomeNextQuestionTask implements Runnable {
	final HomeActivity activity;

	HomeNextQuestionTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.nextQuestion();
	}
}
