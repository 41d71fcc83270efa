/*
 * Runs the quiz screen. A ListView fed by MenuAdapter shows each question, its choices, the
 * player's letter, tips and results, while a bottom bar with a radio group, a confirm button and a
 * menu toggle drives play. startSession, continueRound or resetRound load a Quiz from the
 * QuizNavigator and enable the controls. selectOption, skipQuestion or removeWrongChoice add a
 * list item, disable the controls and post a 200 ms task that carries the flow on. Progress is
 * stored in AppSession as the last group, which the gate screen and the background use; missing
 * local data triggers a DataCheckThread behind a modal dialog.
 */
package com.lorsalor.game.cnguoxue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorsalor.game.ads.AdFactory;
import com.lorsalor.game.ads.BaseAd;
import com.lorsalor.game.ads.InterstitialAd;
import com.lorsalor.game.analytics.AnalyticsHelper;
import com.lorsalor.game.cnguoxue.menu.ActionFactory;
import com.lorsalor.game.cnguoxue.menu.MenuAdapter;
import com.lorsalor.game.cnguoxue.menu.MenuItem;
import com.lorsalor.game.cnguoxue.menu.MenuItemFactory;
import com.lorsalor.game.data.Question;
import com.lorsalor.game.data.Quiz;
import com.lorsalor.game.data.QuizNavigator;
import com.lorsalor.game.data.ResultRecord;
import com.lorsalor.game.util.AppSession;
import com.lorsalor.game.util.BitmapUtil;
import com.lorsalor.game.util.SearchUrlBuilder;
import com.lorsalor.game.util.ShareHelper;
import com.lorsalor.game.util.ToastUtil;
import com.lorsalor.game.widget.MMImageButton;
import com.lorsalor.widget.dialog.ListDialog;

import java.io.UnsupportedEncodingException;
import java.util.Random;

