/*
 * List adapter over a fixed list of Articles, using the position as the item id; getView reuses
 * any recycled NewsItemView and picks its binding by image count.
 */
package com.brabelio.lib.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brabelio.lib.bean.Article;
import com.brabelio.lib.views.NewsItemView;

import java.util.List;

/**
 * One NewsItemView a row: the three-image row for three images or more, else the text row with
 * the first image, if any, as its thumbnail.
 */
class NewsAdapter extends BaseAdapter {

	private final Context context;
	private final List<Article> articles;

	NewsAdapter(Context context, List<Article> articles) {
		this.context = context;
		this.articles = articles;
	}

	@Override
	public int getCount() {
		return articles.size();
	}

	@Override
	public Object getItem(int position) {
		return articles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every row is a NewsItemView, so a recycled view can be cast back without a type check.
		NewsItemView view = convertView != null ? (NewsItemView) convertView
				: new NewsItemView(context);
		Article article = articles.get(position);
		// Requires both an ImagesModle and its list, which ApiClient.getArticles always sets.
		List<String> images = article.getImagesModle().getImgList();
		// Two images, for example, take the text row with only the first image as the thumbnail.
		if (images.size() >= 3) {
			view.bindArticle(article);
		} else {
			view.bindData(article.getTitle(), article.getContent(),
					images.isEmpty() ? null : images.get(0), null);
		}
		return view;
	}
}
