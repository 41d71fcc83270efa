package com.lorsalor.game.cnguoxue.menu;

import com.lorsalor.game.cnguoxue.HomeActivity;
import com.lorsalor.game.cnguoxue.R;
import com.lorsalor.game.data.Question;

/**
 * Maps each button role to an action class. The class names differ from the roles, so the behavior
 * is in each class's execute.
 */
public class ActionFactory {
	private HomeActivity activity;

	public ActionFactory(HomeActivity activity) {
		this.activity = activity;
	}

	public MenuAction createBackAction(MenuItem item) {
		// Back restarts the session and clears the item's buttons.
		return new ResetAction(this, activity, item, activity.getString(R.string.b_back));
	}

	public MenuAction createBrowserAction(MenuItem item, Question q) {
		return new BrowserAction(this, activity, item, activity.getString(R.string.h_open_browser), q);
	}

	public MenuAction createOpenUrlAction(MenuItem item, String subject, String message) {
		return new OpenUrlAction(this, activity, item, activity.getString(R.string.score_submit), subject, message);
	}

	public MenuAction createNextAction(MenuItem item) {
		// Next shows the previous entry and clears the item's buttons.
		return new ClearAction(this, activity, item, activity.getString(R.string.h_next));
	}

	public MenuAction createResetAction(MenuItem item) {
		// Reset calls openGate.
		return new HelpAction(this, activity, item, activity.getString(R.string.h_reset));
	}

	public MenuAction createRemoveAction(MenuItem item) {
		return new RemoveAction(this, activity, item, activity.getString(R.string.b_continue));
	}

	public MenuAction createTipAction(MenuItem item) {
		// The label is a literal string, not a string resource; the action shows the app wall.
		return new RestAction(this, activity, item, "休息一下");
	}

	public MenuAction createRestAction(MenuItem item) {
		// Return restarts from the start.
		return new SettingsAction(this, activity, item, activity.getString(R.string.score_return));
	}

	public MenuAction createExitAction(MenuItem item) {
		// Exit resets the round.
		return new ShareAction(this, activity, item, activity.getString(R.string.number_exit));
	}

	public MenuAction createRetryAction(MenuItem item) {
		// Retry continues the round.
		return new ReturnAction(this, activity, item, activity.getString(R.string.score_continue));
	}
}
