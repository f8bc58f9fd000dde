/*
 * Generic item handler: the clicked item carries its position as an Integer tag set when it was
 * added, so it selects itself after the others are cleared and reports that position.
 */
package com.brabelio.lib.views;

import android.view.View;

class NaviFootBarItemClickListener implements View.OnClickListener {

	final NaviFootBarView footBar;

	NaviFootBarItemClickListener(NaviFootBarView footBar) {
		this.footBar = footBar;
	}

	@Override
	public void onClick(View v) {
		NaviFootBarItemView view = (NaviFootBarItemView) v;
		Integer position = (Integer) view.getTag();
		footBar.clearSelection();
		view.setSelected(true);
		if (footBar.tabListener != null) {
			// The tag is auto-unboxed here, so an item without an Integer tag would fail at this
			// point.
			footBar.tabListener.onTabSelected(position);
		}

	}

}
