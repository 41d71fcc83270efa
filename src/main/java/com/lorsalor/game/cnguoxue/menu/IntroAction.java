package com.lorsalor.game.cnguoxue.menu;

import com.lorsalor.game.cnguoxue.HomeActivity;

class IntroAction extends MenuAction {
	final ActionFactory factory;

	public IntroAction(ActionFactory factory, HomeActivity activity, MenuItem item, CharSequence label) {
		super(activity, item, label);
		this.factory = factory;
	}

	/**
	 * @see com.lorsalor.game.cnguoxue.menu.MenuAction#execute()
	 */
	@Override
	public void execute() {
		// After the intro card is added, the row loses all its buttons, and the notify hides its
		// option area.
		activity.showIntro();
		item.clearChildren();
		MenuAdapter adapter = activity.getAdapter();
		adapter.notifyDataSetChanged();
	}
}
