/*
 * Hides the ad banner, and its root container when one exists, once the close button is pressed.
 */
package com.brabelio.lib.views;

import android.view.View;

class AdCloseClickListener implements View.OnClickListener {

	final MoneyAdView moneyAdView;
	private final View adRootView;

	AdCloseClickListener(MoneyAdView adView, View adRootView) {
		this.moneyAdView = adView;
		this.adRootView = adRootView;
	}

	@Override
	public void onClick(View view) {
		if (adRootView != null) {
			adRootView.setVisibility(View.GONE);
		}
		moneyAdView.adView.setVisibility(View.GONE);
		// Clearing the reference lets showBaiduAd build a new AdView if it is called again.
		moneyAdView.adView = null;
	}

}
