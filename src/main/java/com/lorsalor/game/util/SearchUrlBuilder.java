/*
 * Builds a mobile web search address for the given words.
 */
package com.lorsalor.game.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SearchUrlBuilder {
	
	/**
	 * Null or empty keys give the search site's home page. Otherwise the words are URL-encoded as
	 * UTF-8 into the query, so "a b" becomes word=a+b.
	 */
	public static String buildSearchUrl(String keys)
			throws UnsupportedEncodingException {
		if (TextUtils.isEmpty(keys)) {
			return "http://m.baidu.com/";
		} else {
			StringBuilder sb = new StringBuilder(128);
			sb.append("http://m.baidu.com/s?word=");
			sb.append(URLEncoder.encode(keys, "UTF-8"));
			return sb.toString();

		}

	}

}
