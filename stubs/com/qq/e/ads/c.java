/*
 * Stand-in for the GDT ad SDK's banner request parameters, which no registry serves: only the
 * member the app calls.
 */
package com.qq.e.ads;

public class c {

	int flags;

	public void a(int flags) {
		this.flags = flags;
	}
}
