/*
 * Shows one web page in an in-app WebView with a back button, a title and a reload/stop button.
 * When showErrorView is called, it swaps in an error panel with retry and wireless-settings
 * buttons. start packs a title and URL into the Intent; onCreate reads them back, wires the
 * WebView to BrowserViewClient, BrowserChromeClient and BrowserDownloadListener, and loads the
 * URL. Back handling, reload and onResume each check whether the error panel is visible, and use
 * that to choose between closing, retrying and stepping back through WebView history.
 */
package com.lorsalor.game.cnguoxue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lorsalor.game.widget.BrowserButton;
import com.lorsalor.game.widget.ImageTextButton;

public class BrowserActivity extends Activity implements View.OnClickListener {

	/** web中止或加载错误显示 */
	private View errorView;

	/** web导航和标题显示 */
	protected ImageTextButton backButton;
	protected TextView titleView;
	protected BrowserButton reloadButton;

	/** web客户端 */
	protected WebViewClient webViewClient;
	protected WebChromeClient chromeClient;

	/** 当前实际显示的web页面 */
	WebView webView;

	/** 当前浏览的URL */
	private String currentUrl;

	/**
	 * 关闭浏览窗口
	 */
	final void close() {
		finish();
	}

	/**
	 * 打开浏览窗口
	 * 
	 * @param context
	 * @param title
	 * @param url
	 */
	public static void start(Context context, String title, String url) {

		// The extras keys "title" and "url" must match the ones onCreate reads.
		Intent intent = new Intent(context, BrowserActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("url", url);

		context.startActivity(intent);
	}

	/**
	 * 加载页面
	 * 
	 * @param url
	 */
	private void loadUrl(String url) {
		this.currentUrl = url;
		webView.loadUrl(url);
	}

	/**
	 * 检测当前的网络状态
	 * 
	 * @param context
	 * @return
	 */
	private boolean isNetworkAvailable(Context context) {
		boolean valid = false;

		// The service is looked up through the application context; a missing ConnectivityManager
		// counts as no network.
		ConnectivityManager cm = (ConnectivityManager) context
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			valid = false;
		} else {
			NetworkInfo netinfo = cm.getActiveNetworkInfo();
			// Only an active network that reports isAvailable counts; with no active network,
			// netinfo is null and valid stays false.
			if (netinfo != null && netinfo.isAvailable()) {
				valid = true;
			}
		}

		return valid;
	}

	/**
	 * 打开设置网络的系统页面
	 */
	private void openWirelessSettings() {
		// Open the specific settings page
		Intent intent = new Intent("/");
		// Names the system settings wireless screen by explicit component; if it cannot be
		// started, the exception is swallowed and the tap does nothing.
		ComponentName cn = new ComponentName("com.android.settings",
				"com.android.settings.WirelessSettings");
		intent.setComponent(cn);
		intent.setAction("android.intent.action.VIEW");
		try {
			startActivity(intent);
		} catch (Exception e) {
		}
	}

	final void handleBack() {
		// The error check must come first, so that while the panel covers the page, back closes
		// the activity instead of moving through hidden WebView history.
		if (errorView != null && errorView.getVisibility() == View.VISIBLE) {
			// 如果当前是出错状态，点击返回按钮直接关闭
			close();
		} else if (webCanGoBack()) {
			// 如果当前web可以goback时，则web回到上次浏览页面
			webView.stopLoading();
			webView.goBack();
		} else {
			// 无法执行web回退时起效，如本次是打开的此浏览页的第一个页面
			close();
		}
	}

	private boolean webCanGoBack() {
		return webView.canGoBack();
	}

	private void stopPageLoad() {
		webView.stopLoading();
	}

