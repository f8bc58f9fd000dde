/*
 * Tabbed home screen built from two subclass lists matched by index: getNaviItemList fills the
 * bottom bar and getFragmentList supplies the fragments. onCreate adds every fragment to one
 * container up front, and onTabSelected only toggles which one is visible, so a tab switch never
 * re-creates a fragment.
 */
package com.brabelio.lib.ui.activity.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.brabelio.lib.bean.Article;
import com.brabelio.lib.ui.BaseActivity;
import com.brabelio.lib.views.NaviFootBarItemView;
import com.brabelio.lib.views.NaviFootBarView;
import com.brabelio.library.R;

import java.util.List;

/**
 * Fragments over a bottom bar, paired by position: a tab shows its fragment and hides the others.
 */
public abstract class MainFragmentBaseActivity extends BaseActivity implements
		NaviFootBarView.OnTabSelectedListener {

	private List fragments;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_fragment_base);
		NaviFootBarView footBar = (NaviFootBarView) findViewById(R.id.navi_foot_bar);
		// Items are cast to NaviFootBarItemView; any other element type throws ClassCastException.
		for (Object item : getNaviItemList()) {
			footBar.addItem((NaviFootBarItemView) item);
		}
		footBar.setOnTabSelectedListener(this);

		fragments = getFragmentList();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		for (int i = 0; i < fragments.size(); i++) {
			Fragment fragment = (Fragment) fragments.get(i);
			transaction.add(R.id.fragment_container, fragment);
			// Only index 0 starts visible.
			if (i != 0) {
				transaction.hide(fragment);
			}
		}
		transaction.commit();
	}

	@Override
	public void onTabSelected(int position) {
		// E.g. position 2 of three fragments hides 0 and 1 and shows 2 in one commit; a position
		// outside the list hides them all.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		for (int i = 0; i < fragments.size(); i++) {
			Fragment fragment = (Fragment) fragments.get(i);
			if (i == position) {
				transaction.show(fragment);
			} else {
				transaction.hide(fragment);
			}
		}
		transaction.commit();
	}

	public abstract List getFragmentList();

	public abstract List getNaviItemList();

	public abstract void onArticleClick(Article article);
}
