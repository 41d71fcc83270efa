/*
 * Stand-in for the GDT app wall, which no registry serves: showing opens a plain dialog in place of
 * the wall. Nothing is fetched.
 */
package com.qq.e.appwall;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class c {

	private static Activity activity;

	/**
	 * Init.
	 */
	public static void a(Activity owner, String appId, String posId) {
		activity = owner;
	}

	/**
	 * Show.
	 */
	public static void a() {
		TextView view = new TextView(activity);
		view.setText("应用推荐墙");
		view.setPadding(40, 40, 40, 40);
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(view);
		dialog.show();
	}
}
