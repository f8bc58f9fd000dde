/*
 * Click handler for four fixed foot-bar buttons identified by view id: it clears the selection of
 * every item, selects the item matching the id and reports its zero-based position. A view with
 * any other id only clears the selection.
 */
package com.brabelio.lib.views;

import android.view.View;

import com.brabelio.library.R;

class NaviFootBarClickListener implements View.OnClickListener  {

	final NaviFootBarView footBar;

	NaviFootBarClickListener(NaviFootBarView footBar) {
		this.footBar = footBar;
	}

	@Override
	public void onClick(View view) {
		footBar.clearSelection();
		// btn_1 to btn_4 map to positions 0 to 3.
		if (view.getId() == R.id.btn_1) {
			footBar.firstItem.setSelected(true);
			if (footBar.tabListener != null) {
				footBar.tabListener.onTabSelected(0);
			}
		} else if (view.getId() == R.id.btn_2) {
			footBar.secondItem.setSelected(true);
			if (footBar.tabListener != null) {
				footBar.tabListener.onTabSelected(1);
			}
		} else if (view.getId() == R.id.btn_3) {
			footBar.thirdItem.setSelected(true);
			if (footBar.tabListener != null) {
				footBar.tabListener.onTabSelected(2);
			}
		} else if (view.getId() == R.id.btn_4) {
			footBar.fourthItem.setSelected(true);
			if (footBar.tabListener != null) {
				footBar.tabListener.onTabSelected(3);
			}
		}

	}

}
