/*
 * Banner built on the com.qq.e.ads classes. doShow creates the view once, adds it at the top of
 * the given layout at full width, and then hands it a parameter object; doRefresh and release do
 * nothing.
 */
package com.lorsalor.game.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class GdtBanner extends BaseAd {
	private com.qq.e.ads.f adView;
	private int adIndex = -1;

	/**
	 * The constructor is package-private, so only code in this package, such as AdFactory, can
	 * create this banner.
	 */
	GdtBanner(Activity activity) {
		super(activity);
	}

	@Override
	public void release() {
	}

	@Override
	public void doShow(Activity activity, LinearLayout view) {
		// The null check stops repeated show calls from adding a second view to the layout.
		if (adView == null) {
			System.out.println("doAddAd");
			adView = new com.qq.e.ads.f(activity, com.qq.e.ads.e.a, "YOUR_GDT_APP_ID",
					"YOUR_GDT_BANNER_POS_ID");
			view.addView(adView, 0, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			System.out.println(adView.getClass().getName());
			com.qq.e.ads.c params = new com.qq.e.ads.c();
			params.a(32);
			adView.a(params);
		}
	}

	@Override
	public void doRefresh() {
	}

}
