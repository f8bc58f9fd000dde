package com.brabelio.lib.bean;

public class SearchHistoryCondition extends BaseBean {

	private KeyWord keyword;

	public KeyWord getKeyword() {
		return keyword;
	}

	public void setKeyword(KeyWord keyword) {
		this.keyword = keyword;
	}

	/**
	 * Replaces any existing KeyWord with a new one holding only this text.
	 */
	public void setKeyword(String text) {
		keyword = new KeyWord();
		keyword.setKeyWord(text);
	}

	/**
	 * Two conditions match when their toString() texts are equal. This overloads rather
	 * than overrides Object.equals, so only callers holding a SearchHistoryCondition reach it.
	 */
	public boolean equals(SearchHistoryCondition cond){
		if(this.toString().equals(cond.toString()))
				return true;
		return false;
	}

	@Override
	public String toString() {
		// A missing keyword reads as "", which the history list uses to reject empty entries.
		return keyword == null?"":keyword.toString();
	}
}
