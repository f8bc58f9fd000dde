package com.brabelio.lib.views;

import android.support.v4.view.ViewPager;

class PageChangeListener implements  ViewPager.e{

	final MultiCategoryNewsListView multiCategoryView;

	PageChangeListener(MultiCategoryNewsListView multiCategoryView) {
		this.multiCategoryView = multiCategoryView;
	}

	@Override
	public void b(int state) {

	}

	@Override
	public void a(int position, float offset, int offsetPixels) {

	}

	@Override
	public void a(int position) {
		// After passing the position to the pager, the same position selects its tab and scrolls
		// to it.
		multiCategoryView.viewPager.a(position);

		multiCategoryView.selectTab(position);
	}

}
