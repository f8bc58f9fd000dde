/*
 * Robolectric tests for ConfigDao and for the cached search history, run against a database
 * recreated before each test. The first test checks that save inserts new names, updates the value
 * of an existing name, overwrites a row by its id and ignores unknown ids, and that the static
 * lookups see each change. The second test checks the ordering, deduplication and clearing of
 * search keywords.
 */
package com.brabelio.lib.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brabelio.lib.bean.Config;
import com.brabelio.lib.bean.SearchHistoryCondition;
import com.brabelio.lib.bean.SearchHistoryConditionList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigDaoTest {

    private ConfigDao dao;

    @Before
    public void freshDatabase() {
        // The reset comes first so that getInstance below binds a new DAO to this test's
        // application and empty database, not to a previous test's.
        ConfigTestSupport.freshDatabase();
        dao = ConfigDao.getInstance(RuntimeEnvironment.getApplication());
    }

    private static Config config(int id, String name, String value) {
        Config config = new Config();
        config.setId(id);
        config.setConfig_name(name);
        config.setConfig_value(value);
        return config;
    }

    private String valueOf(List all, int index) {
        return ((Config) all.get(index)).getConfig_name() + "=" + ((Config) all.get(index)).getConfig_value();
    }

    @Test
    public void saveInsertsThenUpdatesByNameOrById() {
        int id = dao.save(config(0, "a", "1"));
        // On the empty database, the first row gets id 1.
        assertEquals(1, id);
        assertEquals("1", ConfigDao.getConfigValue(RuntimeEnvironment.getApplication(), "a"));
        // same name again: only the value changes, and lookups see it
        assertEquals(1, dao.save(config(0, "a", "2")));
        assertEquals("2", ConfigDao.getConfigValue(RuntimeEnvironment.getApplication(), "a"));
        dao.saveAll(Arrays.asList(config(0, "b", "3"), config(0, "c", "4")));
        // by id: name and value overwritten, the id returned
        assertEquals(id, dao.save(config(id, "d", "5")));
        // No row has id 99, so save returns 0 and adds nothing, and the table still holds three
        // rows.
        assertEquals(0, dao.save(config(99, "e", "6")));
        // Row 1, now renamed to d=5, comes before b and c from saveAll.
        List all = dao.loadAll();
        assertEquals(3, all.size());
        assertEquals("d=5", valueOf(all, 0));
        assertEquals("b=3", valueOf(all, 1));
        assertEquals("c=4", valueOf(all, 2));

        assertEquals("3", ConfigDao.getConfigValue(RuntimeEnvironment.getApplication(), "b"));
        // Renaming row 1 to d left no row named a, so the lookup returns null and the default
        // variant returns its fallback.
        assertNull(ConfigDao.getConfigValue(RuntimeEnvironment.getApplication(), "a"));
        assertEquals("x", ConfigDao.getConfigValueOrDefault(RuntimeEnvironment.getApplication(), "a", "x"));
        assertEquals("4", ConfigDao.getConfigValueOrDefault(RuntimeEnvironment.getApplication(), "c", "x"));
    }

    private static SearchHistoryCondition condition(String word) {
        SearchHistoryCondition condition = new SearchHistoryCondition();
        condition.setKeyword(word);
        return condition;
    }

    @Test
    public void searchHistoryIsNewestFirstWithoutRepeatsAndCached() {
        // On a fresh database, getFromCache starts empty.
        SearchHistoryConditionList history = SearchHistoryConditionList.getFromCache();
        assertEquals(0, history.getList().size());
        history.addSearchHistoryCondition(condition("远光"));
        history.addSearchHistoryCondition(condition("雾灯"));
        // Re-adding 远光 moves it ahead of 雾灯 instead of storing a second copy; the empty and unset
        // keywords are not stored at all.
        history.addSearchHistoryCondition(condition("远光"));
        history.addSearchHistoryCondition(condition(""));
        history.addSearchHistoryCondition(new SearchHistoryCondition());
        // A second getFromCache sees the adds, and the list's toString shows the keywords newest
        // first.
        List cached = SearchHistoryConditionList.getFromCache().getList();
        assertEquals("[远光, 雾灯]", cached.toString());
        SearchHistoryConditionList.emptyHistory();
        assertEquals(0, SearchHistoryConditionList.getFromCache().getList().size());
    }
}
