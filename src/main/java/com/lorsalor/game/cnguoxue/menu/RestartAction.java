/*
 * Calls the activity's restartFromStart. The card and its list of buttons are not changed here, so
 * they stay until the activity rebuilds the list.
 */
package com.lorsalor.game.cnguoxue.menu;

import com.lorsalor.game.cnguoxue.HomeActivity;

class RestartAction extends MenuAction {
	final ActionFactory factory;

	public RestartAction(ActionFactory factory, HomeActivity activity, MenuItem item, CharSequence label) {
		super(activity, item, label);
		this.factory = factory;
	}

	/**
	 * @see com.lorsalor.game.cnguoxue.menu.MenuAction#execute()
	 */
	@Override
	public void execute() {
		activity.restartFromStart();
	}
}
