/*
 * Copies a bitmap, or joins several bitmaps into one by drawing them top to bottom onto a new
 * canvas.
 */
package com.lorsalor.game.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class BitmapUtil{
	
	public static Bitmap copy(Bitmap original){
		int width = original.getWidth();
		int height = original.getHeight();
		Bitmap copy = Bitmap.createBitmap(width, height, original.getConfig());
		Canvas canvas = new Canvas(copy);
		canvas.drawBitmap(original, 0, 0, null);
		return copy;
	}
	
	/**
	 * The result is as wide as the widest input and as tall as all the heights added together, and
	 * each input is drawn at x 0. Example: 100x20 then 80x30 gives 100x50, with the second drawn
	 * at y 20.
	 */
	public static Bitmap stackVertically(Bitmap[] bitmaps){
		int x = 0;
		int y = 0;
		int maxHeight = 0;
		int maxWidth = 0;
		for(Bitmap pop : bitmaps){
			if (maxWidth < pop.getWidth()){
				maxWidth = pop.getWidth();
			}
			maxHeight += pop.getHeight();
		}
		Bitmap stacked = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(stacked);
		for(Bitmap pop : bitmaps){
			canvas.drawBitmap(pop, x, y, null);
			y += pop.getHeight();
		}
		return stacked;
	}
	
}
