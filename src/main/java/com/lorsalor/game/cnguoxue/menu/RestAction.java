/*
 * Opens the AppWall screen from the activity. The card and its buttons are left unchanged, so the
 * quiz can go on from the same card afterwards.
 */
package com.lorsalor.game.cnguoxue.menu;

import com.lorsalor.game.ads.AppWall;
import com.lorsalor.game.cnguoxue.HomeActivity;

class RestAction extends MenuAction {
	final ActionFactory factory;

	public RestAction(ActionFactory factory, HomeActivity activity, MenuItem item, CharSequence label) {
		super(activity, item, label);
		this.factory = factory;
	}

	/**
	 * @see com.lorsalor.game.cnguoxue.menu.MenuAction#execute()
	 */
	@Override
	public void execute() {
		AppWall.show(activity);
	}

}
