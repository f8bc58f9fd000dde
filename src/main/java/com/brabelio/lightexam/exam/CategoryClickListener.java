/*
 * Opens NewsListActivity for a tapped grid entry, passing cateId as the position plus one (the
 * first entry gives 1) and pageTitle as that entry's ItemText. The list given here must be the one
 * backing the adapter, so that positions match the entries shown.
 */
package com.brabelio.lightexam.exam;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brabelio.lightexam.activity.NewsListActivity;

import java.util.ArrayList;
import java.util.HashMap;

class CategoryClickListener implements AdapterView.OnItemClickListener {
	final CategoryFragment fragment;
	private final ArrayList items;

	CategoryClickListener(CategoryFragment categoryFragment, ArrayList arraylist) {
		fragment = categoryFragment;
		items = arraylist;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		Intent news = new Intent(fragment.getActivity(), NewsListActivity.class);
		news.putExtra("cateId", position+1);
		news.putExtra("pageTitle", (String)((HashMap)items.get(position)).get("ItemText"));
		fragment.startActivity(news);
	}
}
