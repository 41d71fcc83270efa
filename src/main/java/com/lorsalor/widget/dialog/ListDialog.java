package com.lorsalor.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.lorsalor.widget.tab.OnTabSelectListener;

/**
 * A dialog listing items; a tap closes it and passes the item's index on. The title and the cancel
 * button appear only when their text is not empty.
 */
public class ListDialog implements DialogInterface.OnClickListener {

	private final OnTabSelectListener listener;

	private ListDialog(OnTabSelectListener listener) {
		this.listener = listener;
	}

	public static void show(Activity activity, String title, String[] items, String cancel,
			OnTabSelectListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if (!TextUtils.isEmpty(title)) {
			builder.setTitle(title);
		}
		builder.setItems(items, new ListDialog(listener));
		if (!TextUtils.isEmpty(cancel)) {
			builder.setNegativeButton(cancel, null);
		}
		builder.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// the list closes the dialog by itself
		if (listener != null) {
			listener.onTabSelected(which);
		}
	}
}
