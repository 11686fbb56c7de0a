/*
 * Counts views and clicks of ads reported while offline, in a SQLite table with one row per ad id
 * and type. add creates the row when it is missing and bumps one counter. Readers walk rows by
 * _id: nextIndex takes the lowest, the getters read its fields and removeRecord drops it once
 * sent, so repeated nextIndex calls drain the table in insertion order.
 */
package com.prirovio.intents;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prirovio.core.AppState;

/**
 * View and click counts kept while ads run offline: one row per ad id and type, sent later by
 * EventTracker.reportOffline.
 */
public class OfflineStore extends SQLiteOpenHelper {

	private static final String TABLE = "offline_reports";

	public OfflineStore() {
		// AppState.appContext is read here, so it must be set before any store is constructed.
		super(AppState.appContext, "pandora_offline.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The UNIQUE pair lets add insert without checking first and still keep one row per ad id
		// and type.
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, ad_id TEXT NOT NULL,"
				+ " ad_type TEXT NOT NULL, views INTEGER NOT NULL DEFAULT 0, clicks INTEGER NOT NULL DEFAULT 0,"
				+ " UNIQUE (ad_id, ad_type))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void addView(String adId, String adType) {
		add(adId, adType, "views");
	}

	public void addClick(String adId, String adType) {
		add(adId, adType, "clicks");
	}

	private void add(String adId, String adType, String column) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues row = new ContentValues();
		row.put("ad_id", adId);
		row.put("ad_type", adType);
		// CONFLICT_IGNORE leaves an existing row untouched, so counters start at 0 only for a new
		// pair, and the UPDATE then adds 1 either way: two views and a click on ad 302 give views
		// 2, clicks 1.
		db.insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_IGNORE);
		// column is joined into the SQL text, so only the fixed names passed by addView and
		// addClick go here.
		db.execSQL("UPDATE " + TABLE + " SET " + column + " = " + column + " + 1 WHERE ad_id = ? AND ad_type = ?",
				new Object[] { adId, adType });
	}

	/**
	 * The first row's id, or -1 when the store is empty.
	 */
	public int nextIndex() {
		Cursor cursor = getReadableDatabase().rawQuery("SELECT _id FROM " + TABLE + " ORDER BY _id LIMIT 1", null);
		try {
			// AUTOINCREMENT keeps _id rising, so the lowest id is the pair first seen of those
			// still stored.
			return cursor.moveToFirst() ? cursor.getInt(0) : -1;
		} finally {
			cursor.close();
		}
	}

	public String getKey(int index) {
		return read(index, "ad_id");
	}

	public String getValue(int index) {
		return read(index, "ad_type");
	}

	public int getViewCount(int index) {
		return Integer.parseInt(read(index, "views"));
	}

	public int getClickCount(int index) {
		return Integer.parseInt(read(index, "clicks"));
	}

	private String read(int index, String column) {
		Cursor cursor = getReadableDatabase().rawQuery("SELECT " + column + " FROM " + TABLE + " WHERE _id = ?",
				new String[] { String.valueOf(index) });
		try {
			// A missing row yields an empty string, which makes getViewCount and getClickCount
			// throw NumberFormatException, so pass only an index taken from nextIndex.
			return cursor.moveToFirst() ? cursor.getString(0) : "";
		} finally {
			cursor.close();
		}
	}

	/**
	 * Zeroes views but keeps the clicks and the row.
	 */
	public void resetViews(int index) {
		ContentValues row = new ContentValues();
		row.put("views", 0);
		getWritableDatabase().update(TABLE, row, "_id = ?", new String[] { String.valueOf(index) });
	}

	public void removeRecord(int index) {
		getWritableDatabase().delete(TABLE, "_id = ?", new String[] { String.valueOf(index) });
	}
}
