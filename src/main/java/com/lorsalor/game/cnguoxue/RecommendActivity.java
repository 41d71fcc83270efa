/*
 * Shows a sectioned list of recommended apps and opens the one tapped. onCreate sets up the header
 * and binds a RecommendAdapter to a list with a pinned section header, and onResume asks the
 * adapter to recheck which apps are installed. Tapping an app row launches the app if it is
 * installed, otherwise opens its URL, otherwise opens its market page. Both back paths finish with
 * a zoom-out transition.
 */
package com.lorsalor.game.cnguoxue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lorsalor.recommend.RecommendEntry;
import com.lorsalor.game.util.ToastUtil;
import com.lorsalor.game.widget.MMImageButton;
import com.lorsalor.widget.segmentlist.SegmentListView;

import java.util.List;

public class RecommendActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	private RecommendAdapter adapter;
	protected View contentView;
	protected MMImageButton backButton;
	private MMImageButton hiddenButton;
	protected TextView titleView;

	private SegmentListView listView;

	/**
	 * The transition override comes right after finish so that it applies to this exit.
	 */
	private void finishWithTransition() {
		finish();
		overridePendingTransition(R.anim.zoom_out, R.anim.fade_out);
	}

	/**
	 * Opens this screen from another activity with a zoom-in transition.
	 */
	public static void start(Activity src) {
		Intent intent = new Intent(src, RecommendActivity.class);
		src.startActivity(intent);
		src.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
	}

	private void launchRecommendation(AppEntry appItem, RecommendEntry entry) {
		PackageManager pm = getPackageManager();
		String packageName = entry.getPackageName();
		// Installed apps are found by scanning every launcher activity for a matching package. The
		// first match is started and any failure is swallowed; if nothing matches, nothing
		// happens.
		if (appItem.isInstalled()) {
			Intent intent = new Intent(Intent.ACTION_MAIN, null);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			List<ResolveInfo> activities = pm.queryIntentActivities(
					intent, 0);
			for (ResolveInfo info : activities) {
				if (info.activityInfo.applicationInfo.packageName
						.equals(packageName)) {
					intent.setComponent(new ComponentName(
							info.activityInfo.applicationInfo.packageName,
							info.activityInfo.name));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					try {
						startActivity(intent);
					} catch (Exception e) {
					}
					return;
				}
			}
		} else if (!TextUtils.isEmpty(entry.getUrl())) {
			// For an app that is not installed but has a URL, views that URL and shows a toast if
			// starting the activity throws.
			Uri uri = Uri.parse(entry.getUrl());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				startActivity(intent);
			} catch (Exception e) {
				ToastUtil.showToast(this, R.string.error_open_url);
			}
		} else {
			// For an app that is neither installed nor has a URL, opens the market details page
			// built from the package name.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id="
					+ entry.getPackageName()));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				startActivity(intent);
			} catch (Exception e) {
				ToastUtil.showToast(this, R.string.error_open_market);
			}
		}
	}

	@Override
	public void onBackPressed() {
		finishWithTransition();
	}

	public void onClick(View v) {
		if (v == backButton) {
			finishWithTransition();
		}
	}

	public void onCreate(Bundle b) {
		super.onCreate(b);
		contentView = View.inflate(this, R.layout.recommend, null);
		setContentView(contentView);
		backButton = (MMImageButton) findViewById(R.id.header_back);
		backButton
				.setBackgroundResource(R.drawable.btn_white_backsymbol_states);
		// The back button gets a click listener but starts invisible, as does the header's other
		// button.
		backButton.setVisibility(View.INVISIBLE);
		backButton.setText(getString(R.string.back_btn_text));
		backButton.setOnClickListener(this);
		titleView = (TextView) findViewById(R.id.header_title);
		titleView.setText(R.string.intro_game_recommend_name);
		hiddenButton = (MMImageButton) findViewById(R.id.header_enabled);
		hiddenButton.setVisibility(View.INVISIBLE);

		// configure the list and its adapter
		listView = (SegmentListView) findViewById(R.id.list);
		// The pinned header reuses the section row layout, so it matches how section titles look
		// in the list.
		listView.setPinnedHeaderView(getLayoutInflater().inflate(
				R.layout.recommend_item_segment, listView, false));
		adapter = new RecommendAdapter(this, this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		Object item = parent.getItemAtPosition(pos);
		if (item instanceof AppEntry) {
			AppEntry listItem = (AppEntry) item;
			// Section headers carry no entry, so only app rows launch anything.
			if (listItem.getEntry() != null) {
				launchRecommendation(listItem, listItem.getEntry());
			}
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int pos,
			long id) {
		// Returning false leaves long presses unconsumed.
		return false;
	}

	@Override
	protected void onResume() {
		// Rechecking on every resume updates the install markers after the user returns from
		// installing or removing an app.
		super.onResume();
		if (adapter != null) {
			adapter.refreshInstallState();
		}
	}
}
