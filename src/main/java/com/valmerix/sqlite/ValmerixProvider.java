/*
 * Stores the app's local data in one SQLite file behind the contracts' URIs. Each call takes the
 * table from the URI's first segment, checked against TABLES. The where method turns any further
 * segment into a one-row filter on that table's key column, or else passes the caller's selection
 * through. Inserts replace rows that clash on a unique column, so the same date, course or list
 * can be written again without checking first.
 */
package com.valmerix.sqlite;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The app's local tables behind the contracts' CONTENT_URIs. content://AUTHORITY/table reaches the
 * whole table; content://AUTHORITY/streak/DATE reaches the streak row of that date, content://AUTHORITY/list/NAME
 * the saved list of that name.
 */
public class ValmerixProvider extends ContentProvider {

    public static final String AUTHORITY = "com.valmerix.provider";
    public static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * Order matters: DbHelper.onCreate gives the generic _id/data schema to everything between the
     * first entry and the last three, so streak must stay first and feed, course and list last.
     */
    private static final List<String> TABLES = Arrays.asList(StreakContract.StreakTable.TABLE_NAME,
            LocalContract.CacheEntry.TABLE_NAME, LocalContract.SavedEntry.TABLE_NAME,
            LocalContract.HistoryEntry.TABLE_NAME, MessageContract.Entry.TABLE_NAME,
            ProgressContract.Entry.TABLE_NAME, ActivityContract.Entry.TABLE_NAME, FeedContract.FeedEntry.TABLE_NAME,
            DatabaseContract.CourseTableContract.TABLE_NAME, SqliteContract.ListTableContract.TABLE_NAME);

    private DbHelper dbHelper;

    static final class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            // Version 1 with an empty onUpgrade: onCreate runs only when the file is new, so a
            // schema change here does not reach a database already on the device.
            super(context, "valmerix.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE streak (_id INTEGER PRIMARY KEY, date TEXT UNIQUE, duration INTEGER,"
                    + " streak_count INTEGER, longest_streak INTEGER, total_learning_days INTEGER)");
            db.execSQL("CREATE TABLE feed (_id INTEGER PRIMARY KEY, feed_data TEXT)");
            db.execSQL("CREATE TABLE course (_id INTEGER PRIMARY KEY, course_id TEXT UNIQUE, course_string TEXT,"
                    + " course_date TEXT)");
            db.execSQL("CREATE TABLE list (_id INTEGER PRIMARY KEY, list_name TEXT UNIQUE, list_data TEXT)");
            // subList(1, 7) of the ten names covers cache, saved, history, message, progress and
            // activity.
            for (String table : TABLES.subList(1, TABLES.size() - 3)) {
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, data TEXT)");
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Override
    public boolean onCreate() {
        dbHelper = new DbHelper(getContext());
        return true;
    }

    private static String table(Uri uri) {
        String table = uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
        // A URI with no path gives null, which TABLES does not contain, so it fails here too.
        if (!TABLES.contains(table)) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return table;
    }

    /**
     * A date after the table name narrows the selection to that day's streak row; in the feed
     * table, a number after it narrows it to the row of that _id; in the course table, a course id to that course's row;
     * in the list table, a name to that list's row.
     */
    private static String[] where(Uri uri, String selection, String[] selectionArgs, StringBuilder out) {
        // An item segment wins: the caller's selection and arguments are then ignored.
        if (uri.getPathSegments().size() > 1) {
            String table = table(uri);
            out.append(FeedContract.FeedEntry.TABLE_NAME.equals(table) ? "_id = ?"
                    : DatabaseContract.CourseTableContract.TABLE_NAME.equals(table) ? "course_id = ?"
                    : SqliteContract.ListTableContract.TABLE_NAME.equals(table) ? "list_name = ?" : "date = ?");
            return new String[]{uri.getLastPathSegment()};
        }
        if (!TextUtils.isEmpty(selection)) {
            out.append(selection);
        }
        return selectionArgs;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        StringBuilder where = new StringBuilder();
        String[] args = where(uri, selection, selectionArgs, where);
        // An empty builder becomes a null clause, which selects every row.
        return dbHelper.getReadableDatabase().query(table(uri), projection,
                where.length() == 0 ? null : where.toString(), args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // CONFLICT_REPLACE deletes any row clashing on _id or a UNIQUE column before inserting, so
        // unless values carry _id the row gets a new one; a failed insert returns -1, which then
        // ends the returned URI.
        long id = dbHelper.getWritableDatabase().insertWithOnConflict(table(uri), null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        StringBuilder where = new StringBuilder();
        String[] args = where(uri, selection, selectionArgs, where);
        return dbHelper.getWritableDatabase().update(table(uri), values,
                where.length() == 0 ? null : where.toString(), args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        StringBuilder where = new StringBuilder();
        String[] args = where(uri, selection, selectionArgs, where);
        // With no item segment and no selection this clears the whole table.
        return dbHelper.getWritableDatabase().delete(table(uri),
                where.length() == 0 ? null : where.toString(), args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
