/*
 * Builds every card the home screen shows. It reads its text from the activity's resources and the
 * current quiz state. It asks the activity's ActionFactory for each card's buttons, and the order
 * they are added in is the order they appear. Each card with buttons marks its first button as
 * selected. createAnswerItem also changes the current question by recording the chosen answer and
 * whether it was right.
 */
package com.lorsalor.game.cnguoxue.menu;

import com.lorsalor.game.cnguoxue.HomeActivity;
import com.lorsalor.game.cnguoxue.R;
import com.lorsalor.game.data.Question;
import com.lorsalor.game.data.Quiz;
import com.lorsalor.game.data.ResultRecord;

import java.util.Vector;

public class MenuItemFactory {
	private HomeActivity activity;

	public MenuItemFactory(HomeActivity activity) {
		this.activity = activity;
	}

	public MenuItem createIntroItem() {
		// The intro card has one button, start, and that button is the selected one.
		MenuItem item = new MenuItem(activity.getString(R.string.title_help), activity.getString(R.string.message_help));
		ActionFactory actionFactory = activity.getActionFactory();
		Vector<MenuAction> children = new Vector<MenuAction>(3);
		children.add(actionFactory.createStartAction(item));
		item.setChildren(children, children.get(0));
		return item;
	}

	public MenuItem createLetterItem(int index) {
		// Turns a zero-based index into a letter row of type 2. For example, 0 gives "A" and 2
		// gives "C".
		return new MenuItem(String.valueOf((char) ('A' + index)), 2);
	}

	public MenuItem createQuestionItem(Quiz quiz) {
		// Positions count from zero, so the first question is shown as 1.
		String title = activity.getString(R.string.q_title, (quiz.getPosition() + 1));
		String message = quiz.getCurrent().getQuestionText();
		return new MenuItem(title, message);
	}

	public MenuItem createOptionsItem(Quiz quiz, int deleteIndex) {
		// The title names the letter of the choice being dropped.
		String title = activity.getString(R.string.a_title, String.valueOf((char) ('A' + deleteIndex)));
		Question current = quiz.getCurrent();
		StringBuilder builder = new StringBuilder(128);
		String[] choices = current.getChoices();
		for (int i = 0; i < choices.length; i++) {
			// Each remaining choice keeps its original letter. With four choices and deleteIndex
			// 1, the text reads "A.", "C.", "D." on three lines.
			if (i == deleteIndex)
				continue;
			builder.append((char) ('A' + i));
			builder.append(". ");
			builder.append(choices[i]);
			// A line break goes after every entry except the last choice. If the last choice is
			// the skipped one, the text ends with a break.
			if (i + 1 != choices.length)
				builder.append('\n');
		}
		MenuItem item = new MenuItem(title, builder);
		return item;
	}

	public MenuItem createResultItem(ResultRecord record, int level) {
		String title = activity.getString(R.string.stats_title);
		final String[] titleLevels = activity.getResources().getStringArray(R.array.title_levels);
		// Picks the rank text by the number of right answers, capped at both ends. 0 or 1 rights
		// give index 0, 3 rights give index 2, and more rights than ranks give the last rank.
		int titleIndex = record.getRights() - 1;
		if (titleIndex < 0)
			titleIndex = 0;
		String resultTitle = (titleIndex < titleLevels.length ? titleLevels[titleIndex] : titleLevels[titleLevels.length - 1]);
		// The message template gets rights, wrongs, giveups and the rank title, in that order.
		String message = activity.getString(R.string.stats_message, record.getRights(), record.getWrongs(), record.getGiveups(), resultTitle);
		MenuItem item = new MenuItem(title, message);
		ActionFactory actionFactory = activity.getActionFactory();
		Vector<MenuAction> children = new Vector<MenuAction>(3);
		// sharing and the next group are offered only when the group is passed
		if (record.isPassed()) {
			// The stored level counts from zero, so the shared text shows level + 1.
			children.add(actionFactory.createShareAction(item, activity.getString(R.string.scores), activity.getString(R.string.stats_score, level + 1)));
		}
		children.add(actionFactory.createReplayAction(item));
		if (record.isPassed())
			children.add(actionFactory.createNextGroupAction(item));
		// get(0) always exists, because replay is added in every case.
		item.setChildren(children, children.get(0));
		return item;
	}

