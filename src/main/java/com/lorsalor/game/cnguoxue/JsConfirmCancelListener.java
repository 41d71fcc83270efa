/*
 * Cancels the pending JsResult when the confirm dialog's Cancel button is pressed, so the page's
 * confirm call returns false.
 */
package com.lorsalor.game.cnguoxue;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmCancelListener implements DialogInterface.OnClickListener {
	final BrowserChromeClient chromeClient;
	private final JsResult jsResult;

	JsConfirmCancelListener(BrowserChromeClient chromeClient, JsResult jsResult) {
		this.chromeClient = chromeClient;
		this.jsResult = jsResult;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		jsResult.cancel();
	}
}
