/*
 * Receives the finished checker and its result code: 0 when AppSession.takeGroupReady returned
 * true, 1 otherwise.
 */
package com.lorsalor.game.cnguoxue;

interface DataCheckCallback {
	void onCheckResult(DataCheckThread checker, int result);
}
