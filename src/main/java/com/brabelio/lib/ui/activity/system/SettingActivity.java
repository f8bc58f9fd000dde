/*
 * Base settings screen that loads the setting layout and routes clicks on its CommonSettingView
 * through a SettingListener, while subclasses supply the logout and exit behaviour.
 */
package com.brabelio.lib.ui.activity.system;

import android.os.Bundle;

import com.brabelio.lib.ui.BaseActivity;
import com.brabelio.lib.views.CommonSettingView;
import com.brabelio.library.R;

public abstract class SettingActivity extends BaseActivity {
	private CommonSettingView settingView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.setting);
		settingView = (CommonSettingView) findViewById(R.id.common_setting_view);
		settingView.setOnSettingClickListener(new SettingListener(this));
	}

	public abstract void onLogout();

	public abstract void onExit();
}
