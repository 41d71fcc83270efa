/*
 * Routes WebView page events to the owning BrowserActivity. Script alerts and confirms become
 * native dialogs, and loading progress switches the reload button between a progress state and an
 * icon state. The page title goes to the title view, and a script closing the window triggers the
 * activity's back handling.
 */
package com.lorsalor.game.cnguoxue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BrowserChromeClient extends WebChromeClient {

	final BrowserActivity activity;

	BrowserChromeClient(BrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCloseWindow(WebView window) {
		activity.handleBack();
	}

	/**
	 * Returning true tells the WebView the alert is handled here. The dialog cannot be cancelled,
	 * so the script stays blocked until OK resolves the result.
	 */
	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		new AlertDialog.Builder(view.getContext()).setMessage(message)
		        .setPositiveButton(android.R.string.ok, new JsAlertOkListener(this, result))
		        .setCancelable(false).create().show();
		return true;
	}

	/**
	 * Follows the same pattern as the alert, except that Cancel sits on the neutral button and
	 * resolves the result as cancelled.
	 */
	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		final AlertDialog.Builder dialog = new AlertDialog.Builder(view.getContext());
		dialog.setMessage(message);
		dialog.setPositiveButton(android.R.string.ok, new JsConfirmOkListener(this, result));
		dialog.setNeutralButton(android.R.string.cancel, new JsConfirmCancelListener(this, result));
		dialog.setCancelable(false);
		dialog.create();
		dialog.show();
		return true;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
	        JsPromptResult result) {

		return super.onJsPrompt(view, url, message, defaultValue, result);
	}

	/**
	 * Progress from 0 to 99 shows the progress state; 100, or any value outside that range,
	 * restores the icon.
	 */
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress >= 0 && newProgress < 100) {
			activity.reloadButton.showProgress();
		} else {
			activity.reloadButton.showIcon();
		}
	}

	public void onReceivedIcon(WebView view, Bitmap icon) {
		super.onReceivedIcon(view, icon);
	}

	public void onReceivedTitle(WebView view, String title) {
		activity.titleView.setText(title);
	}
}
