/*
 * Wraps one row of the group table and keeps the id that the question and result queries filter
 * on.
 */
package com.lorsalor.game.data;

import android.database.Cursor;

public class Group {
	
	private long groupId;
	private String name;
	
	public Group(Cursor cursor) {
		this.groupId = cursor.getLong(cursor.getColumnIndex("_id"));
		this.name = cursor.getString(cursor.getColumnIndex("_name"));
	}
	
	public long getGroupId() {
		return groupId;
	}

}
