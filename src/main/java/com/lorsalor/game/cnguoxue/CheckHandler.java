/*
 * Delivers a DataCheckThread result on this handler's thread by passing the message's what code to
 * the thread's callback, if one is set.
 */
package com.lorsalor.game.cnguoxue;

import android.os.Handler;
import android.os.Message;

class CheckHandler extends Handler {

	final DataCheckThread owner;

	CheckHandler(DataCheckThread owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		int result = msg.what;
		if (owner.callback != null) {
			owner.callback.onCheckResult(owner, result);
		}
	}
}
