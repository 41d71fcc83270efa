/*
 * Confirms the pending JsResult when the confirm dialog's OK button is pressed, so the page's
 * confirm call returns true.
 */
package com.lorsalor.game.cnguoxue;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmOkListener implements DialogInterface.OnClickListener {
	final BrowserChromeClient chromeClient;
	private final JsResult jsResult;

	JsConfirmOkListener(BrowserChromeClient chromeClient, JsResult jsResult) {
		this.chromeClient = chromeClient;
		this.jsResult = jsResult;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		jsResult.confirm();
	}
}
