/*
 * Runs one AppSession readiness check off the calling thread and posts the outcome through a
 * CheckHandler, so the callback fires on the thread that built this object.
 */
package com.lorsalor.game.cnguoxue;

import com.lorsalor.game.util.AppSession;

class DataCheckThread extends Thread {

	DataCheckCallback callback;
	private CheckHandler handler;
	
	public DataCheckThread(DataCheckCallback callback) {
		this.callback = callback;
		// The handler binds to the constructing thread's looper.
		this.handler = new CheckHandler(this);
	}
	
	public void startCheck() {
		start();
	}

	@Override
	public void run() {
		int message = AppSession.takeGroupReady() ? 0 : 1;
		handler.sendEmptyMessage(message);
	}
}
