package com.lorsalor.game.cnguoxue;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link to the system; nothing happens when no app can take it.
 */
class BrowserDownloadListener implements DownloadListener {

	final BrowserActivity activity;

	BrowserDownloadListener(BrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
			// no app takes it
		}
	}
}
