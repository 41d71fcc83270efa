/*
 * Inflates the right-button layout into itself and switches between an image and a text label in
 * the same place.
 */
package com.lorsalor.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsalor.game.R;

public class MMImageButton extends LinearLayout {
	
	private ImageView icon;
	private TextView label;

	public MMImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		View root = LayoutInflater.from(context).inflate(R.layout.right_button, this, true);
		this.icon = (ImageView) root.findViewById(R.id.icon);
		this.label = (TextView) root.findViewById(R.id.right_text);		
	}
	
	/**
	 * Each setter makes this view visible and shows only one child: setImage hides the label and
	 * setText hides the icon, so the last call decides what is seen.
	 */
	public final void setImage(int resId) {
		this.setVisibility(View.VISIBLE);
		this.icon.setImageDrawable(getContext().getResources().getDrawable(resId));
		this.icon.setVisibility(View.VISIBLE);
		this.label.setVisibility(View.GONE);
	}
	
	public final void setText(String text){
		this.setVisibility(View.VISIBLE);
		this.label.setText(text);
		this.label.setVisibility(View.VISIBLE);
		this.icon.setVisibility(View.GONE);
	}
}
