/*
 * Replays the current round by calling the activity's resetRound. The card's buttons are not
 * touched here, so they stay visible.
 */
package com.lorsalor.game.cnguoxue.menu;

import com.lorsalor.game.cnguoxue.HomeActivity;

class ReplayAction extends MenuAction {
	final ActionFactory factory;

	public ReplayAction(ActionFactory factory, HomeActivity activity, MenuItem item, CharSequence label) {
		super(activity, item, label);
		this.factory = factory;
	}

	/**
	 * @see com.lorsalor.game.cnguoxue.menu.MenuAction#execute()
	 */
	@Override
	public void execute() {
		activity.resetRound();
	}
}
