/*
 * Starts a new session through the activity. Then it drops every button on its card, so the next
 * redraw hides the card's option area and the card cannot start a session again.
 */
package com.lorsalor.game.cnguoxue.menu;

import com.lorsalor.game.cnguoxue.HomeActivity;

class StartAction extends MenuAction {
	final ActionFactory factory;

	public StartAction(ActionFactory factory, HomeActivity activity, MenuItem item, CharSequence label) {
		super(activity, item, label);
		this.factory = factory;
	}

	/**
	 * @see com.lorsalor.game.cnguoxue.menu.MenuAction#execute()
	 */
	@Override
	public void execute() {
		activity.restartSession();
		item.clearChildren();
		MenuAdapter adapter = activity.getAdapter();
		adapter.notifyDataSetChanged();
	}
}