public class HomeActivity extends Activity implements
		RadioGroup.OnCheckedChangeListener, View.OnClickListener, DataCheckCallback {

	/** 标题栏 */
	protected MMImageButton graphButton;
	protected View menuButton;
	protected TextView titleView;
	private MMImageButton levelButton;

	/** 主内容 */
	private HomeMenuPanel menuPanel;
	private ListView listView;
	MenuAdapter adapter;

	/** 底部按钮栏 */
	private View toggleView;
	private View confirmButton;
	private RadioGroup optionGroup;

	/** 游戏数据 */
	private QuizNavigator session;
	/**
	 * The current group's Quiz; openBrowser and shareQuestion return early while it, or its
	 * current question, is null.
	 */
	Quiz round;

	/** 游戏界面辅助工具 */
	MenuItemFactory itemFactory;
	private ActionFactory actionFactory;

	/** 启动后数据下载检测 */
	private ProgressDialog progressDialog;
	/**
	 * Kept so onDestroy can detach its callback while a check is still running.
	 */
	private DataCheckThread dataLoader;

	/** 背景列表 */
	private int[] backgrounds = new int[] { R.drawable.bg1, R.drawable.bg2,
			R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, };

	/** 广告管理器 */
	private BaseAd adManager;

	/**
	 * Order matters: the toggle is enabled before the selection is cleared, so the
	 * onCheckedChanged call with -1 leaves confirm disabled until a new choice is made. Disabling
	 * also hides the menu panel.
	 */
	void setControlsEnabled(boolean enabled) {
		// 菜单和答案选择的总开关
		toggleView.setEnabled(enabled);
		confirmButton.setEnabled(enabled);

		// 菜单不可用时关闭
		if (!enabled) {
			menuPanel.setPanelVisibility(View.GONE);
		}

		// 修正当前按钮（仅仅在可用了答题后）
		if (enabled) {
			optionGroup.check(RadioGroup.NO_ID);
		}
	}

	/**
	 * The dialog cannot be cancelled, so the player waits until onCheckResult closes it.
	 */
	final void loadData() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(R.string.data_task_title);
		progressDialog.setMessage(getString(R.string.data_task_message));
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
		progressDialog.show();

		dataLoader = new DataCheckThread(this);
		dataLoader.startCheck();
	}

	/**
	 * init ads
	 */
	private void initAds() {
		adManager = AdFactory.createAd(this);

		// show ad after 1s delay
		new Handler().postDelayed(new HomeShowAdTask(this), 1000);
	}

	/**
	 * update ads
	 */
	final void showAd() {
		LinearLayout adWrapper = (LinearLayout) findViewById(R.id.layout_ad);
		// onDestroy sets adManager to null, so a late call shows nothing.
		if (adManager != null) {
			adManager.show(this, adWrapper);
		}
	}

	/**
	 * 更新评分
	 */
	final void rateApp() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + getPackageName()));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// If no activity can open the store page, the exception becomes a toast instead of a
		// crash.
		try {
			startActivity(intent);
		} catch (Exception e) {
			ToastUtil.showToast(this, R.string.exception_start_market);
		}
	}

	final void openRecommend() {
		RecommendActivity.start(this);
	}

	private void startGame() {
		setControlsEnabled(false);

		// 如果是第一次进入，使用intro数据提示页
		if (AppSession.isFirstEnter()) {
			showIntro();
		} else {
			showHelp();
		}

		AppSession.saveFirstEnter(false);
	}

	/**
	 * 根据组对应设定背景
	 */
	private void updateBackground() {
		if (listView != null) {

			// Uses the live session position when a session exists, else the saved last group.
			int group = AppSession.getLastGroup();
			if (session != null) {
				group = session.getPosition();
			}
			// Group 45 gives 45 / 20 = 2 and 2 % 6 = 2, the third image; group 130 gives 6 % 6 = 0
			// and wraps back to the first.
			listView.setBackgroundResource(backgrounds[(group / 20)
					% backgrounds.length]);
		}
	}

	public void showMenu() {
		HomeTabSelectListener handler = new HomeTabSelectListener(this);

		Resources res = getResources();
		// The dialog has no title or cancel label; HomeTabSelectListener handles the chosen row of
		// the home_menu array.
		String title = "";
		String cancel = "";
		String[] items = res.getStringArray(R.array.home_menu);

		ListDialog.show(this, title, items, cancel, handler);
	}

	public void selectOption(int option) {
		// 插入当前答案
		MenuItem answerItem = itemFactory.createLetterItem(option);
		adapter.addItem(answerItem);

		// 禁用当前的选择操作
		setControlsEnabled(false);

		// 插入下一条数据
		listView.postDelayed(new HomeAnswerTask(this, option), 200);
	}

	@Override
	public void onCheckResult(DataCheckThread sender, int result) {
		// The dialog closes whatever the result; on failure only a toast is shown and no game
		// starts.
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
		if (result == 0) {
			// 正常下载完成
			startGame();
		} else {
			// 信息下载失败
			ToastUtil.showToast(this, R.string.exception_update_app_data);

			// 不关闭，让重新选择
		}
	}

	public void shareScreenshot(String title, String defaultText) {
		// Captures navigation bar, list and control bar in that order; stack and parents are
		// matched by index, three each. The caches are released only after stackVertically has
		// built the combined bitmap.
		Bitmap[] stack = new Bitmap[3];
		View[] parents = new View[] { findViewById(R.id.layout_navi),
				findViewById(R.id.list_mark), findViewById(R.id.layout_control), };

		// enable drawing cache
		for (View parent : parents) {
			parent.setDrawingCacheEnabled(true);
		}
		for (int i = 0; i < stack.length; i++) {
			stack[i] = parents[i].getDrawingCache();
		}

		// stack screenshot
		Bitmap mark = BitmapUtil.stackVertically(stack);

		// disable drawingCache
		for (View parent : parents) {
			parent.setDrawingCacheEnabled(false);
			parent.destroyDrawingCache();
		}

		ShareHelper.share(this, title, "", defaultText, mark);
	}

	public void openGraph() {
		GraphActivity.start(this);
	}

	public void startSession(int group) {
		// The first call builds the navigator over all groups; later calls only move its position.
		if (session == null) {
			session = new QuizNavigator(AppSession.getGroups(), group,
					AppSession.getGroupCount());
		} else {
			// 设置新的当前组号
			session.setPosition(group);
		}
		// Saves the navigator's position rather than the argument.
		AppSession.saveLastGroup(session.getPosition());

		adapter.clearItems(false);

		// 生成新题目
		round = session.getQuiz();
		round.shuffleOrder();
		round.rewind();

		adapter.addItem(itemFactory.createQuestionItem(round));
		adapter.addItem(itemFactory.createChoicesItem(round));

		// 控制开关
		setControlsEnabled(true);

		// 当前没有选项
		optionGroup.check(RadioGroup.NO_ID);

		// 所有初始化都完成后，更新背景
		updateBackground();
	}

	public void openGate() {
		// Before any session exists, falls back to the saved last group; 1101 is the request code
		// that onActivityResult matches.
		int current = session != null ? session.getPosition() : AppSession
				.getLastGroup();
		GateActivity.start(this, 1101, current);
	}

	public MenuAdapter getAdapter() {
		return adapter;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// When the menu panel is open, a down touch outside both the toggle and the panel card
		// closes it. The event is still dispatched normally in every branch.
		if (menuPanel.getPanelVisibility() == View.GONE) {
			return super.dispatchTouchEvent(ev);
		} else {
			// menu panel visible
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				// check if hit the toggle button
				RectF btn = new RectF();
				int[] btnLocation = new int[2];
				toggleView.getLocationInWindow(btnLocation);
				// The toggle is checked first, so a tap on it reaches its own click handler, which
				// toggles the panel, instead of being closed here and reopened.
				btn.set(btnLocation[0], btnLocation[1], btnLocation[0]
						+ toggleView.getWidth(), btnLocation[1]
						+ toggleView.getHeight());
				if (btn.contains(ev.getX(), ev.getY())) {
					return super.dispatchTouchEvent(ev);
				}

				// check if hit the panel
				RectF rect = new RectF();
				int[] location = new int[2];
				menuPanel.getLocationInWindow(location);
				// The bounds use the card's width and height, so touches on the panel view outside
				// the card also close it.
				rect.set(location[0], location[1], location[0]
						+ menuPanel.getCardWidth(), location[1]
						+ menuPanel.getCardHeight());
				if (!rect.contains(ev.getX(), ev.getY())) {
					menuPanel.setPanelVisibility(View.GONE);
				}
			}
			return super.dispatchTouchEvent(ev);
		}
	}

	public ActionFactory getActionFactory() {
		return actionFactory;
	}

	public void showIntro() {
		MenuItem item = itemFactory.createIntroItem();
		adapter.addItem(item);
	}

	public void showHelp() {
		MenuItem item = itemFactory.createHelpItem();
		adapter.addItem(item);
	}

	public void openBrowser() {
		if (round == null || round.getCurrent() == null) {
			return;
		}

		String title = round.getCurrent().getQuestionText();
		// Newlines are stripped so the question forms one search keyword, which also becomes the
		// browser title.
		String keyword = title.replace("\n", "");

		try {
			String searchUrl = SearchUrlBuilder.buildSearchUrl(keyword);
			BrowserActivity.start(this, keyword, searchUrl);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	public void shareQuestion() {
		if (round == null || round.getCurrent() == null) {
			return;
		}

		StringBuilder buf = new StringBuilder(128);

		Question current = round.getCurrent();

		String title = current.getQuestionText();
		String[] choices = current.getChoices();

		buf.append(title);
		// Each choice gets a letter from its index, 0 giving 'A' and 2 giving 'C', on its own line
		// after the question.
		for (int i = 0; i < choices.length; i++) {
			buf.append('\n');
			buf.append((char) (i + 'A'));
			buf.append(". ");
			buf.append(choices[i]);
		}

		String shareTitle = getString(R.string.share_title_question);
		String shareText = getString(R.string.share_text_question, buf
				.toString());
		ShareHelper.share(this, shareTitle, "", shareText);
	}

	public void removeWrongChoice() {

		Question current = round.getCurrent();

		// 已经标记过 或者 挑战提示用完 都不能使用该功能
		if (current.getMarker() < 0 && round.getHintCount() > 0) {

			String[] choices = current.getChoices();

			// 新建伪随机生成器
			Random generator = new Random(System.currentTimeMillis());
			// If the random pick hits the correct answer, the next index is used, wrapping round.
			// With three choices and correct index 2, a pick of 2 becomes (2 + 1) % 3 = 0. With
			// two or more choices, the correct answer is never marked.
			int marked = generator.nextInt(choices.length);
			if (marked == current.getCorrectIndex()) {
				// 发现为答案，换成下一个选项
				marked = (marked + 1) % choices.length;
			}

			// 更新标记后的题目
			current.setMarker(marked);

			// 生成提示信息
			MenuItem item = itemFactory.createTipItem();
			adapter.addItem(item);

			setControlsEnabled(false);

			// 增加提示信息的加载动画
			listView.postDelayed(new HomeOptionsTask(this, current), 200);
		}
	}

	public void skipQuestion() {
		// 记录为已答题，不正确
		round.getCurrent().setSelected(-1);

		// 插入下一条数据
		MenuItem endItem = itemFactory.createEndItem();
		adapter.addItem(endItem);
		setControlsEnabled(false);
		listView.postDelayed(new HomeNextQuestionTask(this), 200);
	}

	public void onConfirm() {

		int checkedId = optionGroup.getCheckedRadioButtonId();
		if (checkedId != RadioGroup.NO_ID) {
			// Maps radio ids to choice indices: opt_y gives 1, opt_z gives 2, any other checked id
			// gives 0. With nothing checked, nothing happens.
			int answerIndex = 0;
			if (checkedId == R.id.opt_y) {
				answerIndex = 1;
			} else if (checkedId == R.id.opt_z) {
				answerIndex = 2;
			}

			// 选择答案
			selectOption(answerIndex);
		}
	}

	public void nextQuestion() {
		// check if a tip is shown
		if (round.getCurrent().getMarker() >= 0) {
			// reduce available tip count
			round.setHintCount(round.getHintCount() - 1);
		}

		// 如果没有下一题，说明本次答题已完成
		if (round.moveNext()) {
			// 生成新题
			adapter.addItem(itemFactory.createQuestionItem(round));
			adapter.addItem(itemFactory.createChoicesItem(round));

			// 重新打开控制按钮
			setControlsEnabled(true);
		} else {
			// 汇总结果
			ResultRecord record = round.getStats();

			// is pass the exam?
			if (record.isPassed()) {
				// 过关时，除了保存记录外还要自动跳转到下一关
				if (session.hasNext()) {
					AppSession.saveLastGroup(session.getPosition() + 1);
				} else {
					// 如果当前题目过完后已经没有下一组，则又回到第一组
					AppSession.saveLastGroup(0);
				}

				// 保存最新的记录
				record = AppSession.getRecords().save(record);
			}

			// 生成结果项
			adapter.addItem(itemFactory.createResultItem(record, session
					.getPosition()));

			// 禁用操作
			setControlsEnabled(false);
		}

		optionGroup.check(RadioGroup.NO_ID);
	}

	public void restartSession() {
		// Uses the saved last group, which nextQuestion has already moved forward after a pass.
		startSession(AppSession.getLastGroup());
	}

	public void resetRound() {
		// Replays the current Quiz object without asking the navigator for a new one.
		adapter.clearItems(false);
		round.restart();
		round.shuffleOrder();
		round.rewind();

		adapter.addItem(itemFactory.createQuestionItem(round));
		adapter.addItem(itemFactory.createChoicesItem(round));

		// 恢复控制
		setControlsEnabled(true);
		optionGroup.check(RadioGroup.NO_ID);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK from the gate screen carries a chosen group, so data is read only then.
		if (requestCode == 1101 && resultCode == RESULT_OK) {
			int current = data.getIntExtra("current", 0);
			startSession(current);
		}
	}

	@Override
	public void onBackPressed() {
		if (menuPanel.getPanelVisibility() == View.VISIBLE) {
			// 关闭菜单
			menuPanel.setPanelVisibility(View.GONE);
		} else {
			// 退出本对话框
			super.onBackPressed();
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Confirm follows the radio selection only while the bar is enabled; a cleared selection
		// reports -1, which disables confirm.
		if (toggleView != null && confirmButton != null) {
			if (toggleView.isEnabled()) {
				confirmButton.setEnabled(checkedId >= 0);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v == graphButton) {
			openGraph();
		} else if (v == levelButton) {
			openGate();
		} else if (v == menuButton) {
			showMenu();
		} else if (v == toggleView) {
			int visibility = menuPanel.getPanelVisibility();
			menuPanel
					.setPanelVisibility(visibility == View.GONE ? View.VISIBLE
							: View.GONE);
		} else if (v == confirmButton) {
			onConfirm();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_home);

		// AppSession needs this context before isGroupReady and getGroups are used.
		AppSession.setContext(this);

		// 测试数据可用性
		boolean groupReady = AppSession.isGroupReady();
		// Without local data, the check is posted 100 ms later, after the views below exist. With
		// data, the groups are opened now and startGame runs at the end of onCreate.
		if (!groupReady) {
			// 本地没有数据，检测网络连接和数据下载可用性
			new Handler().postDelayed(new HomeLoadDataTask(this), 100);
		} else {
			// 首先初始化游戏
			AppSession.getGroups().open();
		}

		itemFactory = new MenuItemFactory(this);
		actionFactory = new ActionFactory(this);

		/** 标题栏 */
		graphButton = (MMImageButton) findViewById(R.id.button_navi_back);
		graphButton.setBackgroundResource(R.drawable.mm_button);
		graphButton.setVisibility(View.INVISIBLE);
		graphButton.setText(getString(R.string.graph));
		graphButton.setOnClickListener(this);

		titleView = (TextView) findViewById(R.id.text_navi_title);

		menuButton = findViewById(R.id.button_navi_right);
		menuButton.setBackgroundResource(R.drawable.mm_button);
		menuButton.setOnClickListener(this);

		levelButton = (MMImageButton) findViewById(R.id.button_navi_middle);
		levelButton.setText(getString(R.string.level));
		levelButton.setOnClickListener(this);

		/** 主内容列表 */
		listView = (ListView) findViewById(R.id.list_mark);
		adapter = new MenuAdapter(this);
		listView.setAdapter(adapter);

		/**底部控制栏*/
		toggleView = findViewById(R.id.button_toggle_menu);
		toggleView.setOnClickListener(this);

		confirmButton = findViewById(R.id.button_confirm);
		confirmButton.setOnClickListener(this);

		optionGroup = (RadioGroup) findViewById(R.id.group_opt);
		optionGroup.setOnCheckedChangeListener(this);
		optionGroup.check(RadioGroup.NO_ID);

		// 菜单面板初始化
		menuPanel = new HomeMenuPanel(this);

		// 初始化广告
		initAds();

		// 如果已经基本数据，可立即启动游戏
		if (groupReady) {
			startGame();
		}

		// 更新背景
		updateBackground();

		// 统计启动
		com.umeng.a.a.c(this);
	}

	@Override
	protected void onDestroy() {
		// Cleared so that a later showAd, for example from a pending HomeShowAdTask, skips the ad.
		if (adManager != null) {
			adManager.release();
			adManager = null;
		}

		// A data check still running reports to nobody, and its dialog closes with the activity.
		if (dataLoader != null) {
			dataLoader.callback = null;
		}
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}

		AppSession.release();
		InterstitialAd.release();

		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();

		AppSession.bindContext(this);

		// Each return to the front rebinds the session and asks the ad to refresh.
		if (adManager != null) {
			adManager.requestRefresh();
		}
	}

	@Override
	protected void onStart() {
		// onStart runs on every return to this screen, so the interstitial is offered each time,
		// including after the browser, gate or graph screens.
		super.onStart();

		// 统计功能
		AnalyticsHelper.onResume(this);

		// 展示插屏
		InterstitialAd.show(this);
	}

	@Override
	protected void onStop() {
		super.onStop();

		// 统计功能
		AnalyticsHelper.onPause(this);
	}

	/**
	 * 继续重新开始
	 */
	public void restartFromStart() {
		// Saved progress and the navigator both go back to group 0 before a fresh round is built.
		AppSession.saveLastGroup(0);

		// set position
		session.setPosition(0);
		adapter.clearItems(false);

		round = session.getQuiz();
		round.shuffleOrder();
		round.rewind();

		adapter.addItem(itemFactory.createQuestionItem(round));
		adapter.addItem(itemFactory.createChoicesItem(round));

		setControlsEnabled(true);
		optionGroup.check(RadioGroup.NO_ID);
	}

	public void continueRound() {
		// When no group follows, a score item over all groups is appended and the list is kept.
		// Otherwise the list is cleared and the navigator's next group starts.
		if (!session.hasNext()) {
			// 如果已经完成所有问卷，则显示得分
			adapter.addItem(itemFactory.createScoreItem(AppSession
					.getGroupCount()));
		} else {
			// 获取新一组问卷题目
			adapter.clearItems(false);
			round = session.next();

			// 添加第一题目
			round.shuffleOrder();
			round.rewind();

			adapter.addItem(itemFactory.createQuestionItem(round));
			adapter.addItem(itemFactory.createChoicesItem(round));

			setControlsEnabled(true);
			optionGroup.check(RadioGroup.NO_ID);
		}
	}
}
