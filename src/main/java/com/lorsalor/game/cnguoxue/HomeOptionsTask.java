/*
 * Adds the options item for the current round and the question's marker, then re-enables the
 * activity's controls, so input returns only after the options exist.
 */
package com.lorsalor.game.cnguoxue;

import com.lorsalor.game.data.Question;

class HomeOptionsTask implements Runnable {
	final HomeActivity activity;
	private final Question question;

	HomeOptionsTask(HomeActivity activity, Question question) {
		this.activity = activity;
		this.question = question;
	}

	@Override
	public void run() {
		activity.adapter.addItem(activity.itemFactory.createOptionsItem(activity.round, question.getMarker()));
		activity.setControlsEnabled(true);
	}
}
