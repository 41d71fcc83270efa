/*
 * Holds one titled group of recommended apps parsed from a JSON object. The objects in its "array"
 * become RecommendEntry items in their original order. Elements that are not objects are skipped,
 * as are those with "enable" false and the one whose package equals the caller's own package name.
 */
package com.lorsalor.recommend;

import android.content.Context;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @hide
 * */
public class RecommendCategory {
	private String title;
	private Vector<RecommendEntry> entries;

	public RecommendCategory(Context context, String self, JSONObject json) {
		// The capacity of 7 is only a starting size; the vector grows beyond it.
		entries = new Vector<RecommendEntry>(7);
		parse(context, self, json);
	}

	private void parse(Context context, String self, JSONObject json) {
		// A missing title becomes "" rather than null.
		title = json.optString("title", "");

		JSONArray array = json.optJSONArray("array");
		if (array != null) {
			for (int i = 0, c = array.length(); i < c; i++) {
				JSONObject json2 = array.optJSONObject(i);
				if (json2 != null) {
					// enable defaults to true, so entries without the flag are kept.
					if (json2.optBoolean("enable", true)) {
						RecommendEntry entry = new RecommendEntry(context,
								self, json2);
						// Skip the entry for this app itself
						if (!self.equals(entry.getPackageName())) {
							entries.add(entry);
						}

					}

				}
			}

		}
	}

	public RecommendEntry getEntry(int i) {
		// elementAt throws ArrayIndexOutOfBoundsException for any i outside 0 to
		// getEntryCount()-1.
		return entries.elementAt(i);
	}

	public String getTitle() {
		return title;
	}

	public int getEntryCount() {
		return entries.size();
	}

	public String toString() {
		return "RecommendCategory [mTitle=" + title + ", mVector="
				+ entries.toString() + "]";

	}
}
