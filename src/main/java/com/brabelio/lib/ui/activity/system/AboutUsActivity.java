/*
 * Shows the about-us layout and sets the screen title to 关于我们; it does nothing beyond this setup.
 */
package com.brabelio.lib.ui.activity.system;

import android.os.Bundle;

import com.brabelio.lib.ui.BaseActivity;
import com.brabelio.library.R;

public class AboutUsActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);
		setTitleText("关于我们");
	}
}
