/*
 * Describes one row of the recommendation list: either a category header built from a
 * RecommendCategory, or an app built from a RecommendEntry, tagged with its section number. Only
 * one of source and entry is set, and the getters read whichever one exists. The installed flag
 * stays false until checkInstalled is called with a PackageManager.
 */
package com.lorsalor.game.cnguoxue;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lorsalor.recommend.RecommendCategory;
import com.lorsalor.recommend.RecommendEntry;

class AppEntry {
	final RecommendActivity activity;
	private RecommendEntry entry;
	private RecommendCategory source;
	private int section;
	private boolean installed;

	public AppEntry(RecommendActivity owner, RecommendCategory source, int section) {
		this(owner, source, null, section);
	}

	private AppEntry(RecommendActivity owner, RecommendCategory source, RecommendEntry entry, int section) {
		this.activity = owner;
		this.source = source;
		this.entry = entry;
		this.section = section;
	}

	public AppEntry(RecommendActivity owner, RecommendEntry entry, int section) {
		this(owner, null, entry, section);
	}

	public RecommendEntry getEntry() {
		return entry;
	}

	public void checkInstalled(PackageManager pm) {
		if (entry != null) {
			PackageInfo appInfo = null;
			try {
				appInfo = pm.getPackageInfo(entry.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				// package is not installed
			}
			// getPackageInfo throws for a missing package, so appInfo stays null and installed
			// becomes false. A header row keeps whatever value installed already had.
			installed = (appInfo != null);
		}
	}

	public int getSection() {
		return section;
	}

	public String getName() {
		// A category row has no entry, so its name comes from the category title. An app row has
		// no source, so its name comes from the entry.
		return (source != null ? source.getTitle() : entry.getName());
	}

	public int getIcon() {
		// -1 marks a header row that has no icon resource.
		return (entry != null ? entry.getIcon() : -1);
	}

	public String getLabel() {
		return (entry != null ? entry.getSummary() : "");
	}

	public boolean isInstalled() {
		return installed;
	}
}
