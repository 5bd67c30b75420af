/*
 * Stores LearnRecord values in a SQLite table keyed by lesson_id and reads them back. save maps
 * each field to the column of the same meaning, and query reads one row back by id in a fixed
 * column order. Both open the database through the nested DbHelper, which creates the table the
 * first time it is used.
 */
package app.core.main.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.main.db.entity.LearnRecord;
import app.util.AppUtils;

/**
 * Playback progress per lesson in the app's SQLite database; one row per lesson id, the latest
 * save wins.
 */
public class LearnHistoryDao {

    private static final String TABLE = "learn_history";

    private final SQLiteOpenHelper helper;

    /**
     * The helper takes its context from AppUtils.getContext(), so callers create the DAO without
     * passing a Context.
     */
    public LearnHistoryDao() {
        helper = new DbHelper(AppUtils.getContext());
    }

    public void save(LearnRecord record) {
        ContentValues values = new ContentValues();
        values.put("lesson_id", record.lessonId);
        values.put("play_time", record.playTime);
        values.put("total_time", record.totalTime);
        values.put("type", record.type);
        values.put("upload_time", record.uploadTime);
        SQLiteDatabase db = helper.getWritableDatabase();
        // CONFLICT_REPLACE deletes any row with the same lesson_id and inserts this one, so every
        // column is overwritten rather than merged.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Null when the lesson has no saved progress.
     */
    public LearnRecord query(String lessonId) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(TABLE, new String[]{"lesson_id", "play_time", "total_time", "type", "upload_time"},
                "lesson_id = ?", new String[]{lessonId}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The indexes follow the projection order above: 0 lesson_id, 1 play_time, 2
            // total_time, 3 type, 4 upload_time. Reordering either side breaks the mapping.
            return new LearnRecord(cursor.getString(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getLong(4));
        } finally {
            // Runs both after the null return for a missing row and after the normal return.
            cursor.close();
        }
    }

    private static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            // Schema version 1. onUpgrade is empty, so raising this number leaves the existing
            // table as it is.
            super(context, "learn_history.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (lesson_id TEXT PRIMARY KEY, play_time INTEGER, total_time INTEGER,"
                    + " type INTEGER, upload_time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
