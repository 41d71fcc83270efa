/*
 * Advances the quiz through the activity. Then it removes only its own button from the card, so
 * the search and rest buttons stay usable.
 */
package com.lorsalor.game.cnguoxue.menu;

import com.lorsalor.game.cnguoxue.HomeActivity;

class NextQuestionAction extends MenuAction {
	final ActionFactory factory;

	public NextQuestionAction(ActionFactory factory, HomeActivity activity, MenuItem item, CharSequence label) {
		super(activity, item, label);
		this.factory = factory;
	}

	/**
	 * @see com.lorsalor.game.cnguoxue.menu.MenuAction#execute()
	 */
	@Override
	public void execute() {
		activity.nextQuestion();
		// The button is removed after nextQuestion, and the redraw that follows hides it. This
		// stops the same card from advancing the quiz twice.
		item.removeChild(this);
		MenuAdapter adapter = activity.getAdapter();
		adapter.notifyDataSetChanged();
	}
}
