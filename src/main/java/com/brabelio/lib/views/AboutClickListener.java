/*
 * Forwards a click on the about row to the setting view's current listener and does nothing while
 * none is set.
 */
package com.brabelio.lib.views;

import android.view.View;

class AboutClickListener implements View.OnClickListener {

	final CommonSettingView settingView;

	AboutClickListener(CommonSettingView settingView) {
		this.settingView = settingView;
	}

	@Override
	public void onClick(View view) {
		if (settingView.listener != null) {
			settingView.listener.onAbout();
		}
	}

}
