/*
 * Passes a click on the rate row to the setting view's listener, ignoring it while the listener is
 * null.
 */
package com.brabelio.lib.views;

import android.view.View;

class RateClickListener implements View.OnClickListener {

	final CommonSettingView settingView;

	RateClickListener(CommonSettingView settingView) {
		this.settingView = settingView;
	}

	@Override
	public void onClick(View view) {
		if (settingView.listener != null) {
			settingView.listener.onRate();
		}
	}

}
