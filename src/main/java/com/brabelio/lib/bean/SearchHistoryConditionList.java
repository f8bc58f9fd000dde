/*
 * Keeps a most-recent-first list of search history conditions and stores it through CacheManager
 * under one fixed key. addSearchHistoryCondition drops entries whose text equals the new one, puts
 * the new one at the front and writes the whole list back. getFromCache reads the list and falls
 * back to a new empty one; emptyHistory overwrites the cached copy with an empty list.
 */
package com.brabelio.lib.bean;

import com.brabelio.lib.core.CacheManager;
import com.brabelio.lib.util.Logger;

import java.util.ArrayList;

public class SearchHistoryConditionList extends BaseList {

	public static final String SEARCH_CONDITIONS_HISTORY_CACHE_KEY = "searchHistoryConditionsHistoryCacheKey";

	private ArrayList list;

	@Override
	public ArrayList getList() {
		if (list == null) {
			list = new ArrayList();
		}
		return list;
	}

	@Override
	public Class getClassIns() {
		return SearchHistoryCondition.class;
	}

	@Override
	public void setList(ArrayList list) {
		this.list = list;
	}

	public void addSearchHistoryCondition(
			SearchHistoryCondition searchHistoryCondition) {
		for (int i = 0; i < getList().size(); i++) {
			if (((SearchHistoryCondition) list.get(i))
					.equals(searchHistoryCondition)) {
				Logger.debug("移除相同的searchHistoryCondition元素");
				list.remove(i);
			}
		}
		// A condition with empty text, such as one with no keyword, is not added, but the list is
		// still saved.
		if (searchHistoryCondition.toString().length() > 0)
			list.add(0, searchHistoryCondition);
		saveToCache();

	}

	public void saveToCache() {
		CacheManager.getInstance().put(this,
				SearchHistoryConditionList.SEARCH_CONDITIONS_HISTORY_CACHE_KEY);
	}

	public static SearchHistoryConditionList getFromCache() {
		SearchHistoryConditionList temp = (SearchHistoryConditionList) CacheManager
				.getInstance().get(
						SearchHistoryConditionList.SEARCH_CONDITIONS_HISTORY_CACHE_KEY);
		if (temp == null)
			return new SearchHistoryConditionList();
		return temp;
	}

	public static SearchHistoryConditionList emptyHistory() {
		SearchHistoryConditionList temp = new SearchHistoryConditionList();
		temp.saveToCache();
		return temp;
	}

}
