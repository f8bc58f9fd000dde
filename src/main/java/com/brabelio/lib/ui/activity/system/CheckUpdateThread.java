/*
 * Background thread that fetches the latest versionCode, reads the installed one from
 * PackageManager, and shows the resulting message as a toast on the UI thread.
 */
package com.brabelio.lib.ui.activity.system;

import android.app.Activity;

import com.brabelio.lib.net.api.ApiClient;
import com.brabelio.lib.util.MessageUtil;

/**
 * Compares the server's latest versionCode with the installed one and says which is newer.
 */
class CheckUpdateThread extends Thread {

	final Activity activity;

	CheckUpdateThread(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String message;
		try {
			int latest = ApiClient.getLatestVersion();
			int installed = activity.getPackageManager().getPackageInfo(
					activity.getPackageName(), 0).versionCode;
			// Equal codes count as current: with installed 12, a latest of 12 gives the up-to-date
			// message and 13 gives the update notice.
			message = latest > installed ? "发现新版本,请到应用市场更新." : "已是最新版本.";
		} catch (Exception e) {
			message = "检查更新失败:" + e;
		}
		final String result = message;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				MessageUtil.show(activity, result);
			}
		});
	}
}
