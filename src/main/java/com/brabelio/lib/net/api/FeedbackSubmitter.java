/*
 * Runs one feedback submission. submit shows a LoadingDialog on the caller's thread, so it must be
 * called on the main thread. It then runs ApiClient.postFeedback on a new thread and posts the
 * outcome through a main-looper Handler, which dismisses the dialog before calling the callback.
 */
package com.brabelio.lib.net.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brabelio.lib.dialog.LoadingDialog;

/**
 * Posts one feedback off the main thread while a LoadingDialog shows, then tells the callback on
 * the main thread.
 */
public class FeedbackSubmitter {

	private final Context context;
	private final String content;
	private final String contact;
	private Callback callback;

	public FeedbackSubmitter(Context context, String content, String contact) {
		this.context = context;
		this.content = content;
		this.contact = contact;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public void submit() {
		final LoadingDialog dialog = new LoadingDialog(context);
		dialog.setTitle("正在提交");
		dialog.show();
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				String error = null;
				try {
					ApiClient.postFeedback(content, contact);
				} catch (Exception e) {
					// The exception's message becomes the reason handed to onFailure.
					error = e.getMessage();
				}
				final String failure = error;
				handler.post(new Runnable() {
					@Override
					public void run() {
						dialog.dismiss();
						// callback is read only when the result arrives, so one set after submit
						// still gets called; with none set, the dialog still closes.
						if (callback == null) {
							return;
						}
						if (failure == null) {
							callback.onSuccess();
						} else {
							callback.onFailure(failure);
						}
					}
				});
			}
		}.start();
	}

	public interface Callback {
		void onSuccess();

		void onFailure(String reason);
	}
}
