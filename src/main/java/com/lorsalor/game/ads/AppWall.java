/*
 * Shows the app wall, and makes a one-time setup call with the app id and position id before the
 * first display.
 */
package com.lorsalor.game.ads;

import android.app.Activity;

public class AppWall {
	private static int initCount = 0;
	public static final void show(Activity activity) {
		// initCount is static, so the setup call runs once while this class stays loaded, not once
		// per activity.
		if (initCount == 0){
			initCount ++;
			com.qq.e.appwall.c.a(activity, "YOUR_GDT_APP_ID", "YOUR_GDT_APPWALL_POS_ID");
		}
		com.qq.e.appwall.c.a();
	}

}
