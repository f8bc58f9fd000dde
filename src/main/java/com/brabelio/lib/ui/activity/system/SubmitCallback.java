/*
 * FeedbackSubmitter callback for FeedBackActivity: success toasts a thanks and closes the
 * activity, and failure toasts the reason and leaves it open for another try.
 */
package com.brabelio.lib.ui.activity.system;

import com.brabelio.lib.net.api.FeedbackSubmitter;
import com.brabelio.lib.util.MessageUtil;

class SubmitCallback implements FeedbackSubmitter.Callback {

	final FeedBackActivity activity;

	SubmitCallback(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		MessageUtil.show(activity, "提交成功,感谢您的反馈!");
		activity.finish();
	}

	@Override
	public void onFailure(String reason) {
		MessageUtil.show(activity, "提交失败:" + reason);
	}
}
