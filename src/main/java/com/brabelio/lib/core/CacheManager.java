/*
 * Stores whole objects with Java serialization in the Application's cache directory, one file per
 * key, so ApplicationHelper.init must have run first. put logs and swallows any failure, so a
 * caller cannot tell that a write went wrong.
 */
package com.brabelio.lib.core;

import com.brabelio.lib.util.ApplicationHelper;
import com.brabelio.lib.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps serializable objects as files under the application's cache dir, one file per key.
 */
public class CacheManager {

	private static CacheManager instance;

	public static CacheManager getInstance() {
		if (instance == null) {
			instance = new CacheManager();
		}
		return instance;
	}

	/**
	 * The key is the file name as given, so a second put under the same key replaces the file.
	 */
	private File fileFor(String key) {
		return new File(ApplicationHelper.getApplication().getCacheDir(), key);
	}

	public void put(Object object, String key) {
		try {
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileFor(key)));
			out.writeObject(object);
			out.close();
		} catch (Exception e) {
			Logger.error("缓存写入失败:" + e);
		}
	}

	/**
	 * Returns null when nothing is cached under key or the file can't be read.
	 */
	public Object get(String key) {
		File file = fileFor(key);
		if (!file.exists()) {
			return null;
		}
		try {
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
			Object object = in.readObject();
			in.close();
			return object;
		} catch (Exception e) {
			Logger.error("缓存读取失败:" + e);
			return null;
		}
	}
}
