/*
 * Holds one recommended app read from a JSON object with the keys name, icon, desc, package and
 * url. The icon name is resolved to a drawable resource id within the package named by self.
 */
package com.lorsalor.recommend;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * @hide
 * */
public class RecommendEntry {
	private String name;
	private int icon;
	private String summary;
	private String packageName;
	private String url;

	public RecommendEntry(Context context, String self, JSONObject json) {
		parse(context, self, json);
	}

	private void parse(Context context, String self, JSONObject json) {
		name = json.optString("name", "");

		// optString without a fallback returns "" for a missing key, and isEmpty catches that
		// case.
		String resource = json.optString("icon");
		if (TextUtils.isEmpty(resource)) {
			// -1 marks that no icon name was given.
			icon = -1;
		} else {
			// getIdentifier returns 0 when that package has no drawable with this name, so the
			// icon is -1 when no name was given and 0 when the name is unknown.
			icon = context.getResources().getIdentifier(resource, "drawable",
					self);
		}

		// The summary is read from the "desc" key, and every string field defaults to "" instead
		// of null.
		summary = json.optString("desc", "");

		// RecommendCategory compares this value with the caller's package to drop the entry for
		// the app itself.
		packageName = json.optString("package", "");
		url = json.optString("url", "");
	}

	public String getName() {
		return name;
	}

	public int getIcon() {
		return icon;
	}

	public String getSummary() {
		return summary;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getUrl() {
		return url;
	}

	public String toString() {
		return "RecommendEntry [mName=" + name + ", mIcon=" + icon
				+ ", mSummary=" + summary + ", mPackage=" + packageName
				+ ", mUrl=" + url + "]";
	}

}
