package com.lorsalor.game.cnguoxue.menu;

import com.lorsalor.game.cnguoxue.HomeActivity;

class OpenUrlAction extends MenuAction {
	final ActionFactory factory;
	/**
	 * These hold the subject and message text given to createOpenUrlAction, not an action or an
	 * address.
	 */
	private String action, url;

	public OpenUrlAction(ActionFactory factory, HomeActivity activity, MenuItem item, CharSequence label, String action, String url) {
		super(activity, item, label);
		this.factory = factory;
		this.action = action;
		this.url = url;
	}

	/**
	 * @see com.lorsalor.game.cnguoxue.menu.MenuAction#execute()
	 */
	@Override
	public void execute() {
		// Passes the subject first, then the message.
		activity.shareScreenshot(action, url);
	}
}
