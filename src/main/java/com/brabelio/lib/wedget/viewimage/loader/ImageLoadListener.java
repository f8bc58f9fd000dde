/*
 * Bridges Universal Image Loader callbacks to a ViewImageBase's fields: the loading view shows on
 * start and hides on every outcome, and completion or failure also sets loaded and calls
 * loadCallback.
 */
package com.brabelio.lib.wedget.viewimage.loader;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Shows the loading bar while the image loads, then records and reports the result.
 */
class ImageLoadListener implements ImageLoadingListener {

	final ViewImageBase image;

	ImageLoadListener(ViewImageBase image) {
		this.image = image;
	}

	private void showLoading(boolean show) {
		if (image.loadingView != null) {
			image.loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	private void finish(boolean success) {
		showLoading(false);
		// Records only the latest outcome, so a failure after a success resets it to false.
		image.loaded = success;
		if (image.loadCallback != null) {
			image.loadCallback.onLoadFinished(success, image);
		}
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		showLoading(true);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		finish(false);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		finish(true);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		// A cancelled load hides the bar but leaves loaded unchanged and fires no callback.
		showLoading(false);
	}
}
