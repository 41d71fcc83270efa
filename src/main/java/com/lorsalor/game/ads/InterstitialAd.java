/*
 * Static controller that displays an interstitial on every interval-th call to show. The interval
 * comes from a configured string and grows by one after each display. Two shared slots are
 * involved: showAd creates one ad into loadingAd, InterstitialListener copies it into readyAd, and
 * showAd acts on readyAd only once it is set. release resets all four fields, so the next show
 * starts over.
 */
package com.lorsalor.game.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.n;

public class InterstitialAd {
	static n loadingAd = null;
	static n readyAd = null;
	private static int showCount = 0;
	private static int interval = -1;
	
	public static final void release(){
		if (readyAd != null){
			readyAd.c();
		}
		loadingAd = null;
		readyAd = null;
		showCount = 0;
		interval = -1;
	}
	
	public static  final void show(Activity activity) {
		// An interval of 0 or less means it has not been read yet, so the first call, or the first
		// after release, reads it.
		interval = (interval <= 0) ? getInterval(activity) : interval;
		// A trace with interval 2: call 1 sees showCount 0, shows, sets interval to 3, and leaves
		// showCount at 1; calls 2 and 3 skip; call 4 sees 3 % 3 == 0 and shows again.
		if ((showCount  % interval) == 0){
			showAd(activity);
			showCount = 0;
			interval ++;
		}
		
		showCount ++;

	}

	private static final int getInterval(Activity activity) {
		String s = com.umeng.a.a.a(activity, "ad_interstitial_interval");
		int interval = 2;
		if (!TextUtils.isEmpty(s)){
			try {
				interval = Integer.parseInt(s);
			} catch (NumberFormatException ex){
				// keep the default interval
			} 
		}
		// Values below 1 are clamped to 1, so the modulo in show never divides by zero; text that
		// is not a number keeps the default of 2.
		if (interval < 1){
			interval = 1;
		}
		
		return interval;
	}

	private static final void showAd(Activity activity) {
		System.out.println("AdInterstitial Show");
		// Until release clears loadingAd, this creates only one ad, and later calls reuse it.
		if (loadingAd == null) {
			n ad = new n(activity, "YOUR_GDT_APP_ID", "YOUR_GDT_INTERSTITIAL_POS_ID");
			ad.a(new InterstitialListener());
			ad.d();
			loadingAd = ad;
		}
		
		// readyAd stays null until the listener's b copies loadingAd into it, so early calls only
		// create the ad.
		if (readyAd != null){
			readyAd.c();
			readyAd.b();
		}
		
	}
}
