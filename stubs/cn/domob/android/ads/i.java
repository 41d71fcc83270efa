/*
 * Stand-in for the Domob ad SDK's banner view, which no registry serves: a plain view that shows
 * where the banner goes. No ad is fetched.
 */
package cn.domob.android.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class i extends TextView {

	private f listener;

	public i(Activity activity, String publisherId, String placementId, String size) {
		super(activity);
		setText("广告");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(0xFF2C6B4C);
		setMinHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
	}

	public void setOnAdListener(f listener) {
		this.listener = listener;
	}

	/**
	 * Refresh.
	 */
	public void j() {
		invalidate();
	}
}
