/*
 * Keeps a reference to the MoneyAdView it was created for.
 */
package com.brabelio.lib.views;

import com.baidu.mobads.AdViewListener;

class BaiduAdListener implements AdViewListener {

	final MoneyAdView moneyAdView;

	BaiduAdListener(MoneyAdView moneyAdView) {
		this.moneyAdView = moneyAdView;
	}
}
