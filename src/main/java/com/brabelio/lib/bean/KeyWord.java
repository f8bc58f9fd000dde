/*
 * Single-string bean whose toString yields the keyword, or an empty string when none was set.
 */
package com.brabelio.lib.bean;

public class KeyWord extends BaseBean {

	private String keyWord;

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	@Override
	public String toString() {
		return keyWord == null ? "" : keyWord;
	}
}
