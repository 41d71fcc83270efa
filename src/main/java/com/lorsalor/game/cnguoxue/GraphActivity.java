/*
 * Shows a full-screen chart of stored result records. It opens with a sheet-style animation and
 * closes the same way from back or the back button. onCreate sets AppSession's context before it
 * passes AppSession.getRecords to the GraphView, and onResume rebinds the session. Sharing
 * snapshots the whole root view into a bitmap and hands it to ShareHelper with fixed text.
 */
package com.lorsalor.game.cnguoxue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorsalor.game.util.AppSession;
import com.lorsalor.game.util.BitmapUtil;
import com.lorsalor.game.util.ShareHelper;
import com.lorsalor.game.widget.GraphView;
import com.lorsalor.game.widget.MMImageButton;

public class GraphActivity extends Activity implements View.OnClickListener {

	/** 标题栏 */
	protected MMImageButton backButton;
	protected TextView titleView;
	protected MMImageButton shareButton;

	/** 主内容 */
	private GraphView graphView;

	/** 所有视图根 */
	protected View pageView;

	private void share() {

		String title = getString(R.string.share_mark_progress);
		String shareText = getString(R.string.share_graph_text);

		// The cache is enabled only for the capture; the bitmap is copied before the cache is
		// disabled and destroyed.
		pageView.setDrawingCacheEnabled(true);
		Bitmap mark = BitmapUtil.copy(pageView.getDrawingCache());
		pageView.setDrawingCacheEnabled(false);
		pageView.destroyDrawingCache();

		ShareHelper.share(this, title, "", shareText, mark);
	}

	/**
	 * 以动画方式打开当前窗口
	 * 
	 * @param activity
	 */
	public static void start(Activity activity) {
		// Started without a request code, so nothing is returned to the caller.
		Intent intent = new Intent(activity, GraphActivity.class);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.activity_sheet_entry,
				R.anim.activity_sheet_exit);
	}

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
			closePage();
		} else if (v == shareButton) {
			share();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 加载并设置根视图
		pageView = View.inflate(this, R.layout.page_result, null);
		setContentView(pageView);

		// 准备数据对象
		AppSession.setContext(this);

		// 获取导航UI
		backButton = (MMImageButton) (findViewById(R.id.button_navi_back));
		backButton.setBackgroundResource(R.drawable.mm_button);
		backButton.setText(getString(R.string.back));
		backButton.setOnClickListener(this);

		titleView = (TextView) (findViewById(R.id.text_navi_title));
		titleView.setText(R.string.mark_graph_title);

		shareButton = (MMImageButton) (findViewById(R.id.button_navi_middle));
		shareButton.setText(getString(R.string.share));
		shareButton.setOnClickListener(this);

		// 获取主内容
		graphView = (GraphView) findViewById(R.id.result_graph);
		graphView.setData(AppSession.getRecords());
	}

	@Override
	protected void onResume() {
		super.onResume();

		AppSession.bindContext(this);
	}
}
