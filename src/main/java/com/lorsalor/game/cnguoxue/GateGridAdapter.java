/*
 * Builds and fills one page of the level-selection grid. Each instance inflates its own GridView
 * and acts as that grid's adapter and click listener. It asks the activity's page model for the
 * page size, whether an item is present, item indices and grades. Cells draw the one-based level
 * number from digit images plus a grade icon. Tapping a present cell passes that level's
 * zero-based index to the activity's finishWithResult.
 */
package com.lorsalor.game.cnguoxue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

class GateGridAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

	final GateActivity activity;
	private int page;
	private int background;
	private GridView gridView;
	private int itemWidth;
	private int itemHeight;
	/**
	 * Digit images, indexed by digit value 0 to 9.
	 */
	private int[] numberImages;
	/**
	 * Grade icons, indexed by the page model's item type 0 to 3.
	 */
	private int[] levelIcons;

	public GateGridAdapter(GateActivity activity, Context context, int page, int background) {
		this.activity = activity;
		this.page = page;
		this.background = background;
		levelIcons = new int[] { R.drawable.gateitem_none, R.drawable.gateitem_skip,
		        R.drawable.gateitem_wrong, R.drawable.gateitem_right };
		numberImages = new int[] { R.drawable.gateitem_num_0, R.drawable.gateitem_num_1,
		        R.drawable.gateitem_num_2, R.drawable.gateitem_num_3, R.drawable.gateitem_num_4,
		        R.drawable.gateitem_num_5, R.drawable.gateitem_num_6, R.drawable.gateitem_num_7,
		        R.drawable.gateitem_num_8, R.drawable.gateitem_num_9 };
		// Item size comes from dimension resources and is applied as layout params to every
		// freshly inflated cell.
		itemWidth = (int) context.getResources().getDimension(R.dimen.gate_item_width);
		itemHeight = (int) context.getResources().getDimension(R.dimen.gate_item_height);
		gridView = (GridView) activity.getLayoutInflater().inflate(R.layout.gate_grid, null);
		// The column count is taken from the model's getRowCount, which returns 4.
		gridView.setNumColumns(activity.pageModel.getRowCount());
		gridView.setAdapter(this);
		gridView.setOnItemClickListener(this);
	}

	public GridView getGridView() {
		return gridView;
	}

	/**
	 * Converts a position on this page to the overall level index; for example, page 1, position 3
	 * with 20 items per page gives 23.
	 */
	public int getNumberAt(int pos) {
		return activity.pageModel.toItemIndex(page, pos);
	}

	public int getCount() {
		return activity.pageModel.getPageSize(page);
	}

	public Object getItem(int pos) {
		return getNumberAt(pos);
	}

	public long getItemId(int pos) {
		return pos;
	}

	public View getView(int pos, View view, ViewGroup parent) {
		// Recycled views are reused as they are; only new ones are inflated and sized.
		if (view == null) {
			view = activity.getLayoutInflater().inflate(R.layout.gate_item, null);
			view.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
		}
		View numberGroup = view.findViewById(R.id.numbers);
		ImageView hundredDigit = (ImageView) numberGroup.findViewById(R.id.hundred_digit);
		ImageView tenDigit = (ImageView) numberGroup.findViewById(R.id.ten_digit);
		ImageView oneDigit = (ImageView) numberGroup.findViewById(R.id.one_digit);
		ImageView answerLevel = (ImageView) view.findViewById(R.id.answer_level);
		// Absent cells get the empty background and hide both the digits and the grade icon. Every
		// visibility is set explicitly on both branches because a recycled view may carry a
		// previous binding.
		if (!activity.pageModel.hasItem(page, pos)) {
			view.setBackgroundResource(R.drawable.gate_item_none);
			numberGroup.setVisibility(View.GONE);
			answerLevel.setVisibility(View.GONE);
		} else {
			view.setBackgroundResource(background);
			numberGroup.setVisibility(View.VISIBLE);
			answerLevel.setVisibility(View.VISIBLE);
			// The shown number is one-based, so index 0 displays 1; the digit images cover numbers
			// 1 to 999.
			int itemNumber = getNumberAt(pos) + 1;
			// For example, 123 shows 1, 2 and 3. 47 hides the hundreds digit and shows 4 and 7. 5
			// shows only the ones digit.
			if (itemNumber >= 100) {
				hundredDigit.setVisibility(View.VISIBLE);
				tenDigit.setVisibility(View.VISIBLE);
				oneDigit.setVisibility(View.VISIBLE);
				hundredDigit.setImageResource(numberImages[itemNumber / 100]);
				tenDigit.setImageResource(numberImages[(itemNumber / 10) % 10]);
				oneDigit.setImageResource(numberImages[itemNumber % 10]);
			} else if (itemNumber >= 10) {
				hundredDigit.setVisibility(View.GONE);
				tenDigit.setVisibility(View.VISIBLE);
				oneDigit.setVisibility(View.VISIBLE);
				tenDigit.setImageResource(numberImages[itemNumber / 10]);
				oneDigit.setImageResource(numberImages[itemNumber % 10]);
			} else {
				hundredDigit.setVisibility(View.GONE);
				tenDigit.setVisibility(View.GONE);
				oneDigit.setVisibility(View.VISIBLE);
				oneDigit.setImageResource(numberImages[itemNumber]);
			}
			answerLevel.setImageResource(levelIcons[activity.pageModel.getItemType(page, pos)]);
		}
		return view;
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int pos, long id) {
		// Taps on absent cells are ignored.
		if (activity.pageModel.hasItem(page, pos)) {
			activity.finishWithResult(getNumberAt(pos));
		}
	}
}
