package com.lorsalor.game.cnguoxue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.lorsalor.game.ads.InterstitialAd;
import com.lorsalor.game.cnguoxue.menu.MenuItem;
import com.lorsalor.game.util.AppSession;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Drives HomeActivity as a user does: launched as the launcher starts it, cards' buttons clicked
 * on the rows the list adapter builds, answers picked on the radio group and confirmed.
 */
final class AppHarness {

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static Intent launcherIntent() {
		return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.lorsalor.game.cnguoxue", HomeActivity.class.getName());
	}

	/**
	 * Starts HomeActivity and waits, at most 30 s, for the data check to show the first card.
	 */
	static ActivityController<HomeActivity> launch() throws InterruptedException {
		ActivityController<HomeActivity> controller = Robolectric
				.buildActivity(HomeActivity.class, launcherIntent()).setup().visible();
		waitForCards(controller.get());
		return controller;
	}

	static void waitForCards(HomeActivity activity) throws InterruptedException {
		for (int i = 0; i < 300 && activity.getAdapter().getCount() == 0; i++) {
			idle(100);
			Thread.sleep(10);
		}
	}

	/** Statics the app keeps across activities; a test's end is the app's end. */
	static void release() {
		AppSession.release();
		InterstitialAd.release();
	}

	static MenuItem item(HomeActivity activity, int position) {
		return activity.getAdapter().getItemAt(position);
	}

	static MenuItem last(HomeActivity activity) {
		return item(activity, activity.getAdapter().getCount() - 1);
	}

	static View row(HomeActivity activity, int position) {
		return activity.getAdapter().getView(position, null,
				(ListView) activity.findViewById(R.id.list_mark));
	}

	/**
	 * Clicks the visible button with that label on the newest card showing one.
	 */
	static void clickCard(HomeActivity activity, int label) {
		clickCard(activity, activity.getString(label));
	}

	static void clickCard(HomeActivity activity, String text) {
		for (int i = activity.getAdapter().getCount() - 1; i >= 0; i--) {
			if (item(activity, i).getType() != 0) {
				continue;
			}
			ViewGroup options = (ViewGroup) row(activity, i).findViewById(R.id.optionarea);
			for (int j = 0; options.getVisibility() == View.VISIBLE && j < options.getChildCount(); j++) {
				Button button = (Button) options.getChildAt(j);
				if (button.getVisibility() == View.VISIBLE && text.contentEquals(button.getText())) {
					button.performClick();
					idle(300);
					return;
				}
			}
		}
		throw new AssertionError("no card button " + text);
	}

	static final int[] OPTIONS = { R.id.opt_x, R.id.opt_y, R.id.opt_z };

	/**
	 * Picks the right choice of the current question, or the one after it, and confirms.
	 */
	static void answer(HomeActivity activity, boolean right) {
		int correct = activity.round.getCurrent().getCorrectIndex();
		int choice = right ? correct : (correct + 1) % 3;
		activity.findViewById(OPTIONS[choice]).performClick();
		activity.findViewById(R.id.button_confirm).performClick();
		idle(300);
	}

	/**
	 * Answers the ten questions of the current group, the first `rights` of them right.
	 */
	static void playGroup(HomeActivity activity, int rights) {
		for (int i = 0; i < 10; i++) {
			answer(activity, i < rights);
			clickCard(activity, R.string.b_continue);
		}
	}

	static void startGroup(HomeActivity activity) {
		clickCard(activity, R.string.b_back);
		assertNotNull(activity.round.getCurrent());
	}

	static int checked(HomeActivity activity) {
		return ((RadioGroup) activity.findViewById(R.id.group_opt)).getCheckedRadioButtonId();
	}
}
