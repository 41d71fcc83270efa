/*
 * Holds the data for one card in the list. The two-argument title and message constructor makes a
 * type 0 card, which can carry buttons. The text and type constructor makes a text-only row. The
 * action list is kept by reference: actions shrink it through removeChild or drop it through
 * clearChildren, and the adapter reads the change on its next redraw.
 */
package com.lorsalor.game.cnguoxue.menu;

import java.util.Vector;

public class MenuItem {
	private int type;
	private CharSequence title, message, text;
	private CharSequence alternateText;
	private Vector<MenuAction> children;
	private MenuAction selectedAction;

	public MenuItem(CharSequence text, int type) {
		this.type = type;
		this.text = text;
		// A text row starts with alternateText equal to its text. Nothing shown here changes it.
		this.alternateText = text;
	}

	public MenuItem(CharSequence title, CharSequence message) {
		this.type = 0;
		this.title = title;
		this.message = message;
		this.selectedAction = null;
	}

	public int getType() {
		return type;
	}

	public void setChildren(Vector<MenuAction> children, MenuAction selectedAction) {
		// The Vector is stored, not copied. Removing from it later changes what getChildren
		// returns.
		this.children = children;
		this.selectedAction = selectedAction;
	}

	public boolean isSelected(MenuAction action) {
		// Compares identity. Only the exact action object given to setChildren counts as selected.
		return (selectedAction == action);
	}

	public CharSequence getTitle() {
		return title;
	}

	public void removeChild(MenuAction action) {
		if (children != null)
			children.remove(action);
	}

	public CharSequence getMessage() {
		return message;
	}

	public CharSequence getText() {
		return text;
	}

	public CharSequence getAlternateText() {
		return alternateText;
	}

	public boolean hasChildren() {
		return (children != null && children.size() > 0);
	}

	public Vector<MenuAction> getChildren() {
		return children;
	}

	public void clearChildren() {
		// Empties the shared Vector and then drops it, so hasChildren turns false and the option
		// area is hidden.
		if (children != null) {
			children.clear();
			children = null;
		}
	}
}