	public MenuItem createScoreItem(int score) {
		String title = activity.getString(R.string.ad_title);
		String message = activity.getString(R.string.score_message);
		MenuItem item = new MenuItem(title, message);
		ActionFactory actionFactory = activity.getActionFactory();
		Vector<MenuAction> children = new Vector<MenuAction>(3);
		// The score card has three buttons: share, restart and gate. Share is selected.
		children.add(actionFactory.createShareAction(item, activity.getString(R.string.score_send), activity.getString(R.string.score_share_message, score)));
		children.add(actionFactory.createRestartAction(item));
		children.add(actionFactory.createGateAction(item));
		item.setChildren(children, children.get(0));
		return item;
	}

	public MenuItem createHelpItem() {
		MenuItem item = new MenuItem(activity.getString(R.string.h_title), activity.getString(R.string.h_message));
		ActionFactory actionFactory = activity.getActionFactory();
		Vector<MenuAction> children = new Vector<MenuAction>(3);
		// The help card offers start, gate and intro. IntroAction removes all of them once the
		// intro is shown.
		children.add(actionFactory.createStartAction(item));
		children.add(actionFactory.createGateAction(item));
		children.add(actionFactory.createIntroAction(item));
		item.setChildren(children, children.get(0));
		return item;
	}

	public MenuItem createChoicesItem(Quiz quiz) {
		String title = activity.getString(R.string.ex_title);
		Question current = quiz.getCurrent();
		StringBuilder builder = new StringBuilder(128);
		String[] choices = current.getChoices();
		for (int i = 0; i < choices.length; i++) {
			// Unlike the options card, this lists every choice.
			builder.append((char) ('A' + i));
			builder.append(". ");
			builder.append(choices[i]);
			if (i + 1 != choices.length)
				builder.append('\n');
		}
		MenuItem item = new MenuItem(title, builder);
		return item;
	}

	public MenuItem createAnswerItem(Quiz quiz, int selectedIndex) {
		String title, message;
		MenuItem item;
		Question current = quiz.getCurrent();
		// The question is changed before the card is built. Each call overwrites the stored
		// selection and state.
		current.setSelected(selectedIndex);
		boolean answered = current.isCorrect(selectedIndex);
		// state 1: answered correctly, state 2: answered wrongly
		current.setState(answered ? 1 : 2);
		if (answered) {
			title = activity.getString(R.string.c_title);
		} else {
			// A wrong answer's title names the right letter. For example, correct index 2 shows
			// "C".
			title = activity.getString(R.string.f_title, String.valueOf((char) ('A' + current.getCorrectIndex())));
		}
		message = current.getExplainText();
		item = new MenuItem(title, message);
		ActionFactory actionFactory = activity.getActionFactory();
		Vector<MenuAction> children = new Vector<MenuAction>(3);
		// The buttons are next question, browser search and rest, and next question is selected.
		// Tapping next question removes only its own button, so the other two stay.
		children.add(actionFactory.createNextQuestionAction(item));
		children.add(actionFactory.createBrowserAction(item, current));
		children.add(actionFactory.createRestAction(item));
		item.setChildren(children, children.get(0));
		return item;
	}

	public MenuItem createTipItem() {
		// The tip and end rows are plain type 2 text rows with no buttons.
		return new MenuItem(activity.getString(R.string.string_tip), 2);
	}

	public MenuItem createEndItem() {
		return new MenuItem(activity.getString(R.string.string_end), 2);
	}
}
