/*
 * Stand-in for the GDT ad SDK's interstitial listener, which no registry serves: only the members
 * the app implements.
 */
package com.qq.e.ads;

public interface o {

	/** the ad was closed */
	void a();

	/** the ad arrived */
	void b();
}
