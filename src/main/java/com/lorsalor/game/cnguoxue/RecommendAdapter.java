/*
 * Flattens the recommendation categories into one list for the segmented list view. Each category
 * contributes a header entry followed by its app entries, all tagged with the category index as
 * their section. Headers are disabled rows of view type 0 that show the category name. App rows
 * are type 1 and show an icon, a name, a label and an installed marker. Section lookups drive the
 * pinned header, and refreshInstallState rechecks every entry.
 */
package com.lorsalor.game.cnguoxue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsalor.recommend.RecommendCategory;
import com.lorsalor.recommend.RecommendEntry;
import com.lorsalor.recommend.RecommendManager;
import com.lorsalor.widget.segmentlist.SegmentListAdapter;

import java.util.Iterator;
import java.util.Vector;

class RecommendAdapter extends SegmentListAdapter {

	private RecommendManager appListSource;
	private Vector<AppEntry> items;

	final RecommendActivity activity;

	public RecommendAdapter(RecommendActivity activity, Context context) {
		this.activity = activity;
		appListSource = new RecommendManager(context);
		items = new Vector<AppEntry>(23);
		loadItems(context);
	}

	/**
	 * For example, categories with 3 and 2 apps yield 7 rows, with headers at positions 0 and 4
	 * for sections 0 and 1.
	 */
	private void loadItems(Context context) {
		int categoryCount = appListSource.getCategoryCount();
		for (int i = 0; i < categoryCount; i++) {
			RecommendCategory category = appListSource.getCategory(i);
			AppEntry header = new AppEntry(activity, category, i);
			items.add(header);
			int entryCount = category.getEntryCount();
			for (int j = 0; j < entryCount; j++) {
				RecommendEntry entry = category.getEntry(j);
				AppEntry item = new AppEntry(activity, entry, i);
				items.add(item);
			}
		}
	}

	private void bindItem(ViewGroup itemView, AppEntry item) {
		ImageView iconImage = (ImageView) itemView.findViewById(R.id.icon);
		// Icon ids of zero or less fall back to the placeholder image.
		if (item.getIcon() > 0) {
			iconImage.setImageResource(item.getIcon());
		} else {
			iconImage.setImageResource(R.drawable.empty_photo);
		}
		TextView nameText = (TextView) itemView.findViewById(R.id.name);
		nameText.setText(item.getName());
		TextView labelText = (TextView) itemView.findViewById(R.id.label);
		labelText.setText(item.getLabel());
		// Installed apps get a left-side drawable on the label and others have it cleared, which
		// matters for recycled rows.
		if (item.isInstalled()) {
			labelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.game_rights_wrong1, 0, 0, 0);
		} else {
			labelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
	}

	public boolean areAllItemsEnabled() {
		return false;
	}

	public int getCount() {
		return items.size();
	}

	public AppEntry getItemAt(int position) {
		return items.elementAt(position);
	}

	public Object getItem(int position) {
		return getItemAt(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * The type follows isEnabled, so app rows are 1 and headers are 0, matching the two types from
	 * getViewTypeCount.
	 */
	public int getItemViewType(int position) {
		int type;
		if (isEnabled(position)) {
			type = 1;
		} else {
			type = 0;
		}
		return type;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = convertView;
		if (itemView == null) {
			// The row type picks the layout only for new views; a recycled view already matches,
			// because the list recycles views per type.
			if (getItemViewType(position) == 0) {
				itemView = View.inflate(parent.getContext(), R.layout.recommend_item_segment, null);
			} else {
				itemView = View.inflate(parent.getContext(), R.layout.recommend_item, null);
			}
		}
		AppEntry item = getItemAt(position);
		if (getItemViewType(position) == 0) {
			((TextView) itemView).setText(item.getName());
		} else {
			ViewGroup layout = (ViewGroup) itemView.findViewById(R.id.body);
			bindItem(layout, item);
		}
		return itemView;
	}

	public int getViewTypeCount() {
		return 2;
	}

	public boolean isEnabled(int position) {
		return getItemAt(position).getEntry() != null;
	}

	/**
	 * Scans linearly for the first row in the section, which is its header because loadItems adds
	 * each header first; returns -1 if none is found.
	 */
	@Override
	public int getPositionForSection(int section) {
		int position;
		for (position = 0; position < getCount(); position++) {
			if (getItemAt(position).getSection() == section) {
				break;
			}
		}
		return position < getCount() ? position : -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		return getItemAt(position).getSection();
	}

	/**
	 * Calls notifyDataSetChanged after all the checks, so the list redraws with the new install
	 * markers.
	 */
	public void refreshInstallState() {
		PackageManager pm = activity.getPackageManager();
		Iterator<AppEntry> i = items.iterator();
		while (i.hasNext()) {
			AppEntry item = i.next();
			item.checkInstalled(pm);
		}
		notifyDataSetChanged();
	}

	@Override
	public void configurePinnedHeader(View segmentView, int pos, int alpha) {
		// The pinned header always shows the name of the first row in the current row's section,
		// which is that category's header.
		int currentSection = getSectionForPosition(pos);
		int earliestPosition = getPositionForSection(currentSection);
		AppEntry item = getItemAt(earliestPosition);
		((TextView) segmentView).setText(item.getName());
	}
}
