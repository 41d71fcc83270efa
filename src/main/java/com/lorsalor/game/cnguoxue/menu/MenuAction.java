/*
 * Base class for every card button. The button registers the action itself as its click listener,
 * so a tap calls execute. The action keeps the activity, its own card and its button label, so
 * subclasses can change the card and redraw the list.
 */
package com.lorsalor.game.cnguoxue.menu;

import android.view.View;

import com.lorsalor.game.cnguoxue.HomeActivity;

public abstract class MenuAction implements View.OnClickListener {
	protected CharSequence label;
	protected HomeActivity activity;
	protected MenuItem item;

	public MenuAction(HomeActivity activity, MenuItem item, CharSequence label) {
		this.activity = activity;
		this.item = item;
		this.label = label;
	}

	public CharSequence getLabel() {
		return label;
	}

	public abstract void execute();

	/**
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Every tap goes through execute, so subclasses override only execute.
		execute();
	}
}
