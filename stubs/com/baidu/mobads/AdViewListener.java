/*
 * Stand-in for the ad network's listener interface (an ad service is not rebuilt here); the stand-in
 * AdView never calls it.
 */
package com.baidu.mobads;

public interface AdViewListener {
	void onAdReady(AdView adView);

	void onAdShow();

	void onAdClick();

	void onAdFailed(String reason);
}
