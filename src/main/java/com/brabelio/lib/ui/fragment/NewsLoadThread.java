/*
 * Thread that calls ApiClient.getArticles and passes either the list or the error text to
 * NewsFragment.onArticlesLoaded through the host activity's runOnUiThread.
 */
package com.brabelio.lib.ui.fragment;

import com.brabelio.lib.bean.Article;
import com.brabelio.lib.net.api.ApiClient;

import java.util.List;

/** Loads one category's articles and hands them back on the main thread. */
class NewsLoadThread extends Thread {

	final NewsFragment fragment;
	private final int cateId;

	NewsLoadThread(NewsFragment fragment, int cateId) {
		this.fragment = fragment;
		this.cateId = cateId;
	}

	@Override
	public void run() {
		List<Article> articles = null;
		String error = null;
		try {
			articles = ApiClient.getArticles(cateId);
		} catch (Exception e) {
			// toString keeps the exception class along with the message, so the error passed on is
			// never null.
			error = e.toString();
		}
		final List<Article> loaded = articles;
		final String failure = error;
		fragment.hostActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				fragment.onArticlesLoaded(loaded, failure);
			}
		});
	}
}
