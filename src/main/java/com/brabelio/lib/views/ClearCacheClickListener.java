/*
 * Passes a click on the clear-cache row to the setting view's listener, which is read at click
 * time, so the click is ignored while it is null.
 */
package com.brabelio.lib.views;

import android.view.View;

class ClearCacheClickListener implements View.OnClickListener {

	final CommonSettingView settingView;

	ClearCacheClickListener(CommonSettingView settingView) {
		this.settingView = settingView;
	}

	@Override
	public void onClick(View view) {

		if (settingView.listener != null) {
			settingView.listener.onClearCache();
		}
	}

}
