package com.brabelio.lib.util;

import android.graphics.Bitmap;

import com.c.a.b.c_2;
import com.brabelio.library.R;

public class ImageOptions {
	/**
	 * Builds a new options object on every call. RGB_565 stores 2 bytes per pixel and no alpha.
	 */
	public static c_2 createDisplayOptions() {
		c_2 options = new c_2.a_2().a(R.drawable.base_article_bigimage)
		.b(R.drawable.base_article_bigimage)
		.c(R.drawable.base_article_bigimage)
		.b(true)
		.c(true)
		.d(true)
		.a(com.c.a.b.a.d.EXACTLY_STRETCHED).a(Bitmap.Config.RGB_565)
		.d(true)
		.a(true).a(new com.c.a.b.c.b(100))
		.a();
		return options;
	}
}
