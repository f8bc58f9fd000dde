/*
 * Singleton SQLiteOpenHelper for app.db whose onCreate builds the app_config table that the Config
 * bean mirrors.
 */
package com.brabelio.lib.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database. getInstance(Context) must run once (AppContext does) before getInstance().
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "app.db";
	private static final int DATABASE_VERSION = 1;
	private static DatabaseHelper instance;

	private DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public static synchronized DatabaseHelper getInstance(Context context) {
		if (instance == null) {
			// Keeps the application context rather than the passed one, so the long-lived
			// singleton does not hold on to an Activity.
			instance = new DatabaseHelper(context.getApplicationContext());
		}
		return instance;
	}

	public static DatabaseHelper getInstance() {
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when app.db does not exist yet; the id column is config_id and is
		// autoincremented.
		db.execSQL("CREATE TABLE app_config (config_id INTEGER PRIMARY KEY AUTOINCREMENT, config_name TEXT, config_value TEXT, config_default_value TEXT, config_type INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only version 1 exists.
	}
}
