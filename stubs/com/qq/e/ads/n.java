/*
 * Stand-in for the GDT ad SDK's interstitial ad, which no registry serves. Loading fetches nothing:
 * the listener hears that the ad arrived on the next turn of the main looper, and showing opens a
 * plain dialog in its place.
 */
package com.qq.e.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class n {

	private Activity activity;
	private o listener;
	private Dialog dialog;

	public n(Activity activity, String appId, String posId) {
		this.activity = activity;
	}

	public void a(o listener) {
		this.listener = listener;
	}

	/**
	 * Show.
	 */
	public void b() {
		TextView view = new TextView(activity);
		view.setText("插屏广告");
		view.setPadding(40, 40, 40, 40);
		dialog = new Dialog(activity);
		dialog.setContentView(view);
		dialog.show();
	}

	/**
	 * Close.
	 */
	public void c() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}

	/**
	 * Load.
	 */
	public void d() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.b();
				}
			}
		});
	}
}
