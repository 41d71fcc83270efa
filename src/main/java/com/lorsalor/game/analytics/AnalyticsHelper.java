/*
 * Forwards activity resume and pause events to two static calls, passing the caller's context to
 * each.
 */
package com.lorsalor.game.analytics;

import android.content.Context;

public class AnalyticsHelper {
	
	public static final void onResume(Context context) {
		com.umeng.a.a.b(context);
	}
	
	public static final void onPause(Context context) {
		com.umeng.a.a.a(context);
	}

}
