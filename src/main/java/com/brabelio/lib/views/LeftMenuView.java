/*
 * Side menu built in code for the multi-category home activity: it inflates its layout and wires
 * the feedback button to call back into that activity.
 */
package com.brabelio.lib.views;

import android.widget.LinearLayout;

import com.brabelio.lib.ui.activity.home.MultiCategoryNewListMainActivity;
import com.brabelio.library.R;

public class LeftMenuView extends LinearLayout {

	/**
	 * Held so that click listeners can reach the activity's methods.
	 */
	final MultiCategoryNewListMainActivity activity;

	public LeftMenuView(MultiCategoryNewListMainActivity activity) {
		super(activity);
		this.activity = activity;
		inflate(activity, R.layout.activity_left, this);
		initViews();
	}

	private void initViews() {
		findViewById(R.id.feedback_btn).setOnClickListener(
				new FeedbackButtonClickListener(this));
	}

}
