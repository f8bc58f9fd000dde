/*
 * Settings tab: inflates the setting layout, shows the app name as the title, hides the back
 * button, and binds a SettingListener to the host.
 */
package com.brabelio.lib.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabelio.lib.ui.BaseFragment;
import com.brabelio.lib.ui.activity.system.SettingListener;
import com.brabelio.lib.views.CommonSettingView;
import com.brabelio.library.R;

/**
 * The settings rows as a tab, with the same listener as SettingActivity.
 */
public class SettingsFragment extends BaseFragment {

	/**
	 * The index is not used; each call returns a new fragment without arguments.
	 */
	public static SettingsFragment newInstance(int index) {
		return new SettingsFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.setting, container, false);
		((TextView) view.findViewById(R.id.title)).setText(getString(R.string.app_name));
		view.findViewById(R.id.back).setVisibility(View.GONE);
		CommonSettingView settingView = (CommonSettingView) view
				.findViewById(R.id.common_setting_view);
		// hostActivity is already set here because onAttach runs before onCreateView.
		settingView.setOnSettingClickListener(new SettingListener(hostActivity));
		return view;
	}
}
