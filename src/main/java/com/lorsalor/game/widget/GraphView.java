/*
 * Draws a day-by-day history chart on a black background. setData must run before the first draw,
 * because every drawing step reads the HistoryChart it builds. onDraw insets the canvas, and
 * drawContent then paints the background, the top and bottom label rows, and the chart. Each day
 * gets a column of equal width, and its point sits at the column's center, at a height set by how
 * far its count is from the average.
 */
package com.lorsalor.game.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.lorsalor.game.R;
import com.lorsalor.game.data.HistoryChart;
import com.lorsalor.game.data.HistoryItem;
import com.lorsalor.game.data.ResultStore;

public class GraphView extends View {

	private float density;
	private Paint labelPaint;
	private Paint linePaint;
	private Bitmap pointBitmap;
	private Drawable gridDrawable;
	private float textHeight;
	private float ascent;
	private HistoryChart data;

	/**
	 * Sizes the text and the line stroke in density-independent units and caches font metrics:
	 * textHeight is the full line height, and ascent is negative, so -ascent is the distance from
	 * the top of the text to its baseline.
	 */
	private void initialize() {
		density = getResources().getDisplayMetrics().density;

		labelPaint = new Paint();
		labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
		labelPaint.setTextSize(16 * density);
		labelPaint.setColor(Color.WHITE);

		linePaint = new Paint();
		linePaint.setStrokeWidth(2 * density);
		linePaint.setColor(0xFF5E933B);

		pointBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.green_point);
		gridDrawable = getResources().getDrawable(R.drawable.dottedline);

		Paint.FontMetrics metrics = labelPaint.getFontMetrics();
		textHeight = metrics.descent - metrics.ascent;
		ascent = metrics.ascent;
	}

	protected void drawContent(Canvas canvas, float width, float height) {
		drawBackground(canvas, width, height);
		drawLabels(canvas, width, height);
		drawChart(canvas, width, height);
	}

	public void setData(ResultStore data) {
		this.data = new HistoryChart(this.getContext(), data);
	}

	protected void drawBackground(Canvas canvas, float width, float height) {
		canvas.drawColor(Color.BLACK);
	}

	/**
	 * Each label is centered in a column of width / count, with a "|" on each inner boundary.
	 * Example: width 700 and 7 days give 100-pixel columns, centers at 50, 150 and so on, and
	 * separators at 100 to 600.
	 */
	protected void drawLabels(Canvas canvas, float width, float height) {
		int count = data.getDayCount();
		float length = width / count;
		float offset = length / 2;

		float x;
		float y;

		/*
		 * labels along the top
		 */
		y = -ascent;

		for (int i = 0; i < count; i++) {

			String letters = data.getDay(i).getDay();

			x = i * length + offset - labelPaint.measureText(letters) / 2;
			canvas.drawText(letters, x, y, labelPaint);

			if (i != count - 1) {

				x = (i + 1) * length - labelPaint.measureText("|") / 2;
				canvas.drawText("|", x, y, labelPaint);
			}
		}

		/*
		 * labels along the bottom
		 */
		y = height - textHeight;
		// With the baseline at height - textHeight - ascent, the text's descent ends exactly at
		// height.
		y -= ascent;

		for (int i = 0; i < count; i++) {

			String letters = data.getDay(i).getTitle();

			x = i * length + offset - labelPaint.measureText(letters) / 2;
			canvas.drawText(letters, x, y, labelPaint);

			if (i != count - 1) {

				x = (i + 1) * length - labelPaint.measureText("|") / 2;
				canvas.drawText("|", x, y, labelPaint);
			}
		}
	}

	protected void drawChart(Canvas canvas, float width, float height) {

		int count = data.getDayCount();
		float length = width / count;
		float offset = length / 2;
		float textHeight = this.textHeight;
		float line = (height - (textHeight * 2)) / 6;
		float full = (height - (textHeight * 2)) / 3;

		float yOrigin = height / 2;

		int average = data.getAverageCount();
		// The plot lies between the two label rows, with the average on the middle line; the
		// highest and lowest counts reach one third of the plot height above or below it. Spreads
		// are floored at 5. Example: height 600 and textHeight 30 give full 180 and a middle at
		// 300; with average 10 and max 20, a count of 20 lands at 300 - 10 * 180 / 10 = 120.
		int maximum = data.getMaxCount() - average;
		int minimum = average - data.getMinCount();

		// avoid divide by zero

		if (maximum < 5) {
			maximum = 5;
		}

		if (minimum < 5) {
			minimum = 5;
		}

		/*
		 * collect points
		 */
		PointF[] points = new PointF[count];

		for (int i = 0; i < count; i++) {

			HistoryItem item = data.getDay(i);
			float x = offset + (i * length);
			float y = 0;
			int value = item.getCount();

			if (value == average) {

				y = yOrigin;
			} else if (value > average) {

				y = maximum == 0 ? line : yOrigin - ((value - average) * full / maximum);

			} else if (value < average) {

				y = minimum == 0 ? (height - (textHeight * 2)) - line : yOrigin
						+ (full * (average - value) / minimum);
			}

			points[i] = new PointF(x, y);
		}

		/*
		 * draw the grid
		 */
		int lines = (int) ((height - (textHeight * 2)) / 18);
		// Rows 1 to 17 fall on integer steps of one eighteenth of the plot height, below the top
		// label row. Each row reaches past both sides of the content into the padding.
		int margin = (int) (24 * density);

		for (int i = 1; i < 6 * 3; i++) {

			int y = (int) (i * lines + textHeight);

			gridDrawable.setBounds(0 - margin, y, (int) width + margin * 2, y
					+ gridDrawable.getIntrinsicHeight());

			gridDrawable.draw(canvas);
		}

		/*
		 * draw the paths
		 */
		for (int i = 0; i < points.length - 1; i++) {

			PointF point1 = points[i];
			PointF point2 = points[i + 1];

			canvas.drawLine(point1.x, point1.y, point2.x, point2.y, linePaint);
		}

		// Markers are drawn after the lines so they cover the line ends, and subtracting half the
		// bitmap size centers each one on its point.
		int pointwidth = pointBitmap.getWidth() / 2;
		int pointheight = pointBitmap.getHeight() / 2;

		/*
		 * draw the points
		 */
		for (int i = 0; i < points.length; i++) {

			PointF point = points[i];

			canvas.drawBitmap(pointBitmap, point.x - pointwidth, point.y - pointheight, null);

			String countText = String.valueOf(data.getDay(i).getCount());

			// The baseline is placed so the text's descent ends at the marker's top edge, which
			// puts the count just above the marker.
			canvas.drawText(countText,
					point.x - labelPaint.measureText(countText) / 2, point.y - this.textHeight
							- ascent - pointheight, labelPaint);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// Insets the drawing by 6 dp on the left and right and 12 dp at the top and bottom;
		// restore undoes the translation afterwards.
		float px = 6 * density;
		float py = 6 * density * 2;

		int width = getWidth();
		int height = getHeight();

		canvas.save();
		canvas.translate(px, py);

		drawContent(canvas, width - 2 * px, height - 2 * py);

		canvas.restore();
	}

	public GraphView(Context context) {
		super(context);
		this.initialize();
	}

	public GraphView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initialize();
	}

	public GraphView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initialize();
	}
}
