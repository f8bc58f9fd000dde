/*
 * Banner container that decides during construction whether to show a Baidu ad, based on the
 * show_baidu_ad config value and an optional per-view tag from XML attributes. The attribute
 * constructors first read the tag and register the app id and secret with the ad SDK, then inflate
 * the layout and make the decision. showBaiduAd makes the ad root visible and creates the AdView
 * at most once. The close listener hides the ad and clears that field so a later call can rebuild
 * it.
 */
package com.brabelio.lib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobads.AdView;
import com.brabelio.lib.config.ConfigDao;
import com.brabelio.lib.util.Logger;
import com.brabelio.money.R;

public class MoneyAdView extends LinearLayout {

	protected AdView adView;
	protected ImageView closeButton;
	/**
	 * Read from the first Money styleable attribute; it stays null for the constructors that take
	 * no attributes.
	 */
	String adTag;

	private String appId;
	private String appSecret;
	private boolean adShown = false;

	public MoneyAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
		initView(context);
	}

	@SuppressLint("NewApi")
	public MoneyAdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs);
		initView(context);
	}

	public MoneyAdView(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		inflate(context, R.layout._moneyview, this);
		// A null, "0" or empty value leaves the ad hidden, while a match with this view's tag,
		// "all" or "1" shows it, all compared case-insensitively; any other value also leaves it
		// hidden. For example, with the config value "news" the ad shows only in views whose tag
		// is "news".
		String tag = ConfigDao.getConfigValue(context, "show_baidu_ad");
		if (tag == null) {
			return;
		}

		if (tag.equalsIgnoreCase("0") || tag.equalsIgnoreCase("")) {
			return;
		}

		if (adTag != null && tag.equalsIgnoreCase(adTag)) {
			showBaiduAd();
			return;
		}

		if (tag.equalsIgnoreCase("all")) {
			showBaiduAd();
			return;
		}

		if (tag.equalsIgnoreCase("1")) {
			showBaiduAd();
			return;
		}
	}

	public MoneyAdView(Context context, String publisherId,
			Drawable placeHolderImage, Drawable adImage, boolean reverse) {
		super(context);
		initView(context);
	}

	/**
	 * The secret is registered only together with a non-empty app id; when the id is missing, that
	 * is only logged.
	 */
	public void readAttributes(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs,
				R.styleable.Money);
		adTag = a.getString(0);
		a.recycle();

		appId = ConfigDao.getConfigValue(getContext(), "BaiduMobAd_APP_ID");
		appSecret = ConfigDao.getConfigValue(getContext(),
				"BaiduMobAd_APP_SEC");
		if (appId != null && appId.length() > 0) {
			Logger.error("appId=" + appId);
			AdView.setAppSid(getContext(), appId);
			AdView.setAppSec(getContext(), appSecret);
		} else {
			Logger.error("appId未正确获取!");
		}
	}

	protected void showBaiduAd() {
		View adRootView = findViewById(R.id.adBaiduRoot);
		if (adRootView != null) {
			adRootView.setVisibility(View.VISIBLE);
		}

		// The null check keeps repeated calls from adding a second AdView to the layout.
		if (adView == null) {
			if (findViewById(R.id.adView) != null) {
				LinearLayout adLayout = (LinearLayout) findViewById(R.id.adView);
				adLayout.setVisibility(View.VISIBLE);
				adView = new AdView(getContext());
				adLayout.addView(adView);
				adView.setListener(new BaiduAdListener(this));
				closeButton = (ImageView) findViewById(R.id.ad_baidu_close);
				closeButton.setOnClickListener(new AdCloseClickListener(this,
						adRootView));
			}
		}
	}
}
