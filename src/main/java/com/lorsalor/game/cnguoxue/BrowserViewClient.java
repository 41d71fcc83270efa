/*
 * Handles navigation events for the browser activity. Load errors swap in the activity's error
 * view, SSL errors abort the load, and one URL pattern closes the activity instead of loading.
 */
package com.lorsalor.game.cnguoxue;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class BrowserViewClient extends WebViewClient {

	final BrowserActivity activity;

	BrowserViewClient(BrowserActivity activity) {
		this.activity = activity;
	}

	public void onPageFinished(WebView view, String url) {
	}

	public void onPageStarted(WebView view, String url, Bitmap favicon) {
	}

	/**
	 * Clears the page content and focus before the activity shows its error view.
	 */
	public void onReceivedError(WebView view, int errorCode, String description,
	        String failingUrl) {
		view.clearView();
		view.clearFocus();
		activity.showErrorView();
	}

	/**
	 * Cancelling the handler stops the load whenever there is a certificate error.
	 */
	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		handler.cancel();
	}

	/**
	 * A URL containing both markers closes the activity and returns true, so the WebView does not
	 * load it; any other URL falls through to the default handling.
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean shouldOverride;
		if (url.indexOf("m.appchina.com") >= 0 && url.indexOf("soft_main.action") >= 0) {
			activity.close();
			shouldOverride = true;
		} else {
			shouldOverride = super.shouldOverrideUrlLoading(view, url);
		}
		return shouldOverride;
	}
}
