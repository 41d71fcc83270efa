/*
 * Stand-in for the umeng analytics and online-settings SDK, which no registry serves: only the
 * members the app calls. The online settings come from a local store (shared preferences
 * "umeng_online_config") that stands in for the umeng server; the statistics calls record nothing.
 */
package com.umeng.a;

import android.content.Context;

public class a {

	/**
	 * Online setting of the given key, empty when nothing is set.
	 */
	public static String a(Context context, String key) {
		return context.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE)
				.getString(key, "");
	}

	/**
	 * Page paused.
	 */
	public static void a(Context context) {
	}

	/**
	 * Page resumed.
	 */
	public static void b(Context context) {
	}

	/**
	 * Online settings update at start.
	 */
	public static void c(Context context) {
	}
}
