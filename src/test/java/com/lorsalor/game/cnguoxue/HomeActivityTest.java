/*
 * Drives HomeActivity under Robolectric the way a user would: first-run database extraction,
 * playing and scoring a group of questions, the hint panel, the level picker, the menu and the
 * interstitial. Launching, advancing the main looper, starting a group, answering and clicking
 * cards all go through helpers imported statically from AppHarness. Each test checks state through
 * the titles and messages of the MenuItem cards in the adapter, the started intents and the latest
 * dialog or toast. tearDown calls release after every test.
 */
package com.lorsalor.game.cnguoxue;

import static com.lorsalor.game.cnguoxue.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsalor.game.cnguoxue.menu.MenuItem;
import com.lorsalor.game.data.Question;
import com.lorsalor.game.data.ResultRecord;
import com.lorsalor.game.util.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@After
	public void tearDown() {
		// Runs after every test, whether it passed or failed.
		release();
	}

	/**
	 * Card titles are CharSequences, so they are turned into Strings before being compared with
	 * resource strings.
	 */
	private static String title(MenuItem item) {
		return item.getTitle().toString();
	}

	/**
	 * A share goes out wrapped in a chooser. This requires the chooser action on the next started
	 * intent and returns the intent it wraps from EXTRA_INTENT.
	 */
	private static Intent sharedIntent(Activity activity) {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void firstLaunchExtractsTheDatabaseThenLaterLaunchesStartAtOnce() throws Exception {
		ActivityController<HomeActivity> controller = Robolectric
				.buildActivity(HomeActivity.class, launcherIntent()).setup().visible();
		HomeActivity activity = controller.get();
		// No cards exist before the delayed data check has run.
		assertEquals(0, activity.getAdapter().getCount());
		// the data check starts 100 ms after start, under a progress dialog
		idle(100);
		// Once the delay has passed, the latest dialog is the progress dialog for the extraction.
		// waitForCards then returns only after cards appear, and by then the dialog has been
		// dismissed.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		waitForCards(activity);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// The extracted database must have exactly the byte length this test expects.
		File db = new File(activity.getFilesDir(), "cnguoxue.db");
		assertEquals(1301504L, db.length());
		assertEquals(24, AppSession.getGroupCount());
		// first visit: the intro card
		assertEquals(activity.getString(R.string.title_help), title(last(activity)));
		// the ad banner joins layout_ad about a second after start
		LinearLayout ad = (LinearLayout) activity.findViewById(R.id.layout_ad);
		// The banner is not added at once. Idling one more second adds it as the only child.
		assertEquals(0, ad.getChildCount());
		idle(1000);
		assertEquals(1, ad.getChildCount());
		// Takes the first activity through its whole lifecycle so the second launch starts fresh.
		controller.pause().stop().destroy();

		// The file timestamp and the dialog state from before the second launch are kept so that
		// launch can be checked against them.
		long modified = db.lastModified();
		ShadowDialog.reset();
		HomeActivity again = launch().get();
		// No progress dialog and an unchanged timestamp show that the second launch reused the
		// file instead of extracting it again.
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(modified, db.lastModified());
		// This is no longer the first visit, so the help card ends the list instead of the intro.
		assertEquals(again.getString(R.string.h_title), title(last(again)));
	}

	@Test
	public void failedDataCheckToastsAndKeepsTheScreen() throws Exception {
		// a folder where the database goes makes the extraction fail
		new File(RuntimeEnvironment.getApplication().getFilesDir(), "cnguoxue.db").mkdirs();
		ActivityController<HomeActivity> controller = Robolectric
				.buildActivity(HomeActivity.class, launcherIntent()).setup().visible();
		// Polls for the toast: each round advances the main looper 100 ms and sleeps 10 ms of real
		// time, stopping at the first toast or after 100 rounds.
		for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
			idle(100);
			Thread.sleep(10);
		}
		assertEquals(controller.get().getString(R.string.exception_update_app_data),
				ShadowToast.getTextOfLatestToast());
		// The failure leaves the list empty but does not close the activity.
		assertEquals(0, controller.get().getAdapter().getCount());
		assertFalse(controller.get().isFinishing());
	}

	@Test
	public void playingAGroupShowsQuestionsChoicesAndAnswers() throws Exception {
		HomeActivity activity = launch().get();
		View confirm = activity.findViewById(R.id.button_confirm);
		assertFalse(confirm.isEnabled());

		startGroup(activity);
		// A started group shows two cards: the question and its choices.
		assertEquals(2, activity.getAdapter().getCount());
		MenuItem question = item(activity, 0);
		assertEquals(activity.getString(R.string.q_title, 1), title(question));
		// The message must contain at least one character from the CJK ideograph range, which
		// shows real decoded text came out of the database.
		assertTrue(question.getMessage().toString().matches("(?s).*[\\u4e00-\\u9fa5]+.*"));
		// Reads the package-visible round field to get the expected choice lines.
		String[] choices = activity.round.getCurrent().getChoices();
		assertEquals("A. " + choices[0] + "\nB. " + choices[1] + "\nC. " + choices[2],
				item(activity, 1).getMessage().toString());

		// confirm follows the choice
		activity.findViewById(R.id.opt_y).performClick();
		assertTrue(confirm.isEnabled());
		int correct = activity.round.getCurrent().getCorrectIndex();
		// The asserted letter shows that answer(activity, false) picks the choice after the
		// correct one, wrapping around. For example, correct index 2 gives (2 + 1) % 3 = 0, which
		// is letter A.
		answer(activity, false);
		assertEquals(String.valueOf((char) ('A' + (correct + 1) % 3)),
				item(activity, 2).getText().toString());
		MenuItem reply = last(activity);
		// The reply card's title names the correct letter.
		assertEquals(activity.getString(R.string.f_title, String.valueOf((char) ('A' + correct))),
				title(reply));
		assertTrue(reply.getMessage().toString().matches("(?s).*[\\u4e00-\\u9fa5]+.*"));
		assertFalse(confirm.isEnabled());

		// search opens the keyword in the browser
		clickCard(activity, R.string.h_open_browser);
		// The search card opens BrowserActivity with the keyword in a search url.
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
		assertTrue(browser.getStringExtra("url").startsWith("http://m.baidu.com/s?word="));

		// take a break shows the app wall
		ShadowDialog.reset();
		clickCard(activity, "休息一下");
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// continue: the next question with its choices
		clickCard(activity, R.string.b_continue);
		// Cards 0 to 3 are the first question, its choices, the picked letter and the reply, so
		// the next question's cards land at 4 and 5.
		assertEquals(activity.getString(R.string.q_title, 2), title(item(activity, 4)));
		assertEquals(activity.getString(R.string.ex_title), title(item(activity, 5)));
		assertFalse(confirm.isEnabled());
		// -1 means no option is checked for the new question.
		assertEquals(-1, checked(activity));
		answer(activity, true);
		assertEquals(activity.getString(R.string.c_title), title(last(activity)));
	}

	@Test
	public void helpCardOpensTheLevelPickerAndTheIntro() throws Exception {
		// Marks the intro as already seen, so the launch ends with the help card instead of the
		// intro.
		AppSession.setContext(RuntimeEnvironment.getApplication());
		AppSession.saveFirstEnter(false);
		HomeActivity activity = launch().get();
		assertEquals(activity.getString(R.string.h_title), title(last(activity)));
		clickCard(activity, R.string.h_reset);
		// Resetting the level opens GateActivity for a result.
		Intent gate = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(GateActivity.class.getName(), gate.getComponent().getClassName());
		// The next card on the help card brings up the intro again.
		clickCard(activity, R.string.h_next);
		assertEquals(activity.getString(R.string.title_help), title(last(activity)));
	}

	@Test
	public void passingAGroupSavesTheRecordAndMovesOn() throws Exception {
		HomeActivity activity = launch().get();
		startGroup(activity);
		// 7 right out of 10 is enough to pass.
		playGroup(activity, 7);
		// the list follows the newest card
		assertEquals(activity.getAdapter().getCount() - 1,
				((ListView) activity.findViewById(R.id.list_mark)).getLastVisiblePosition());
		MenuItem result = last(activity);
		assertEquals(activity.getString(R.string.stats_title), title(result));
		String[] titles = activity.getResources().getStringArray(R.array.title_levels);
		// The summary reads 7 rights, 3 wrongs and 0 give-ups, with the level title at index 6 of
		// title_levels.
		assertEquals(activity.getString(R.string.stats_message, 7, 3, 0, titles[6]),
				result.getMessage().toString());
		// Passing saves the group's zero-based position as the last group and stores one record.
		assertEquals(1, AppSession.getLastGroup());
		List records = AppSession.getRecords().getAllSnapshots();
		assertEquals(1, records.size());
		assertEquals(7, ((ResultRecord) records.get(0)).getRights());

		// share score: a screenshot of navigation bar, list and control bar
		clickCard(activity, R.string.score_submit);
		// The score is shared as text plus a PNG stream.
		Intent shared = sharedIntent(activity);
		assertEquals(activity.getString(R.string.stats_score, 1),
				shared.getStringExtra(Intent.EXTRA_TEXT));
		assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("image/png", shared.getType());

		// Continuing loads group 2 and shows its first two cards.
		clickCard(activity, R.string.score_continue);
		assertEquals(2, activity.getAdapter().getCount());
		assertEquals(2L, activity.round.getGroup().getGroupId());
	}

	@Test
	public void failingAGroupOffersOnlyAReplay() throws Exception {
		HomeActivity activity = launch().get();
		startGroup(activity);
		// 5 rights fails the group.
		playGroup(activity, 5);
		MenuItem result = last(activity);
		// A failed result card offers a single child, the replay. Nothing is saved and the last
		// group stays 0.
		assertEquals(1, result.getChildren().size());
		assertEquals(0, AppSession.getLastGroup());
		assertTrue(AppSession.getRecords().getAllSnapshots().isEmpty());
		// Replay restarts group 1 from its first question.
		clickCard(activity, R.string.number_exit);
		assertEquals(2, activity.getAdapter().getCount());
		assertEquals(activity.getString(R.string.q_title, 1), title(item(activity, 0)));
		assertEquals(1L, activity.round.getGroup().getGroupId());
	}

	@Test
	public void afterTheLastGroupTheScoreCardRestartsFromGroupOne() throws Exception {
		AppSession.setContext(RuntimeEnvironment.getApplication());
		// Saved position 23 makes the launch start the 24th and last group.
		AppSession.saveLastGroup(23);
		HomeActivity activity = launch().get();
		startGroup(activity);
		assertEquals(24L, activity.round.getGroup().getGroupId());
		playGroup(activity, 10);
		// Finishing the last group wraps the saved position back to 0.
		assertEquals(0, AppSession.getLastGroup());
		clickCard(activity, R.string.score_continue);
		MenuItem score = last(activity);
		// After the last group, continuing shows the ad card instead of a new group.
		assertEquals(activity.getString(R.string.ad_title), title(score));

		clickCard(activity, R.string.score_send);
		// The shared text carries the number of groups, 24.
		assertEquals(activity.getString(R.string.score_share_message, 24),
				sharedIntent(activity).getStringExtra(Intent.EXTRA_TEXT));

		clickCard(activity, R.string.h_reset);
		assertEquals(GateActivity.class.getName(), shadowOf(activity)
				.getNextStartedActivityForResult().intent.getComponent().getClassName());

		// Returning starts over at group 1 with its question and choices.
		clickCard(activity, R.string.score_return);
		assertEquals(1L, activity.round.getGroup().getGroupId());
		assertEquals(2, activity.getAdapter().getCount());
		assertEquals(activity.getString(R.string.q_title, 1), title(item(activity, 0)));
		assertEquals(activity.getString(R.string.ex_title), title(item(activity, 1)));
		answer(activity, true);
		assertEquals(activity.getString(R.string.c_title), title(last(activity)));
	}

	@Test
	public void hintPanelSearchesSharesRemovesAChoiceAndSkips() throws Exception {
		HomeActivity activity = launch().get();
		startGroup(activity);
		View toggle = activity.findViewById(R.id.button_toggle_menu);
		View panel = activity.findViewById(R.id.panel);
		TextView panelTitle = (TextView) activity.findViewById(R.id.panel_title);

		// Opening the panel shows the remaining hint count, 3 at the start of a group.
		toggle.performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals("3", panelTitle.getText().toString());
		// the tabs are as wide as their labels, not as the hint count
		idle(300);
		TextView remove = (TextView) activity.findViewById(R.id.tab_three);
		assertTrue(remove.getWidth() > remove.getPaint().measureText(remove.getText().toString()));
		// Tab one searches: the panel closes and the browser gets the question text with its line
		// breaks removed.
		activity.findViewById(R.id.tab_one).performClick();
		assertEquals(View.GONE, panel.getVisibility());
		String question = activity.round.getCurrent().getQuestionText();
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(question.replace("\n", ""), browser.getStringExtra("title"));

		toggle.performClick();
		// Tab two shares the question followed by its three lettered choices.
		activity.findViewById(R.id.tab_two).performClick();
		String[] choices = activity.round.getCurrent().getChoices();
		String text = sharedIntent(activity).getStringExtra(Intent.EXTRA_TEXT);
		assertEquals(activity.getString(R.string.share_text_question, question + "\nA. "
				+ choices[0] + "\nB. " + choices[1] + "\nC. " + choices[2]), text);

		toggle.performClick();
		// Tab three removes a choice. A tip card comes first, and the options card follows after
		// 300 ms.
		activity.findViewById(R.id.tab_three).performClick();
		assertEquals(activity.getString(R.string.string_tip), last(activity).getText().toString());
		idle(300);
		// The removed choice is recorded as the marker and is never the correct one.
		int marker = activity.round.getCurrent().getMarker();
		assertTrue(marker >= 0 && marker != activity.round.getCurrent().getCorrectIndex());
		MenuItem options = last(activity);
		char removed = (char) ('A' + marker);
		// The options card names the removed letter and lists the other two choices only.
		assertEquals(activity.getString(R.string.a_title, String.valueOf(removed)), title(options));
		assertFalse(options.getMessage().toString().contains(removed + ". "));
		assertEquals(2, options.getMessage().toString().split("\n").length);
		answer(activity, true);
		clickCard(activity, R.string.b_continue);
		toggle.performClick();
		// After a search, a share and a removal, followed by a new question, the panel shows 2.
		assertEquals("2", panelTitle.getText().toString());

		// touching outside the panel closes it; so does back
		MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
				MotionEvent.ACTION_DOWN, 300, 60, 0);
		activity.dispatchTouchEvent(down);
		assertEquals(View.GONE, panel.getVisibility());
		toggle.performClick();
		// Back closes the open panel without finishing the activity.
		activity.onBackPressed();
		assertEquals(View.GONE, panel.getVisibility());
		assertFalse(activity.isFinishing());

		Question skipped = activity.round.getCurrent();
		toggle.performClick();
		// Tab four skips: an end card, then after 300 ms the third question's cards. The skipped
		// question keeps no selection.
		activity.findViewById(R.id.tab_four).performClick();
		assertEquals(activity.getString(R.string.string_end), last(activity).getText().toString());
		idle(300);
		assertEquals(activity.getString(R.string.q_title, 3), title(item(activity,
				activity.getAdapter().getCount() - 2)));
		assertEquals(-1, skipped.getSelected());
		assertNotSame(skipped, activity.round.getCurrent());
	}

	@Test
	public void levelPickerResultStartsThatGroup() throws Exception {
		HomeActivity activity = launch().get();
		activity.findViewById(R.id.button_navi_middle).performClick();
		Intent gate = shadowOf(activity).getNextStartedActivityForResult().intent;
		// The picker receives the saved position, 0 on a fresh start.
		assertEquals(0, gate.getIntExtra("current", -1));
		// A result of 21 starts group 22 and saves 21 as the last group.
		shadowOf(activity).receiveResult(gate, Activity.RESULT_OK, new Intent().putExtra("current", 21));
		assertEquals(22L, activity.round.getGroup().getGroupId());
		assertEquals(21, AppSession.getLastGroup());
		assertEquals(2, activity.getAdapter().getCount());
	}

	@Test
	public void menuListsRecommendationsAndTheStorePage() throws Exception {
		HomeActivity activity = launch().get();
		activity.findViewById(R.id.button_navi_right).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The menu lists two entries. Entry 0 closes the dialog and opens RecommendActivity.
		assertEquals(2, dialog.getListView().getCount());
		shadowOf(dialog).clickOnItem(0);
		assertFalse(dialog.isShowing());
		assertEquals(RecommendActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		activity.findViewById(R.id.button_navi_right).performClick();
		// Entry 1 opens the app's store page.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(Uri.parse("market://details?id=com.lorsalor.game.cnguoxue"),
				shadowOf(activity).getNextStartedActivity().getData());

		// no app takes the store page: a toast
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.rateApp();
		assertEquals(activity.getString(R.string.exception_start_market),
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void interstitialIsAskedForOnStartAndShownOnceItArrived() throws Exception {
		ActivityController<HomeActivity> controller = launch();
		// Lets the start-time work run, then clears dialogs so only the interstitial can set the
		// latest one.
		idle(100);
		ShadowDialog.reset();
		// the first start loads it; with the default interval of 2, then 3, the fourth shows it
		for (int i = 0; i < 3; i++) {
			assertNull(ShadowDialog.getLatestDialog());
			controller.pause().stop();
			controller.start().resume();
		}
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
