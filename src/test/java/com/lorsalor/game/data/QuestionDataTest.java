/*
 * Tests the question data layer: QuestionRepository extracting and opening the database, loading
 * groups and quizzes, Quiz statistics, hints and shuffling, and QuizNavigator positions. setUp
 * builds a repository on the Robolectric application, and tearDown closes it after every test.
 * Most tests call copyDbToStorage and open before reading. The first test instead checks that open
 * repairs a file of the wrong size.
 */
package com.lorsalor.game.data;

import static org.junit.Assert.*;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuestionDataTest {

	private Application app;
	private QuestionRepository repository;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		repository = new QuestionRepository(app);
	}

	@After
	public void tearDown() {
		repository.close();
	}

	@Test
	public void aFileOfTheWrongSizeIsExtractedAgainAndGroupsAreReadOnce() throws Exception {
		// Writes 100 zero bytes where the database goes, so the file exists but has the wrong
		// length.
		File db = new File(app.getFilesDir(), "cnguoxue.db");
		FileOutputStream out = new FileOutputStream(db);
		out.write(new byte[100]);
		out.close();
		assertFalse(repository.hasInternalDb());
		// open extracts the database again because of the size mismatch.
		assertTrue(repository.open());
		assertEquals(1301504L, db.length());
		assertTrue(repository.hasInternalDb());

		List groups = repository.getGroups();
		assertEquals(24, groups.size());
		// A second open keeps the list of groups already read, so the same instance comes back.
		assertTrue(repository.open());
		assertSame(groups, repository.getGroups());
	}

	@Test
	public void everyQuestionDecodesToTextWithThreeChoicesAndEveryModeOccurs() {
		assertTrue(repository.copyDbToStorage());
		repository.open();
		List groups = repository.getGroups();
		for (int g = 0; g < groups.size(); g++) {
			// Loads each group's questions into a new Quiz.
			Quiz quiz = repository.loadQuestions(new Quiz((Group) groups.get(g)));
			quiz.rewind();
			int count = 0;
			// A do-while, because rewind leaves a current question and moveNext returns false
			// after the last one.
			do {
				Question q = quiz.getCurrent();
				assertEquals(3, q.getChoices().length);
				assertTrue(q.getCorrectIndex() >= 0);
				for (String text : new String[] { q.getQuestionText(), q.getExplainText(),
						q.getKeywordText() }) {
					assertTrue(text, text.matches("(?s).*[\\u4e00-\\u9fa5].*"));
				}
				count++;
			} while (quiz.moveNext());
			// Every group holds exactly ten questions.
			assertEquals(10, count);
		}
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				new File(app.getFilesDir(), "cnguoxue.db").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		// Takes (_group_ref + _answer) mod 4 over all rows. Four distinct results mean each value
		// from 0 to 3 occurs.
		Cursor modes = db.rawQuery("SELECT DISTINCT (_group_ref + _answer) % 4 FROM _guoxue", null);
		assertEquals(4, modes.getCount());
		modes.close();
		db.close();
	}

	@Test
	public void statsCountRightsWrongsAndGiveUpsAndHintsStayInRange() {
		repository.copyDbToStorage();
		repository.open();
		// Starts at position 0 of 24 groups and takes the quiz of the first group.
		Quiz quiz = new QuizNavigator(repository, 0, 24).getQuiz();
		// Sets state 2 on the first question and state 1 on the next two. The counts below show
		// state 1 counting as right and state 2 as wrong, while the seven untouched questions are
		// give-ups.
		for (int i = 0; i < 3; i++) {
			quiz.getCurrent().setSelected(0);
			quiz.getCurrent().setState(i == 0 ? 2 : 1);
			quiz.moveNext();
		}
		ResultRecord stats = quiz.getStats();
		assertEquals(2, stats.getRights());
		assertEquals(1, stats.getWrongs());
		assertEquals(7, stats.getGiveups());
		// 2 rights is not a pass.
		assertFalse(stats.isPassed());

		assertEquals(3, quiz.getHintCount());
		// A negative hint count is clamped to 0.
		quiz.setHintCount(-1);
		assertEquals(0, quiz.getHintCount());
		// restart restores 3 hints and clears the current question, so all 10 questions count as
		// give-ups.
		quiz.restart();
		assertEquals(3, quiz.getHintCount());
		assertNull(quiz.getCurrent());
		assertEquals(10, quiz.getStats().getGiveups());
	}

	@Test
	public void shufflingAQuizOfFewerThanTenQuestionsShowsEachOnce() {
		repository.copyDbToStorage();
		repository.open();
		Group group = (Group) repository.getGroups().get(0);
		Quiz full = repository.loadQuestions(new Quiz(group));
		Quiz quiz = new Quiz(group);
		full.rewind();
		// Copies the first three questions of the group into a short quiz.
		for (int i = 0; i < 3; i++, full.moveNext()) {
			quiz.addQuestion(full.getCurrent());
		}
		// Shuffles 20 times. Each pass must visit all three questions exactly once, with none
		// repeated or skipped.
		for (int i = 0; i < 20; i++) {
			quiz.shuffleOrder();
			Set shown = new HashSet();
			quiz.rewind();
			do {
				shown.add(quiz.getCurrent());
			} while (quiz.moveNext());
			assertEquals(3, shown.size());
		}
	}

	@Test
	public void navigatorStopsAtTheLastGroupAndKeepsTheQuizOfTheSameGroup() {
		repository.copyDbToStorage();
		repository.open();
		QuizNavigator navigator = new QuizNavigator(repository, 0, 24);
		assertTrue(navigator.hasNext());
		// Position 30 is clamped to 23, the last of 24 groups, which has no next group.
		navigator.setPosition(30);
		assertEquals(23, navigator.getPosition());
		assertFalse(navigator.hasNext());
		assertNull(navigator.next());

		Quiz quiz = navigator.getQuiz();
		// Setting the position to the current group keeps the same Quiz but clears the selection
		// on it.
		quiz.getCurrent().setSelected(1);
		navigator.setPosition(23);
		assertSame(quiz, navigator.getQuiz());
		assertEquals(-1, quiz.getCurrent().getSelected());
		// Position 5 is zero-based, so it loads group 6.
		navigator.setPosition(5);
		assertEquals(6L, navigator.getQuiz().getGroup().getGroupId());
	}
}
