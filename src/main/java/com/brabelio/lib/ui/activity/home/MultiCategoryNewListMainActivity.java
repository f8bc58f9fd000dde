/*
 * Activity whose only added behaviour, openFeedback, starts FeedBackActivity from itself.
 */
package com.brabelio.lib.ui.activity.home;

import android.content.Intent;

import com.brabelio.lib.ui.BaseActivity;
import com.brabelio.lib.ui.activity.system.FeedBackActivity;

public class MultiCategoryNewListMainActivity extends BaseActivity {

	public void openFeedback() {
		startActivity(new Intent(this, FeedBackActivity.class));
	}
}