	private void reload() {
		// Leaving the error state reverses showErrorView: old content and child views are cleared
		// and the panel is hidden before the WebView is made visible again.
		if (errorView != null && errorView.getVisibility() == View.VISIBLE) {
			webView.clearView();
			webView.clearFocus();
			webView.removeAllViews();
			errorView.setVisibility(View.GONE);
		}
		webView.setVisibility(View.VISIBLE);

		webView.stopLoading();

		// getUrl is empty when no page ever loaded, for example when the first load failed
		// offline; reload would have nothing to repeat, so the stored currentUrl is loaded
		// instead.
		if (TextUtils.isEmpty(webView.getUrl())) {
			// 如果没有正常加载过，则加载上次的URL
			webView.loadUrl(currentUrl);
		} else {
			// 已经加载过，则直接reload
			webView.reload();
		}
	}

	final void showErrorView() {

		// On the first call errorView is null, so the stub is inflated, both buttons are found and
		// wired, and the method calls itself once; that second pass takes this branch.
		if (errorView != null) {
			// error view 已经inflate出来，直接显示
			webView.setVisibility(View.GONE);
			// The retry button is then shown only when isNetworkAvailable reports a network;
			// offline, only the wireless-settings button is offered.
			errorView.setVisibility(View.VISIBLE);

			// 当前的网络状态，决定检测按钮是否有意义
			retryButton
					.setVisibility(isNetworkAvailable(this) ? View.VISIBLE
							: View.GONE);
		} else {

			// error view 从xml inflate出来
			errorView = ((ViewStub) findViewById(R.id.stub_error)).inflate();
			wirelessButton = errorView.findViewById(R.id.button_wireless);
			wirelessButton.setOnClickListener(this);
			retryButton = errorView.findViewById(R.id.button_retry);
			retryButton.setOnClickListener(this);

			// 调用自身显示
			showErrorView();
		}
	}

	/**
	 * Both are created together with errorView and stay null before that; onClick compares by
	 * identity, so a null field never matches a clicked view.
	 */
	private View wirelessButton;
	private View retryButton;

	@Override
	public void onBackPressed() {
		handleBack();
	}

	@Override
	public void onClick(View v) {

		if (v == backButton) {

			// 返回按钮处理一次back事件
			handleBack();

		} else if (v == reloadButton) {

			// One button does two jobs: while BrowserButton reports a load in progress a tap stops
			// it, otherwise the tap reloads.
			if (reloadButton.isLoading()) {
				// 点击中断按钮时，停止加载（如果当前是处于加载状态）
				stopPageLoad();
			} else {
				// 点击刷新按钮时，如果当前是手动中断或正常载入完成，则加载页面
				reload();
			}

		} else if (v == wirelessButton) {

			// start wireless panel
			openWirelessSettings();

		} else if (v == retryButton) {

			// retry to connect to network
			reload();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.browser);

		// Both clients get this activity and are attached to the WebView below, before any URL is
		// loaded.
		webViewClient = new BrowserViewClient(this);
		chromeClient = new BrowserChromeClient(this);

		/** 可返回 */
		backButton = (ImageTextButton) findViewById(R.id.button_navi_back);
		backButton.setText(getString(R.string.nav_back));
		backButton.setOnClickListener(this);

		titleView = (TextView) findViewById(R.id.text_navi_title);

		/** 可刷新 */
		reloadButton = (BrowserButton) findViewById(R.id.button_navi_middle);
		reloadButton.setImage(R.drawable.menu_refresh);
		reloadButton.setOnClickListener(this);

		/** 设置网页显示 */
		webView = (WebView) findViewById(R.id.browser_webview);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(chromeClient);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		
		webView.setDownloadListener(new BrowserDownloadListener(this));

		// 开始执行载入处理
		Intent intent = getIntent();

		String title = intent.getStringExtra("title");
		String url = intent.getStringExtra("url");

		// A missing or empty title leaves the layout's own text in place.
		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
		}

		loadUrl(url);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Coming back while the error panel is showing, for example from wireless settings,
		// retries the page automatically.
		if (errorView != null && errorView.getVisibility() == View.VISIBLE) {
			reload();
		}
	}
}
