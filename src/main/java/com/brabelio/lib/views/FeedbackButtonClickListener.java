/*
 * Sends a click on the left menu's feedback button straight to the owning activity's openFeedback,
 * with no null check.
 */
package com.brabelio.lib.views;

import android.view.View;

class FeedbackButtonClickListener implements View.OnClickListener {

	final LeftMenuView menuView;

	FeedbackButtonClickListener(LeftMenuView menuView) {
		this.menuView = menuView;
	}

	@Override
	public void onClick(View view) {
		menuView.activity.openFeedback();
	}

}
