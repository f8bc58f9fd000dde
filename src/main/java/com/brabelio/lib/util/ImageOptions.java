/*
 * Builds display options for the image loader: one placeholder image for loading, empty URIs and
 * failures, caching in memory and on disk, and a 100 ms fade-in.
 */
package com.brabelio.lib.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.brabelio.library.R;

public class ImageOptions {
	public static DisplayImageOptions createDisplayOptions() {
		// EXACTLY_STRETCHED scales the image to the view's size, RGB_565 uses 2 bytes per pixel
		// instead of 4, and EXIF data is used to orient photos.
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.base_article_bigimage)
		.showImageForEmptyUri(R.drawable.base_article_bigimage)
		.showImageOnFail(R.drawable.base_article_bigimage)
		.resetViewBeforeLoading(true)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565)
		.cacheOnDisk(true)
		.considerExifParams(true).displayer(new FadeInBitmapDisplayer(100))
		.build();
		return options;
	}
}
