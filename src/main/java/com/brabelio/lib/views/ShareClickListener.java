/*
 * Builds and shows a one-key share dialog for the app, using the app name as the title and site
 * and a short text that recommends the app.
 */
package com.brabelio.lib.views;

import android.view.View;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.brabelio.lib.config.ConfigDao;
import com.brabelio.lib.util.AppUtil;
import com.brabelio.lib.util.StringUtil;

class ShareClickListener implements View.OnClickListener {

	final CommonSettingView settingView;

	ShareClickListener(CommonSettingView settingView) {
		this.settingView = settingView;
	}

	@Override
	public void onClick(View view) {
		OnekeyShare onekeyShare = new OnekeyShare();
		String appName = AppUtil.getAppName(settingView.context);
		onekeyShare.setTitle(appName);
		String content = "不错,分享一下这个软件:" + appName;
		// With an empty download_url no link is added; otherwise the URL is appended to the text
		// and set as both the site URL and the share URL.
		String url = ConfigDao.getConfigValueOrDefault(settingView.context,
				"download_url", "");
		if (!StringUtil.isEmpty(url)) {
			content += "下载地址:" + url;
			onekeyShare.setSiteUrl(url);
			onekeyShare.setUrl(url);
		}
		onekeyShare.setText(content);
		onekeyShare.setComment("很好");
		onekeyShare.setSite(appName);
		onekeyShare.show(settingView.context);
	}

}
