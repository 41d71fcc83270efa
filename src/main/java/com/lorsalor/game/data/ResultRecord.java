/*
 * Carries one quiz result, with its group id, counts of right, wrong and given-up answers, and a
 * millisecond timestamp, between Quiz, ResultStore and the results tables. The cursor constructor
 * reads a stored row. toContentValues() writes every column except _id, so an insert gets a new id
 * and an update keeps the row's id.
 */
package com.lorsalor.game.data;

import android.content.ContentValues;
import android.database.Cursor;

public class ResultRecord {

	long recordId;
	long groupRef;
	int rights;
	int wrongs;
	int giveups;
	long date;

	public ResultRecord() {
		// -1 marks a record that is not yet stored; ResultStore sets recordId after an insert.
		recordId = -1L;
	}

	public ResultRecord(Cursor cursor) {
		this.recordId = cursor.getLong(cursor.getColumnIndex("_id"));
		// group_ref is read as an int and widened to long.
		this.groupRef = cursor.getInt(cursor.getColumnIndex("group_ref"));
		this.rights = cursor.getInt(cursor.getColumnIndex("rights"));
		this.wrongs = cursor.getInt(cursor.getColumnIndex("wrongs"));
		this.giveups = cursor.getInt(cursor.getColumnIndex("giveups"));
		this.date = cursor.getLong(cursor.getColumnIndex("date"));
	}

	ContentValues toContentValues() {
		ContentValues values = new ContentValues();

		values.put("group_ref", groupRef);
		values.put("rights", rights);
		values.put("wrongs", wrongs);
		values.put("giveups", giveups);
		values.put("date", date);

		return values;
	}

	public void setRights(int rights) {
		this.rights = rights;
	}

	public void setGroupRef(long groupRef) {
		this.groupRef = groupRef;
	}
	
	public long getGroupRef() {
		return groupRef;
	}

	public void setWrongs(int wrongs) {
		this.wrongs = wrongs;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public void setGiveups(int giveups) {
		this.giveups = giveups;
	}
	
	public boolean isPassed() {
		return rights >= 6;
	}

	public int getRights() {
		return rights;
	}

	public int getWrongs() {
		return wrongs;
	}

	public int getGiveups() {
		return giveups;
	}

	public long getDate() {
		return date;
	}

}
