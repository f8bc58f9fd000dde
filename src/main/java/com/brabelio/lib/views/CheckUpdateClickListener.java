/*
 * Passes a click on the check-update row to the setting view's listener, which is read at click
 * time, so the click is ignored while it is null.
 */
package com.brabelio.lib.views;

import android.view.View;

class CheckUpdateClickListener implements View.OnClickListener {

	final CommonSettingView settingView;

	CheckUpdateClickListener(CommonSettingView settingView) {
		this.settingView = settingView;
	}

	@Override
	public void onClick(View view) {
		if (settingView.listener != null) {
			settingView.listener.onCheckUpdate();
		}
	}

}
