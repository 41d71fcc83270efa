/*
 * Supplies the pages of the level-selection ViewPager, one GateGridAdapter per page. The adapter
 * instance serves as the page key: instantiateItem adds its GridView to the pager, destroyItem
 * removes it, and isViewFromObject matches the two. The page count comes from the activity's page
 * model, and no state is saved or restored.
 */
package com.lorsalor.game.cnguoxue;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

class GatePagerAdapter extends PagerAdapter {

	final GateActivity activity;
	private int[] pageBackgrounds;
	private int[] pageBorders;

	public GatePagerAdapter(GateActivity activity) {
		this.activity = activity;
		pageBackgrounds = new int[] { R.drawable.gateitem_bg_1, R.drawable.gateitem_bg_2,
		        R.drawable.gateitem_bg_3, R.drawable.gateitem_bg_4, R.drawable.gateitem_bg_5,
		        R.drawable.gateitem_bg_6, };
		pageBorders = new int[] { R.drawable.gate_grid_bg1, R.drawable.gate_grid_bg2,
		        R.drawable.gate_grid_bg3, R.drawable.gate_grid_bg4, R.drawable.gate_grid_bg5,
		        R.drawable.gate_grid_bg6, };
	}

	@Override
	public int getCount() {
		return activity.pageModel.getPageCountForItems();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		// Backgrounds and borders repeat every six pages, so page 7 uses the second of each. The
		// activity is passed as both owner and context.
		GateGridAdapter content = new GateGridAdapter(activity, activity, position,
		        pageBackgrounds[position % pageBackgrounds.length]);
		GridView gridView = content.getGridView();
		gridView.setBackgroundResource(pageBorders[position % pageBorders.length]);
		((ViewPager) container).addView(gridView);
		return content;
	}

	@Override
	public void restoreState(Parcelable parcelable, ClassLoader classloader) {
	}

	@Override
	public void startUpdate(View view) {
	}

	@Override
	public void destroyItem(View container, int position, Object content) {
		GridView gridView = ((GateGridAdapter) content).getGridView();
		((ViewPager) container).removeView(gridView);
	}

	@Override
	public boolean isViewFromObject(View view, Object content) {
		return ((GateGridAdapter) content).getGridView() == view;
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void finishUpdate(View view) {
	}
}
