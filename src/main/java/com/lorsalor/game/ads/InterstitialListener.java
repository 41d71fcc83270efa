/*
 * Listener attached to each interstitial ad: b moves InterstitialAd.loadingAd into readyAd, which
 * lets showAd act on it, while a only logs.
 */
package com.lorsalor.game.ads;

import com.qq.e.ads.o;

class InterstitialListener implements o {

	@Override
	public void a() {
		System.out.println("onBack");

	}

	@Override
	public void b() {
		System.out.println("onAdReceive");
		InterstitialAd.readyAd = InterstitialAd.loadingAd;
	}
	
}
