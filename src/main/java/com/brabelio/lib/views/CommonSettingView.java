/*
 * Compound settings panel that inflates a fixed layout of six rows and attaches a small listener
 * object to each row. Five rows forward their click to whichever OnSettingClickListener is set.
 * The share row builds and shows a share dialog itself, which is why ShareSDK is initialised along
 * with the view. The listener is read on every click, so it may be set or replaced after
 * construction.
 */
package com.brabelio.lib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.sharesdk.framework.ShareSDK;

import com.brabelio.library.R;

public class CommonSettingView extends LinearLayout {
	private LinearLayout aboutItem;
	private LinearLayout clearCacheItem;
	private LinearLayout feedbackItem;
	private LinearLayout rateItem;
	private LinearLayout updateItem;
	private LinearLayout shareItem;
	/**
	 * Kept for the share row, which needs a context to read config and show the share dialog.
	 */
	final Context context;
	OnSettingClickListener listener;

	public CommonSettingView(Context context) {
		super(context);
		this.context = context;
		init();

	}

	public CommonSettingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	@SuppressLint("NewApi")
	public CommonSettingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	private void bindViews() {
		aboutItem = (LinearLayout) findViewById(R.id.setting_about);
		clearCacheItem = (LinearLayout) findViewById(R.id.setting_clear_cache);
		feedbackItem = (LinearLayout) findViewById(R.id.setting_feedback);
		rateItem = (LinearLayout) findViewById(R.id.setting_pingfen);
		updateItem = (LinearLayout) findViewById(R.id.setting_check_update);
		shareItem = (LinearLayout) findViewById(R.id.setting_share);
	}

	/**
	 * Order matters: the rows exist only after inflation, and listeners can be attached only once
	 * bindViews has found them.
	 */
	private void init() {
		inflate(context, R.layout._common_setting, this);
		bindViews();
		setListeners();
		ShareSDK.initSDK(context); 
	}

	private void setListeners() {
		aboutItem.setOnClickListener(new AboutClickListener(this));
		rateItem.setOnClickListener(new RateClickListener(this));
		feedbackItem.setOnClickListener(new FeedbackClickListener(this));
		clearCacheItem.setOnClickListener(new ClearCacheClickListener(this));
		updateItem.setOnClickListener(new CheckUpdateClickListener(this));
		shareItem.setOnClickListener(new ShareClickListener(this));
	}

	public void setOnSettingClickListener(OnSettingClickListener l) {
		this.listener = l;
	}

	/**
	 * Has no share callback, because sharing is handled inside the view.
	 */
	public interface OnSettingClickListener {
		public void onCheckUpdate();

		public void onRate();

		public void onFeedback();

		public void onClearCache();

		public void onAbout();

	}
}
