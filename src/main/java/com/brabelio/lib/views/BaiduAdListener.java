package com.brabelio.lib.views;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.brabelio.lib.util.Logger;

class BaiduAdListener implements AdViewListener {

	final MoneyAdView moneyAdView;

	BaiduAdListener(MoneyAdView moneyAdView) {
		this.moneyAdView = moneyAdView;
	}

	@Override
	public void onAdReady(AdView adView) {
		Logger.debug("广告已就绪");
	}

	@Override
	public void onAdShow() {
		Logger.debug("广告已显示");
	}

	@Override
	public void onAdClick() {
		Logger.debug("广告被点击");
	}

	@Override
	public void onAdFailed(String reason) {
		Logger.warning("广告加载失败:" + reason);
	}
}
