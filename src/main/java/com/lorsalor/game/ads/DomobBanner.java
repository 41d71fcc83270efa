/*
 * Banner backed by the Domob SDK view. doShow builds the view once and inserts it at the top of
 * the given layout, and doRefresh calls into that view only after it exists.
 */
package com.lorsalor.game.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.domob.android.ads.i;

public class DomobBanner extends BaseAd implements cn.domob.android.ads.f {
	private i adView;

	public DomobBanner(Activity activity) {
		super(activity);
	}

	@Override
	public void release() {
	}

	@Override
	public void doShow(Activity activity, LinearLayout view) {

		// Only the first doShow creates and adds the view, so later calls add nothing, even when
		// they pass a different layout.
		if (adView == null) {
			adView = new i(activity, "YOUR_DOMOB_PUBLISHER_ID",
					"YOUR_DOMOB_PLACEMENT_ID", "320x50");
			// Registers this object, whose a and b methods below have empty bodies.
			adView.setOnAdListener(this);
			// Index 0 places the banner before any children the layout already has, and
			// FILL_PARENT makes it span the layout's full width.
			view.addView(adView, 0, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}

	}

	@Override
	public void doRefresh() {
		if (adView != null) {
			adView.j();
		}
	}

	@Override
	public void a(i view) {

	}

	@Override
	public void b(i view) {
	}
}
