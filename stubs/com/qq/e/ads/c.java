/*
 * Stand-in for the GDT ad SDK's banner request parameters, which no registry serves: only the
 * member the app calls.
 */
package com.qq.e.ads;

public class c {

	/**
	 * Request flags; the stand-in fetches nothing, so they are not used.
	 */
	public void a(int flags) {
	}
}
