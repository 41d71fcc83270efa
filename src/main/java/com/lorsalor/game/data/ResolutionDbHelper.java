/*
 * Creates the local results database with two tables that have identical columns: resolution,
 * where ResultStore keeps the best result per group per day, and snapshot, where it keeps the best
 * result per group.
 */
package com.lorsalor.game.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class ResolutionDbHelper extends SQLiteOpenHelper {
	
	public ResolutionDbHelper(Context context) {
		super(context, "resolution.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String strResoSql = 
	    	    "CREATE TABLE resolution (" +
	    	    "_id INTEGER PRIMARY KEY," +
	    	    "group_ref INTEGER," +
	    	    "rights INTEGER," +
	    	    "wrongs INTEGER," +
	    	    "giveups INTEGER," + 
	    	    "date INTEGER" +
	    	    ");";
		db.execSQL(strResoSql);
		
		String strLastResultSql = 
	    	    "CREATE TABLE snapshot (" +
	    	    "_id INTEGER PRIMARY KEY," +
	    	    "group_ref INTEGER," +
	    	    "rights INTEGER," +
	    	    "wrongs INTEGER," +
	    	    "giveups INTEGER," +
	    	    "date INTEGER" +
	    	    ");";	
		db.execSQL(strLastResultSql);
	}

	/**
	 * Left empty; the constructor passes version 1.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// do nothing
	}

}
