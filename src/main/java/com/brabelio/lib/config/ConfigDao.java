/*
 * Reads and writes name/value configuration rows in the app_config SQLite table and keeps a static
 * in-memory copy of every row for lookups. getConfigValue loads that copy on first use and
 * searches it by name. save chooses between updating by id, updating the value by name, or
 * inserting, and a write that changes a row reloads the whole table into the copy. The copy is
 * shared by all instances, so a write through any instance is seen by later lookups, but rows
 * changed outside this class are not seen until the next such write.
 */
package com.brabelio.lib.config;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.brabelio.lib.bean.Config;
import com.brabelio.lib.util.DatabaseHelper;
import com.brabelio.lib.util.Logger;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ConfigDao {

	/**
	 * Created by the first getInstance call; the context given there is kept, and contexts passed
	 * later are ignored.
	 */
	private static ConfigDao instance;
	private static String TAG = "ConfigDao";
	private static List configCache;

	static private String TABLE_NAME = "app_config";
	Context context;

	public ConfigDao(Context context) {
		this.context = context;
	}

	public static ConfigDao getInstance(Context context) {

		if (ConfigDao.instance == null) {
			ConfigDao.instance = new ConfigDao(context);
		}
		return ConfigDao.instance;
	}

	/**
	 * Rows are loaded on the first lookup and reloaded after each save. Returns the value of the
	 * first row whose name equals key, or null if none matches.
	 */
	public static String getConfigValue(Context context, String key) {
		if (configCache == null) {
			configCache = ConfigDao.getInstance(context).loadAll();
		}
		for (Iterator iterator = configCache.iterator(); iterator.hasNext();) {
			Config config = (Config) iterator.next();
			if (config != null && config.getConfig_name() != null
					&& config.getConfig_name().equals(key)) {
				return config.getConfig_value();
			}
		}
		return null;
	}

	public static String getConfigValueOrDefault(Context context, String key,
			String defaultValue) {
		String value = getConfigValue(context, key);
		return value != null ? value : defaultValue;

	}

	/**
	 * Builds one Config per row, reading id, name, value, default value and type by column name.
	 * On an SQLException it logs and returns whatever rows were read before the failure, possibly
	 * none.
	 */
	public List loadAll() {
		List configList = new LinkedList();
		try {
			Cursor cursor = DatabaseHelper
					.getInstance()
					.getWritableDatabase()
					.rawQuery(
							"select * from " + ConfigDao.TABLE_NAME + " ",
							null);
			while (cursor.moveToNext()) {
				Config config = new Config();
				config.setId(cursor.getInt(cursor.getColumnIndex("config_id")));
				config.setConfig_name(cursor.getString(cursor
						.getColumnIndex("config_name")));
				config.setConfig_value(cursor.getString(cursor
						.getColumnIndex("config_value")));

				config.setConfig_default_value(cursor.getString(cursor
						.getColumnIndex("config_default_value")));

				config.setConfig_type(cursor.getInt(cursor
						.getColumnIndex("config_type")));

				configList.add(config);
			}
			cursor.close();
		} catch (SQLException e) {
			Log.e(ConfigDao.TAG, "getCount method fail");
			e.printStackTrace();

		}
		return configList;
	}

	public void saveAll(List list) {
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			Config config = (Config) iterator.next();

			Logger.error("更新参数:" + config.getConfig_name() + " / "
					+ config.getConfig_value());

			save(config);
		}
	}

	/**
	 * An id of 0 marks a config not yet stored, so it is matched by name instead: an existing name
	 * only gets its value replaced, and otherwise a new row is inserted. The result is the id for
	 * an id update or an insert, or the number of rows changed for a name update, with 0 when
	 * nothing matched.
	 */
	public int save(Config config) {
		if (config.getId() != 0) {
			return updateById(config);
		} else {
			String query = "select * from " + ConfigDao.TABLE_NAME
					+ " where config_name=?";
			Cursor cursor = DatabaseHelper.getInstance().getWritableDatabase()
					.rawQuery(query, new String[] { String.valueOf(config.getConfig_name()) });
			int count = cursor.getCount();
			cursor.close();
			if (count > 0)
				return updateValueByName(config.getConfig_name(),
						config.getConfig_value());
			else
				return insertConfig(config);
		}
	}

	private int updateValueByName(String config_name, String config_value) {
		Logger.error("updateConfigByName" + config_name + "  |  "
				+ config_value);

		SQLiteDatabase database = DatabaseHelper.getInstance()
				.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("config_value", config_value);
		String whereClause = "config_name=?";
		String[] whereArgs = new String[] { config_name };
		int result = database.update(ConfigDao.TABLE_NAME, values, whereClause,
				whereArgs);
		// Only a write that changed at least one row reloads the cached copy.
		if (result != 0) {
			configCache = loadAll();
		}
		return result;
	}

	private int updateById(Config config) {
		SQLiteDatabase database = DatabaseHelper.getInstance()
				.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("config_name", config.getConfig_name());
		values.put("config_value", config.getConfig_value());
		String whereClause = "config_id=?";
		String[] whereArgs = new String[] { String.valueOf(config.getId()) };
		int result = database.update(ConfigDao.TABLE_NAME, values, whereClause,
				whereArgs);
		if (result != 0) {
			configCache = loadAll();
			result = config.getId();
		}

		return result;

	}

	private int insertConfig(Config config) {
		Logger.error("updateConfigByName" + config.getConfig_name() + "  |  "
				+ config.getConfig_value());
		SQLiteDatabase database = DatabaseHelper.getInstance()
				.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("config_name", config.getConfig_name());
		values.put("config_value", config.getConfig_value());
		values.put("config_type", config.getConfig_type());
		// SQLite returns -1 when the insert fails, and that value is still stored as the config's
		// id; only name, value and type are written.
		long newId = database.insert(ConfigDao.TABLE_NAME, null, values);
		config.setId((int) newId);
		configCache = loadAll();
		return (int) newId;
	}
}
