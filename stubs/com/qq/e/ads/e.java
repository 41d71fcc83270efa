/*
 * Stand-in for the GDT ad SDK's banner size, which no registry serves: only the member the app
 * uses.
 */
package com.qq.e.ads;

public class e {

	/** 320 x 50 banner */
	public static final e a = new e(50);

	final int height;

	private e(int height) {
		this.height = height;
	}
}
