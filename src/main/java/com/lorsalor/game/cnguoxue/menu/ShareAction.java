/*
 * Shares a screenshot with a subject and message that were fixed when the card was built. The
 * result card, for example, builds its message from the level, so later changes to the level do
 * not reach it.
 */
package com.lorsalor.game.cnguoxue.menu;

import com.lorsalor.game.cnguoxue.HomeActivity;

class ShareAction extends MenuAction {
	final ActionFactory factory;
	private String subject, message;

	public ShareAction(ActionFactory factory, HomeActivity activity, MenuItem item, CharSequence label, String subject, String message) {
		super(activity, item, label);
		this.factory = factory;
		this.subject = subject;
		this.message = message;
	}

	/**
	 * @see com.lorsalor.game.cnguoxue.menu.MenuAction#execute()
	 */
	@Override
	public void execute() {
		activity.shareScreenshot(subject, message);
	}
}
