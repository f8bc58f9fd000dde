/*
 * Forwards page selection from the ViewPager to the category view so that the matching tab is
 * centred and highlighted; the scroll callbacks are left empty.
 */
package com.brabelio.lib.views;

import android.support.v4.view.ViewPager;

class PageChangeListener implements  ViewPager.OnPageChangeListener{

	final MultiCategoryNewsListView multiCategoryView;

	PageChangeListener(MultiCategoryNewsListView multiCategoryView) {
		this.multiCategoryView = multiCategoryView;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		multiCategoryView.viewPager.setCurrentItem(position);

		multiCategoryView.selectTab(position);
	}

}
