package com.lorsalor.widget.segmentlist;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose pinned header stays drawn at the top and names the section of the top row.
 */
public class SegmentListView extends ListView implements AbsListView.OnScrollListener {

	private View headerView;
	private boolean headerVisible;

	public SegmentListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	public void setPinnedHeaderView(View view) {
		headerView = view;
		requestLayout();
	}

	/**
	 * The adapter fills the header for the top row, then the header is measured again for its new
	 * content and laid out at the top.
	 */
	private void configureHeader(int position) {
		ListAdapter adapter = getAdapter();
		headerVisible = headerView != null && adapter instanceof SegmentListAdapter
				&& position >= 0 && position < adapter.getCount();
		if (!headerVisible) {
			return;
		}
		((SegmentListAdapter) adapter).configurePinnedHeader(headerView, position, 255);
		int width = getWidth();
		headerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		headerView.layout(0, 0, width, headerView.getMeasuredHeight());
		invalidate();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		configureHeader(getFirstVisiblePosition());
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (headerVisible) {
			drawChild(canvas, headerView, getDrawingTime());
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		configureHeader(firstVisibleItem);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
