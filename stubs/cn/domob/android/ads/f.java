/*
 * Stand-in for the Domob ad SDK's banner listener, which no registry serves: only the members the
 * app implements.
 */
package cn.domob.android.ads;

public interface f {

	/** an ad was received */
	void a(i view);

	/** no ad could be had */
	void b(i view);
}
