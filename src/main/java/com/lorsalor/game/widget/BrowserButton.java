/*
 * A compound view that inflates its own layout and switches between an icon and an indeterminate
 * progress bar in the same place. Which child is visible is its only state, so isLoading reads the
 * progress bar's visibility instead of a flag.
 */
package com.lorsalor.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lorsalor.game.R;

public class BrowserButton extends LinearLayout {
	
	private ImageView icon;
	
	private ProgressBar progress;

	public BrowserButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Attaches the inflated layout to this view, then starts in icon mode.
		View root = LayoutInflater.from(context).inflate(R.layout.browser_button, this, true);
		icon = (ImageView) root.findViewById(R.id.icon);
		progress = (ProgressBar) root.findViewById(R.id.progress);
		this.setVisibility(View.VISIBLE);	
		this.showIcon();
	}

	
	public final void showIcon(){
		progress.setVisibility(View.GONE);
		icon.setVisibility(View.VISIBLE);
		progress.setIndeterminate(false);
	}
	
	public final void showProgress(){
		progress.setVisibility(View.VISIBLE);
		icon.setVisibility(View.GONE);
		progress.setIndeterminate(true);
	}

	/**
	 * 返回是否处于进度显示中
	 */
	public boolean isLoading(){
		return progress.getVisibility() == View.VISIBLE;
	}
	
	public final void setImage(int resId) {
		icon.setImageDrawable(getContext().getResources().getDrawable(resId));
	}
	
}
