/*
 * ListView of one category's articles, built in code. newInstance stores cateId in the arguments,
 * onCreateView starts a NewsLoadThread, and that thread calls onArticlesLoaded on the main thread.
 * A row tap goes to the host, which must be a BaseNewsListActivity or the cast fails.
 */
package com.brabelio.lib.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brabelio.lib.bean.Article;
import com.brabelio.lib.ui.BaseFragment;
import com.brabelio.lib.ui.activity.base.BaseNewsListActivity;
import com.brabelio.lib.util.MessageUtil;

import java.util.List;

/**
 * The articles of one category, loaded from the content server off the main thread.
 */
public class NewsFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	private ListView listView;

	public static NewsFragment newInstance(int cateId) {
		NewsFragment fragment = new NewsFragment();
		Bundle args = new Bundle();
		// Kept in the arguments Bundle so getArguments can return it when the view is built.
		args.putInt("cateId", cateId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		listView = new ListView(hostActivity);
		listView.setOnItemClickListener(this);
		// Each view creation starts a new load, so a rebuilt view reloads the list.
		new NewsLoadThread(this, getArguments().getInt("cateId")).start();
		return listView;
	}

	/**
	 * Called on the main thread with the loaded articles, or with null and the reason.
	 */
	void onArticlesLoaded(List<Article> articles, String error) {
		if (articles == null) {
			MessageUtil.show(hostActivity, "加载失败:" + error);
			return;
		}
		listView.setAdapter(new NewsAdapter(hostActivity, articles));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		((BaseNewsListActivity) hostActivity).onArticleClick((Article) parent
				.getItemAtPosition(position));
	}
}
