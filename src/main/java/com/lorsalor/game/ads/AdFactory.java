/*
 * Chooses and builds the banner ad for an activity from a channel string. An empty value falls
 * back to "gdt", "disable" yields null, and "gdt" or "domob" select GdtBanner or DomobBanner
 * regardless of case. Any other value gets one of the two at random.
 */
package com.lorsalor.game.ads;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Random;

public class AdFactory{
	public static final BaseAd createAd(Activity activity){
		String channel = com.umeng.a.a.a(activity, "ad_channel_v1");
		System.out.println("umeng ad channel: " + channel);
		
		// TextUtils.isEmpty is true for both null and "", so a missing value also ends up with the
		// gdt default.
		if (TextUtils.isEmpty(channel)) {
			channel =  "gdt";
		}
		System.out.println("ad channel: " + channel);
		
		return createAdForChannel(activity, channel);
	}
	
	private static final BaseAd createAdForChannel(Activity activity, String channel) {
		BaseAd ret = null;
		// This is the only path that returns null, and callers must check for it before showing
		// the ad.
		if (channel.equalsIgnoreCase("disable")){
			return null;
		}
		if (channel.equalsIgnoreCase("gdt")) {
			ret = new GdtBanner(activity);
		} else if (channel.equalsIgnoreCase("domob")) {
			ret = new DomobBanner(activity);
		} 
		
		// Unknown channel: pick one at random
		if (ret == null){
			// nextInt(2) returns 0 or 1, which gives each banner roughly even odds.
			int rand = new Random(System.currentTimeMillis()).nextInt(2);
			if (rand == 0){
				ret = new DomobBanner(activity);
			} else {
				ret = new GdtBanner(activity);
			}
		}
		return ret;
	}

}
