/*
 * Stand-in for the GDT ad SDK's banner view, which no registry serves: a plain view that shows
 * where the banner goes. No ad is fetched.
 */
package com.qq.e.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class f extends TextView {

	public f(Activity activity, e size, String appId, String posId) {
		super(activity);
		setText("广告");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(0xFF6B4C2C);
		setMinHeight((int) (size.height * activity.getResources().getDisplayMetrics().density));
	}

	/**
	 * Banner request; nothing is fetched.
	 */
	public void a(c params) {
	}
}
