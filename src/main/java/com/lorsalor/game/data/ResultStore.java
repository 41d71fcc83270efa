/*
 * Stores quiz results in two tables and reads them back. save() writes each result twice:
 * saveSnapshot keeps one best row per group, and saveResolution keeps one best row per group per
 * UTC day. Each of them inserts or updates only when the new result has more right answers than
 * the row it finds. getResolutions supplies HistoryChart with rows from a given time onward, in
 * date order.
 */
package com.lorsalor.game.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Vector;

public class ResultStore {

    private Context context;
    private ResolutionDbHelper dbHelper;
    
    public ResultStore(Context context) {
        this.context = context;
        this.dbHelper = new ResolutionDbHelper(this.context);
    }
    
    public ResultRecord getSnapshot(long groupId) {
        // getWritableDatabase opens or creates resolution.db on first use, which runs the helper's
        // onCreate.
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        
        Cursor cursor = db.query("snapshot", null, 
                "group_ref=?", new String[] {String.valueOf(groupId)}, null, null, null);
        
        if (cursor == null)
            return null;
        
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        
        // Reads only the first matching row; saveSnapshot inserts only when no row exists for the
        // group.
        cursor.moveToNext();
        ResultRecord result = new ResultRecord(cursor);
        
        cursor.close();
        
        return result;
    }

    protected ResultRecord getResolution(long groupId, long date) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        
        Cursor cursor = db.query("resolution", null,
                "group_ref=? AND date >= ?", new String[] {String.valueOf(groupId), String.valueOf(date)}, null, null, null);
        if (cursor == null)
            return null;
        
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        
        cursor.moveToNext();
        ResultRecord result = new ResultRecord(cursor);
        cursor.close();
        
        return result;
    }
    
    /**
     * The snapshot is written first, then the resolution; if both insert, recordId ends up holding
     * the resolution row's id.
     */
    public ResultRecord save(ResultRecord resultRecord) {
        saveSnapshot(resultRecord);
        saveResolution(resultRecord);
        return resultRecord;
    }
    
    public List<ResultRecord> getAllSnapshots() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        
        String orderBy = "_id ASC";
        Cursor cursor = db.query("snapshot", null, null, null, null, null, orderBy);
        if (cursor == null)
            return new Vector<ResultRecord>(); 
        
        if (cursor.getCount() == 0) {
            cursor.close();
            return new Vector<ResultRecord>();
        }
        
        Vector<ResultRecord> records = new Vector<ResultRecord>(cursor.getCount());
        while (cursor.moveToNext()) {
            records.add(new ResultRecord(cursor));
        }
        
        cursor.close();
        
        return records;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    protected ResultRecord saveSnapshot(ResultRecord resultRecord) {
        if (resultRecord == null)
            return resultRecord;
        
        ResultRecord oldRecord = getSnapshot(resultRecord.getGroupRef());
        // A result with equal or fewer right answers leaves the stored row untouched; stored 7
        // rights and a new 7 keep the old date and counts.
        if (oldRecord == null || oldRecord.getRights() < resultRecord.getRights()) {
            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            if (oldRecord != null) {
                db.update("snapshot", resultRecord.toContentValues(),
                        "_id=?", new String[] {String.valueOf(oldRecord.recordId)});
            } else {
                // insert returns the new row id, or -1 if it failed.
                resultRecord.recordId = db.insert("snapshot", "date", resultRecord.toContentValues());
            }
        } 
        
        return resultRecord; 
    }
    
    /**
     * date is in epoch milliseconds; rows come back oldest first, and an empty list, not null, is
     * returned when none match.
     */
    public List<ResultRecord> getResolutions(long date) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        
        String orderBy = "date ASC";
        Cursor cursor = db.query("resolution", null, "date >= ?", 
                new String[] {String.valueOf(date)}, null, null, orderBy);
        if (cursor == null)
            return new Vector<ResultRecord>(); 
        
        if (cursor.getCount() == 0) {
            cursor.close();
            return new Vector<ResultRecord>();
        }
        
        Vector<ResultRecord> records = new Vector<ResultRecord>(cursor.getCount());
        while (cursor.moveToNext()) {
            records.add(new ResultRecord(cursor));
        }
        
        cursor.close();
        
        return records;
    }
    
    public void close() {
        // Closes the open database; a later call to another method reopens it through the helper.
        this.context = null;
        this.dbHelper.close();
    }

    protected ResultRecord saveResolution(ResultRecord resultRecord) {
        if (resultRecord == null)
            return resultRecord;
        
        long DAY_IN_MS = 86400000L;
        // Rounds down to UTC midnight, so 90,000,000 ms becomes 86,400,000; the day boundary here
        // ignores the local time zone that HistoryChart applies.
        long midnight = DAY_IN_MS * (resultRecord.getDate() / DAY_IN_MS);
        
        ResultRecord oldRecord = getResolution(resultRecord.getGroupRef(), midnight);
        if (oldRecord == null || oldRecord.getRights() < resultRecord.getRights()) {
            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            if (oldRecord != null) {
                db.update("resolution", resultRecord.toContentValues(),
                        "_id=?", new String[] {String.valueOf(oldRecord.recordId)});
            } else {
                resultRecord.recordId = db.insert("resolution", "date", resultRecord.toContentValues());
            }
        } 
        
        return resultRecord; 
    }
}
