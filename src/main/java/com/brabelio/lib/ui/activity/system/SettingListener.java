/*
 * Settings-row actions against one Activity, which supplies the package name, launches
 * FeedBackActivity or AboutUsActivity, and shows the toasts.
 */
package com.brabelio.lib.ui.activity.system;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.brabelio.lib.util.MessageUtil;
import com.brabelio.lib.views.CommonSettingView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The settings rows' actions, run on the given activity.
 */
public class SettingListener implements CommonSettingView.OnSettingClickListener {

	final Activity activity;

	public SettingListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckUpdate() {
		// ApiClient blocks, so the check runs on a new thread; each tap starts another one.
		new CheckUpdateThread(activity).start();
	}

	@Override
	public void onRate() {
		// The market: URI opens the store page for this package; with no app to handle it,
		// startActivity throws and a toast is shown instead.
		Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException e) {
			MessageUtil.show(activity, "未发现应用市场,无法评分.");
		}
	}

	@Override
	public void onFeedback() {
		activity.startActivity(new Intent(activity, FeedBackActivity.class));
	}

	@Override
	public void onClearCache() {
		// Clears the image loader's memory and disk caches.
		ImageLoader.getInstance().clearMemoryCache();
		ImageLoader.getInstance().clearDiskCache();
		MessageUtil.show(activity, "缓存已清除");
	}

	@Override
	public void onAbout() {
		activity.startActivity(new Intent(activity, AboutUsActivity.class));
	}
}
