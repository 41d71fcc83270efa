/*
 * A compound view that shows either an icon or a text label from its inflated layout, one at a
 * time.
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

public class ImageTextButton extends LinearLayout {
	
	private ImageView icon;
	private TextView label;

	public ImageTextButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		View root = LayoutInflater.from(context).inflate(R.layout.right_button, this, true);
		icon = (ImageView) root.findViewById(R.id.icon);
		label = (TextView) root.findViewById(R.id.right_text);		
	}
	
	/**
	 * Both setters also make the whole view visible, so a view hidden in its layout appears on the
	 * first call. setImage hides the label and setText hides the icon.
	 */
	public final void setImage(int resId) {
		this.setVisibility(View.VISIBLE);
		icon.setImageDrawable(getContext().getResources().getDrawable(resId));
		icon.setVisibility(View.VISIBLE);
		label.setVisibility(View.GONE);
	}
	
	public final void setText(String text){
		this.setVisibility(View.VISIBLE);
		label.setText(text);
		label.setVisibility(View.VISIBLE);
		icon.setVisibility(View.GONE);
	}
}
