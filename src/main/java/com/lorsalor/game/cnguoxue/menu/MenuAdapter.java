/*
 * Feeds the home screen's list of cards from a Vector of MenuItem. getView picks a layout by the
 * item's type and fills it in. For a type 0 card, it binds each MenuAction in the card's list to
 * one button in the option area. Actions change their card and then call notifyDataSetChanged so
 * that getView runs again.
 */
package com.lorsalor.game.cnguoxue.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.lorsalor.game.cnguoxue.HomeActivity;
import com.lorsalor.game.cnguoxue.R;

import java.util.Vector;

public class MenuAdapter extends BaseAdapter {
	private HomeActivity activity;
	private Vector<MenuItem> items;
	private LayoutInflater inflater;

	public MenuAdapter(HomeActivity activity) {
		this.activity = activity;
		this.inflater = activity.getLayoutInflater();
		// 50 is only the starting capacity; the Vector grows past it.
		this.items = new Vector<MenuItem>(50);
	}

	public MenuItem getItemAt(int position) {
		return items.elementAt(position);
	}

	public void addItem(MenuItem item) {
		items.add(item);
		// Every add redraws the list at once.
		super.notifyDataSetChanged();
	}

	public void clearItems(boolean notify) {
		items.clear();
		// Passing false lets a caller clear the list and refill it before one redraw.
		if (notify)
			super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they change when items shift.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return getItemAt(position).getType();
	}

	@Override
	public int getViewTypeCount() {
		// Must be greater than every value that getType returns. The factories create types 0 and
		// 2, and getView also handles type 1.
		return 3;
	}

	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		int type = getItemViewType(position);

		// type 0: title, message and option buttons; type 1: message only; otherwise a single text row
		if (contentView == null) {
			// A recycled view always comes from the same type, so a layout is inflated only when
			// there is no view to reuse.
			if (type == 0)
				contentView = inflater.inflate(R.layout.menu_dialog, null);
			else if (type == 1)
				contentView = inflater.inflate(R.layout.welcome, null);
			else
				contentView = inflater.inflate(R.layout.question_row, null);
		}
		MenuItem item = getItemAt(position);
		if (type == 0) {
			TextView title = (TextView) contentView.findViewById(R.id.title);
			TextView message = (TextView) contentView.findViewById(R.id.message);
			ViewGroup optionArea = (ViewGroup) contentView.findViewById(R.id.optionarea);
			title.setText(item.getTitle());
			message.setText(item.getMessage());
			// A card whose actions were cleared, or all removed, hides the whole button area.
			optionArea.setVisibility(item.hasChildren() ? View.VISIBLE : View.GONE);
			if (item.hasChildren()) {
				Vector<MenuAction> actions = item.getChildren();
				int len = optionArea.getChildCount();
				// A recycled card may have shown more buttons than this one needs. So every button
				// is hidden and unhooked first, and then only the needed ones come back.
				for (int i = 0; i < len; i++) {
					optionArea.getChildAt(i).setOnClickListener(null);
					optionArea.getChildAt(i).setVisibility(View.GONE);
				}
				len = actions.size();
				// The option area must hold at least as many Button children as the card has
				// actions. The factories give a card up to three.
				for (int i = 0; i < len; i++) {
					MenuAction action = actions.elementAt(i);
					Button button = (Button) optionArea.getChildAt(i);
					button.setText(action.getLabel());
					// Only the action passed as selected to setChildren is drawn selected. The
					// factories pass the first one.
					button.setSelected(item.isSelected(action));
					button.setOnClickListener(action);
					button.setVisibility(View.VISIBLE);
				}
			}
		} else if (type == 1) {
			TextView message = (TextView) contentView.findViewById(R.id.message);
			// Items built with a text and a type have alternateText equal to their text.
			message.setText(item.getAlternateText());
		} else {
			TextView questionText = (TextView) contentView.findViewById(R.id.question_title);
			questionText.setText(item.getText());
		}
		return contentView;
	}
}
