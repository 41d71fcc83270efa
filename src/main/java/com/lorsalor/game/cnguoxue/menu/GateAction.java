/*
 * A menu action whose execute step hands control to the home activity's openGate, holding the
 * given action factory beside the inherited activity and item.
 */
package com.lorsalor.game.cnguoxue.menu;

import com.lorsalor.game.cnguoxue.HomeActivity;

class GateAction extends MenuAction {
	final ActionFactory factory;

	public GateAction(ActionFactory factory, HomeActivity activity, MenuItem item, CharSequence label) {
		super(activity, item, label);
		this.factory = factory;
	}

	/**
	 * @see com.lorsalor.game.cnguoxue.menu.MenuAction#execute()
	 */
	@Override
	public void execute() {
		activity.openGate();
	}
}
