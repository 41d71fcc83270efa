/*
 * Shows group progress as pages of a grid in a ViewPager with a circle indicator, opened as a
 * sheet for a result. start passes the current group index under "current"; onCreate builds a
 * GridPager from AppSession records and group count and opens the pager on the page that holds
 * that index. finishWithResult returns a chosen index under the same key with RESULT_OK, while
 * back and the back button close without setting a result. Sharing captures the whole root view as
 * a bitmap and describes the item range of the visible page.
 */
package com.lorsalor.game.cnguoxue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lorsalor.game.util.AppSession;
import com.lorsalor.game.util.BitmapUtil;
import com.lorsalor.game.util.ShareHelper;
import com.lorsalor.game.widget.MMImageButton;
import com.viewpagerindicator.CirclePageIndicator;

public class GateActivity extends Activity implements View.OnClickListener {

	/** 标题栏显示 */
	protected MMImageButton backButton;
	protected TextView titleView;
	private MMImageButton shareButton;

	/** 主内容分页显示 */
	private ViewPager viewPager;
	private CirclePageIndicator pageIndicator;

	/** 分页数据管理 */
	GridPager pageModel;

	/** 视图根对象 */
	protected View pageView;

	/**
	 * The range is shown 1-based. With 20 items per page, page 2 of size 20 gives startIndex 40
	 * and endIndex 60, shown as 41 to 60. A shorter last page takes its true end from getPageSize.
	 */
	private void share() {
		// 找到当前选择页
		int curIndex = viewPager.getCurrentItem();

		// 计算当前页相关信息
		int startIndex = curIndex * pageModel.getItemsPerPage();
		int endIndex = startIndex + pageModel.getPageSize(curIndex);

		String shareTitle = getString(R.string.share_mark_progress);
		String shareText = getString(R.string.share_mark_progress_text,
				startIndex + 1, endIndex);

		// The drawing cache is on only for the capture; the bitmap is copied before the cache is
		// disabled and destroyed, because the cached bitmap goes away then.
		pageView.setDrawingCacheEnabled(true);
		Bitmap mark = BitmapUtil.copy(pageView.getDrawingCache());
		pageView.setDrawingCacheEnabled(false);
		pageView.destroyDrawingCache();

		ShareHelper.share(this, shareTitle, "", shareText, mark);
	}

	/**
	 * 返回当前页
	 */
	final void finishWithResult(int current) {
		Intent data = new Intent();
		data.putExtra("current", current);

		setResult(RESULT_OK, data);
		closePage();
	}

	/**
	 * 以动画方式打开当前窗口
	 * 
	 * @param activity
	 */
	public static void start(Activity activity, int requestCode, int current) {
		Intent intent = new Intent(activity, GateActivity.class);
		intent.putExtra("current", current);

		activity.startActivityForResult(intent, requestCode);
		// The entry animation runs on the caller; closePage uses the matching sheet exit pair.
		activity.overridePendingTransition(R.anim.activity_sheet_entry,
				R.anim.activity_sheet_exit);
	}

	/**
	 * Finishing without setResult leaves RESULT_CANCELED, which the caller's RESULT_OK check
	 * ignores.
	 */
	private void closePage() {
		finish();
		overridePendingTransition(R.anim.activity_sheet_exit,
				R.anim.activity_sheet_leave);
	}

	@Override
	public void onBackPressed() {
		closePage();
	}

	@Override
	public void onClick(View v) {
		if (v == backButton) {

			// 点击返回按钮时，返回原页面。
			closePage();
		} else if (v == shareButton) {

			// 分享当前页面，生成分享图文
			share();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		pageView = View.inflate(this, R.layout.page_gate, null);
		setContentView(pageView);

		// The session context must be set before records and group count are read for the
		// GridPager.
		AppSession.setContext(this);
		pageModel = new GridPager(this, AppSession.getRecords(),
				AppSession.getGroupCount());

		backButton = (MMImageButton) (findViewById(R.id.button_navi_back));
		backButton.setBackgroundResource(R.drawable.mm_button);
		backButton.setText(getString(R.string.back));
		backButton.setOnClickListener(this);

		titleView = (TextView) (findViewById(R.id.text_navi_title));
		titleView.setText(R.string.mark_progress_title);

		shareButton = (MMImageButton) (findViewById(R.id.button_navi_middle));
		shareButton.setText(getString(R.string.share));
		shareButton.setOnClickListener(this);

		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new GatePagerAdapter(this));
		pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
		// The indicator doubles as the page-change listener. setViewPager opens at the page
		// containing the incoming index, which defaults to 0.
		viewPager.setOnPageChangeListener(pageIndicator);
		pageIndicator.setViewPager(viewPager,
				pageModel.getPageOfIndex(getIntent().getIntExtra("current", 0)));
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Rebinds the shared session to this activity each time it comes back to the front.
		AppSession.bindContext(this);
	}
}
