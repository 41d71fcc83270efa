/*
 * Every action it builds gets three things: this factory, the HomeActivity it will call back into,
 * and the MenuItem card its button sits on. Each label is read from the activity's string
 * resources when the action is created. The one exception is the rest action, whose label is a
 * fixed literal. MenuItemFactory asks for these actions when it assembles a card's button list.
 * The order it adds them in decides the button order.
 */
package com.lorsalor.game.cnguoxue.menu;

import com.lorsalor.game.cnguoxue.HomeActivity;
import com.lorsalor.game.cnguoxue.R;
import com.lorsalor.game.data.Question;

/**
 * Creates the actions behind the buttons of the home screen's cards, each with its label.
 */
public class ActionFactory {
	private HomeActivity activity;

	public ActionFactory(HomeActivity activity) {
		this.activity = activity;
	}

	public MenuAction createStartAction(MenuItem item) {
		// The label is the resource text itself. The same start action goes on both the intro card
		// and the help card.
		return new StartAction(this, activity, item, activity.getString(R.string.b_back));
	}

	public MenuAction createBrowserAction(MenuItem item, Question q) {
		// The question goes to the action so its keyword can be looked up when the button is
		// tapped, not when the button is built.
		return new BrowserAction(this, activity, item, activity.getString(R.string.h_open_browser), q);
	}

	public MenuAction createShareAction(MenuItem item, String subject, String message) {
		return new ShareAction(this, activity, item, activity.getString(R.string.score_submit), subject, message);
	}

	public MenuAction createIntroAction(MenuItem item) {
		return new IntroAction(this, activity, item, activity.getString(R.string.h_next));
	}

	public MenuAction createGateAction(MenuItem item) {
		return new GateAction(this, activity, item, activity.getString(R.string.h_reset));
	}

	public MenuAction createNextQuestionAction(MenuItem item) {
		return new NextQuestionAction(this, activity, item, activity.getString(R.string.b_continue));
	}

	public MenuAction createRestAction(MenuItem item) {
		// This label is written in code rather than taken from resources, so it shows unchanged
		// whatever the resource set.
		return new RestAction(this, activity, item, "休息一下");
	}

	public MenuAction createRestartAction(MenuItem item) {
		return new RestartAction(this, activity, item, activity.getString(R.string.score_return));
	}

	public MenuAction createReplayAction(MenuItem item) {
		return new ReplayAction(this, activity, item, activity.getString(R.string.number_exit));
	}

	public MenuAction createNextGroupAction(MenuItem item) {
		return new NextGroupAction(this, activity, item, activity.getString(R.string.score_continue));
	}
}
