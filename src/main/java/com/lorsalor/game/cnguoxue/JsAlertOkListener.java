/*
 * Confirms the pending JsResult when the alert's OK button is pressed, which lets the page's
 * blocked alert call return.
 */
package com.lorsalor.game.cnguoxue;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsAlertOkListener implements DialogInterface.OnClickListener {

	final BrowserChromeClient chromeClient;
	private final JsResult jsResult;

	JsAlertOkListener(BrowserChromeClient chromeClient, JsResult jsResult) {
		this.chromeClient = chromeClient;
		this.jsResult = jsResult;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		jsResult.confirm();
	}
}
