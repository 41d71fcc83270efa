/*
 * Launches BrowserActivity the way a caller would: BrowserActivity.start runs on a plain activity,
 * and the intent it starts is used to build the browser. The WebView's shadow records loads,
 * reloads and back steps. It also returns the activity's chrome client, web client and download
 * listener, which the tests call directly to play the page's events.
 */
package com.lorsalor.game.cnguoxue;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

	private BrowserActivity activity;
	private WebView webView;
	private ShadowWebView web;
	private View reload;

	@Before
	public void setUp() {
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		BrowserActivity.start(caller, "论语", "http://m.baidu.com/s?word=x");
		Intent intent = shadowOf(caller).getNextStartedActivity();
		activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().visible().get();
		webView = (WebView) activity.findViewById(R.id.browser_webview);
		web = shadowOf(webView);
		reload = activity.findViewById(R.id.button_navi_middle);
	}

	@Test
	public void loadsTheUrlUnderTheTitleAndBackWalksTheHistoryThenCloses() {
		assertEquals("论语", ((TextView) activity.findViewById(R.id.text_navi_title)).getText());
		assertEquals("http://m.baidu.com/s?word=x", web.getLastLoadedUrl());
		web.setCanGoBack(true);
		// With history available, back steps the WebView back once and keeps the activity open.
		// Without history, the title bar's back button finishes the activity.
		activity.onBackPressed();
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		web.setCanGoBack(false);
		activity.findViewById(R.id.button_navi_back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void reloadButtonStopsALoadInProgressOrReloads() {
		// At progress 40 a load is still running, so the middle button does not reload; once
		// progress reaches 100, the same click reloads once.
		web.getWebChromeClient().onProgressChanged(webView, 40);
		reload.performClick();
		assertEquals(0, web.getReloadInvocations());
		web.getWebChromeClient().onProgressChanged(webView, 100);
		reload.performClick();
		assertEquals(1, web.getReloadInvocations());
	}

	@Test
	public void loadErrorShowsTheErrorViewAndRetryReloads() {
		// A load error hides the WebView and shows the error panel, whose buttons include retry
		// and wireless. Retry shows the WebView again and hides that panel.
		web.getWebViewClient().onReceivedError(webView, -2, "", "http://m.baidu.com/");
		assertEquals(View.GONE, webView.getVisibility());
		View retry = activity.findViewById(R.id.button_retry);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.button_wireless).getVisibility());
		retry.performClick();
		assertEquals(View.VISIBLE, webView.getVisibility());
		assertEquals(View.GONE, ((View) retry.getParent()).getVisibility());

		// back in the error state closes the page
		web.getWebViewClient().onReceivedError(webView, -2, "", "http://m.baidu.com/");
		// History is made available here, so the close comes from the error state and not from a
		// lack of history.
		web.setCanGoBack(true);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void javaScriptDialogsDownloadsAndTheClosingUrl() {
		final boolean[] settled = new boolean[1];
		// The receiver records when the script's JsResult is settled, which is how the test sees
		// the alert release the script.
		JsResult result = new JsResult(new JsResult.ResultReceiver() {
			public void onJsResultComplete(JsResult result) {
				settled[0] = true;
			}
		}) {
		};
		web.getWebChromeClient().onJsAlert(webView, "", "提示", result);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		// back leaves the alert up, so the waiting script is let go only by OK
		alert.onBackPressed();
		assertTrue(alert.isShowing());
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The looper is idled so that whatever the OK click posted has run before the flag is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(settled[0]);
		// The same JsResult is reused for the confirm dialog; only the dialog's message is
		// checked.
		web.getWebChromeClient().onJsConfirm(webView, "", "确定吗", result);
		assertEquals("确定吗", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		// A download is started as an ACTION_VIEW intent carrying the download URL as its data.
		web.getDownloadListener().onDownloadStart("http://www.example.com/a.apk", "", "", "", 1);
		Intent download = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals(Uri.parse("http://www.example.com/a.apk"), download.getData());

		// The first URL is left to the WebView and the page stays open. The second URL is taken
		// over and finishes the activity.
		assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(webView, "http://m.baidu.com/"));
		assertFalse(activity.isFinishing());
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView,
				"http://m.appchina.com/market/soft_main.action?id=1"));
		assertTrue(activity.isFinishing());
	}
}
