/*
 * Animates a LoadingDialog's dots from messages whose what is 1.
 */
package com.brabelio.lib.dialog;

import android.os.Handler;
import android.os.Message;

class LoadingHandler extends Handler {
	final LoadingDialog dialog;
	private int dotCount = 0;
	LoadingHandler(LoadingDialog dialog) {
		this.dialog = dialog;
	}
	@Override public void handleMessage (Message msg) {
		if (msg.what == 1) {
			StringBuilder sb = new StringBuilder();
			// Dots cycle 1, 2, 3, 1, one step every 300 ms; once the dialog stops showing, the
			// count resets so the next show starts at one dot.
			if (dotCount >= 3) {
				dotCount = 0;
			}
			dotCount++;
			for (int i = 0; i < dotCount; i++) {
				sb.append('.');
			}
			dialog.pointView.setText(sb.toString());
			if (dialog.isShowing()) {
				dialog.handler.sendEmptyMessageDelayed(1, 300L);
			} else {
				dotCount = 0;
			}
		}

	}
}
