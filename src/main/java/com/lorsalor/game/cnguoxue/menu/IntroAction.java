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
		// After stepping back, the row loses all its buttons, and the notify hides its option
		// area.
		activity.showPrevious();
		item.clearChildren();
		MenuAdapter adapter = activity.getAdapter();
		adapter.notifyDataSetChanged();
	}
}
