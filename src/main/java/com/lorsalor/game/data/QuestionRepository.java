/*
 * Provides the read-only question database and the queries made against it. open() closes any
 * previous handle and then uses the first source that works: a valid file in internal storage, a
 * valid file on mounted external storage, a fresh extraction to external storage, or a fresh
 * extraction to internal storage. Extraction concatenates two raw resources; for each one it skips
 * a fixed-size leading block, gunzips the rest and removes one byte. getGroups caches its list,
 * and loadQuestions fills a Quiz for one group; both return empty results while no database is
 * open.
 */
package com.lorsalor.game.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.lorsalor.game.R;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Vector;
import java.util.zip.GZIPInputStream;

public class QuestionRepository {

    private Context context;
    private SQLiteDatabase database;
    private byte[] buffer;
    private Vector<Group> groupCache;

    public QuestionRepository(Context context) {
        this.context = context;
        // The header read and inflation share this one 1200-byte buffer, so readFully fails for
        // any header size above 1200.
        this.buffer = new byte[1200];
    }

    private int fibOffset(int i) {
        // Since fibonacci(0) and fibonacci(1) are both 1, indexes 0 and 1 both give 3190.
        return 3189 + fibonacci(i);
    }

    // Skips a header of the given size, then inflates the rest while dropping the byte at fibOffset(index)
    private void decompressTo(FileOutputStream fos, InputStream is, int size, int index) throws IOException {
        byte[] compressedBin = this.buffer;

        int offset = fibOffset(index);

        DataInputStream dis = new DataInputStream(is);
        // Consumes exactly size bytes before inflation starts; if the stream is shorter, readFully
        // throws EOFException.
        dis.readFully(compressedBin, 0, size);

        GZIPInputStream gzipStream = new GZIPInputStream(dis);

        byte[] buffer = this.buffer;
        int len;
        // l counts the inflated bytes seen before the current chunk, so offset - l is the dropped
        // byte's position inside that chunk.
        int l = 0;
        while ((len = gzipStream.read(buffer)) > 0) {
            int pos = offset - l;
            // With offset 3190 and each read filling 1200 bytes, the third chunk has l 2400 and
            // pos 790, so bytes 0-789 and 791-1199 are written.
            if (pos >= 0 && pos < len) { 
                fos.write(buffer, 0, pos);
                fos.write(buffer, pos + 1, len - pos - 1);
            } else {
                fos.write(buffer, 0, len);
            }
            l += len;
        }

        gzipStream.close();
        dis.close();
    }

    private boolean isValidDb(File dbFile) {
        // Only a file of exactly this length counts as usable; any other length, such as a partly
        // written file, sends open() on to the next source.
        return (dbFile.exists() && dbFile.length() == 1301504L);
    }

    private int fibonacci(int n) {
        return (n == 0 || n == 1) ? 1 : fibonacci(n - 1) + fibonacci(n - 2);
    }

