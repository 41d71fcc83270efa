/*
 * Base for banner ads, in which the final show and requestRefresh delegate to the subclass's
 * doShow and doRefresh. requestRefresh rate-limits the refreshes by using lastShowTime.
 */
package com.lorsalor.game.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public abstract class BaseAd{
	/**
	 * -1 means no refresh has happened yet.
	 */
	private long lastShowTime = -1;

	public BaseAd(Activity activity){
	}

	public abstract void release();

	public final void show(Activity activity, LinearLayout view) {
		doShow(activity, view);

	}

	// Refreshes at most once per 30 seconds, except on the first call
	public final void requestRefresh() {
		if (lastShowTime < 0) {
			doRefresh();
			lastShowTime = System.currentTimeMillis();
			return;
		} else {
			long now = System.currentTimeMillis();
			// For example, with the last refresh at 10,000 ms, a call at 39,999 ms does nothing,
			// while a call at 40,000 ms refreshes and stores 40,000.
			if ((now - lastShowTime) >= 30*1000) {
				doRefresh();
				lastShowTime = now;
			}
			return;
		}
	}
	
	protected abstract void doShow(Activity activity, LinearLayout view);

	protected abstract void doRefresh();

}
