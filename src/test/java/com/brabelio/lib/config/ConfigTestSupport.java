/*
 * Resets the app's static database and config singletons by reflection, then re-creates the helper
 * against the current test application.
 */
package com.brabelio.lib.config;

import com.brabelio.lib.util.DatabaseHelper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The app keeps its database helper and config rows in statics, made once per process; each
 * Robolectric test has a new application and database, so a test that reads config starts here.
 */
public class ConfigTestSupport {

    public static void freshDatabase() {
        try {
            clear(DatabaseHelper.class, "instance");
            clear(ConfigDao.class, "instance");
            clear(ConfigDao.class, "configCache");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The helper is re-created right away, so it belongs to this test's application before any
        // DAO asks for it.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // The target is null because the fields are static.
        field.set(null, null);
    }
}