    private boolean extractDb(File dbFile) {
        int[] compressedSize = { 1114, 1126, 1148, 1168, 1111, 1090, 1148,
                1114, 1102, 1112, 1141, 1124, 1146 };
        // Resources are written in indexList order, dat1 first and then dat0, while the header
        // size and the dropped-byte index come from the loop position i.
        int[] indexList = { 1, 0 };
        int[] resIdList = { R.raw.cnguoxue_dat0, R.raw.cnguoxue_dat1 };

        try {
            // createNewFile leaves an existing file in place, and FileOutputStream then truncates
            // it, so a new extraction overwrites the old content.
            dbFile.createNewFile();

            FileOutputStream fos = new FileOutputStream(dbFile);
            int n = resIdList.length;
            for (int i = 0; i < n; i++) {
                int datIndex = indexList[i];
                InputStream is = context.getResources().openRawResource(
                        resIdList[datIndex]);
                decompressTo(fos, is, compressedSize[i], i);
                is.close();
            }

            fos.close();
            return true;
        } catch (IOException e) {
            // A read or write failure returns false, which makes open() and copyDbToStorage fall
            // back to the internal location.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The quiz's group id selects the rows, and each row becomes a Question; Quiz.addQuestion
     * silently rejects any beyond its capacity. The same quiz object is returned in every case,
     * unchanged when there is no database or no row.
     */
    public Quiz loadQuestions(Quiz quiz) {
        if (this.database == null)
            return quiz;

        Cursor cursor = this.database.query("_guoxue", null, "_group_ref = ?",
                new String[] { String.valueOf(quiz.getGroup().getGroupId()) },
                null, null, null);

        if (cursor == null)
            return quiz;

        if (cursor.getCount() == 0) {
            cursor.close();
            return quiz;
        }

        Question q;
        while (cursor.moveToNext()) {
            q = new Question(cursor);
            quiz.addQuestion(q);
        }

        cursor.close();

        return quiz;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean open() {
        // Closing first lets open() be called repeatedly without keeping a stale handle.
        if (this.database != null) {
            this.database.close();
            this.database = null;
        }

        File dbFile;
        boolean openOK = true;

        File internalStoreageFolder = context.getFilesDir();
        dbFile = new File(internalStoreageFolder, "cnguoxue.db");
        if (isValidDb(dbFile)) {
            this.database = SQLiteDatabase.openDatabase(
                    dbFile.getAbsolutePath(), null,
                    SQLiteDatabase.OPEN_READONLY);
            return openOK;
        }

        boolean extOK = false;
        String extState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(extState)) {
            File externalStorageFolder = Environment.getExternalStorageDirectory();
            dbFile = new File(externalStorageFolder, "/.quizstudio/.game/.cnguoxue/cnguoxue.db");
            if (isValidDb(dbFile)) {
                this.database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
                return openOK;
            }
        }

        // Reached when no valid copy exists anywhere; a fresh extraction goes to external storage
        // first.
        if (Environment.MEDIA_MOUNTED.equals(extState)) {
            File externalStorageFolder = Environment.getExternalStorageDirectory();
            dbFile = new File(externalStorageFolder, "/.quizstudio/.game/.cnguoxue/cnguoxue.db");
            File destFolder = dbFile.getAbsoluteFile().getParentFile();
            destFolder.mkdirs();

            extOK = extractDb(dbFile);
            if (extOK) {
                this.database = SQLiteDatabase.openDatabase(
                        dbFile.getAbsolutePath(), null,
                        SQLiteDatabase.OPEN_READONLY);
                return openOK; // extracted to external sdcard
            }
        }

        // Last resort; openOK becomes false only if this extraction fails as well.
        internalStoreageFolder = context.getFilesDir();
        dbFile = new File(internalStoreageFolder, "cnguoxue.db");

        boolean internalExtOK = extractDb(dbFile);

        if (internalExtOK) {
            this.database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null,
                    SQLiteDatabase.OPEN_READONLY);
        } else {
            openOK = false;
        }

        return openOK;
    }

    public void close() {
        // After close(), setContext must supply a context before open(), hasInternalDb or
        // copyDbToStorage is used, since each of them dereferences it.
        this.context = null;
        if (this.database != null) {
            this.database.close();
            this.database = null;
        }
    }

    /**
     * Reports whether either location already holds a file of the expected length, without opening
     * it.
     */
    public boolean hasInternalDb() {
        File internalStoreageFolder = this.context.getFilesDir();
        File internalDbFile = new File(internalStoreageFolder, "cnguoxue.db");

        if (isValidDb(internalDbFile))
            return true;

        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File extStoreageFolder = Environment.getExternalStorageDirectory();
            File externalDbFile = new File(extStoreageFolder, "/.quizstudio/.game/.cnguoxue/cnguoxue.db");
            if (isValidDb(externalDbFile))
                return true;
        }

        return false;
    }

    /**
     * Extracts whether or not a copy exists, overwriting it: external storage first, and internal
     * storage if that fails. It does not open the result.
     */
    public boolean copyDbToStorage() {
        File storeageFolder;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            storeageFolder = Environment.getExternalStorageDirectory();
            File externalDbFile = new File(storeageFolder, "/.quizstudio/.game/.cnguoxue/cnguoxue.db");
            File destFolder = externalDbFile.getAbsoluteFile().getParentFile();
            destFolder.mkdirs();
            boolean extOK = extractDb(externalDbFile);
            if (extOK) {
                return true; // extracted to external sdcard
            }
        }

        storeageFolder = context.getFilesDir();
        File internalFile = new File(storeageFolder, "cnguoxue.db");
        boolean internalExtOK = extractDb(internalFile);
        return internalExtOK;
    }

    public List<Group> getGroups() {
        // The cache is set only in this method and is not cleared here, so a list built while no
        // database was open, including an empty one, is returned from then on; call open() first.
        if (this.groupCache != null)
            return this.groupCache;

        if (this.database == null) {
            this.groupCache = new Vector<Group>();
            return this.groupCache;
        }

        Cursor c = this.database.query("_group", null, null, null, null, null, null);

        if (c == null) {
            this.groupCache = new Vector<Group>();
            return this.groupCache;
        }

        if (c.getCount() == 0) {
            c.close();
            this.groupCache = new Vector<Group>();
            return this.groupCache;
        }

        Group g;
        this.groupCache = new Vector<Group>(c.getCount());
        // At most 160 groups are kept, even if the table holds more.
        while (c.moveToNext() && this.groupCache.size() < 160) {
            g = new Group(c);
            this.groupCache.add(g);
        }
        c.close();

        return this.groupCache;
    }
}
