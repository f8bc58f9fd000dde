/*
 * Base for an item that shows one image through Universal Image Loader. The constructor creates an
 * empty extras Bundle and the shared display options. Chained setters store the source URL, tag
 * and click listener. A subclass builds its view in createView, calls setupView to find the
 * loading bar and route clicks to ImageClickListener, then calls loadInto, which hands the URL and
 * an ImageLoadListener for this item to the loader.
 */
package com.brabelio.lib.wedget.viewimage.loader;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelio.lib.util.ImageOptions;
import com.brabelio.library.R;

import java.io.File;

/**
 * ViewImage基类
 * 
 */
public abstract class ViewImageBase {
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	protected DisplayImageOptions displayOptions;

	LoadCallback loadCallback;

	protected Context context;
	private File imageFile;

	private int imageResId;

	private String imageUrl;

	private final Bundle extras;

	/**
	 * Returned by isLoaded; this class never assigns it, so it is false until package code sets
	 * it.
	 */
	boolean loaded;

	//图片的Tag
	private String imageTag;

	protected PreviewListener listener;

	protected ViewImageBase(Context context) {
		this.context = context;
		this.extras = new Bundle();
		// 显示图片的配置
		displayOptions = ImageOptions.createDisplayOptions();
	}

	//设置Tag
	public ViewImageBase setImageTag(String tag) {
		this.imageTag = tag;
		return this;
	}


	//设置URI作为源
	public ViewImageBase setImageUrl(String url) {
		// Only one source may be set: a non-null file or a non-zero resource id already recorded
		// makes this throw IllegalStateException.
		if (this.imageFile != null || this.imageResId != 0)
			throw new IllegalStateException("Call multi image function,"
					+ "you only have permission to call it once");
		this.imageUrl = url;
		return this;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public boolean isLoaded() {
		return loaded;
	}


	public String getImageTag() {
		return imageTag;
	}

	public Context getContext() {
		return context;
	}

	public ViewImageBase setPreviewListener(PreviewListener l) {
		this.listener = l;
		return this;
	}

	/**
	 * Stays null until setupView looks up loading_bar in the created view.
	 */
	View loadingView = null;

	protected void loadInto(ImageView imageView) {
		// With no URL set, nothing is displayed and no load listener is created.
		if (this.imageUrl != null) {
			imageLoader.displayImage(imageUrl, imageView, displayOptions, new ImageLoadListener(this));
		}
	}

	protected void setupView(View view) {
		loadingView = view.findViewById(R.id.loading_bar);
		view.setOnClickListener(new ImageClickListener(this, this));
	}

	//初始化View，返回View对其进行后续操作
	public abstract View createView();

	public void setLoadCallback(LoadCallback loadCallback) {
		this.loadCallback = loadCallback;
	}

	public Bundle getExtras() {
		return extras;
	}

	public interface PreviewListener {
		public void onImageClick(ViewImageBase view);
	}

	//加载完成后的回调接口
	public interface LoadCallback {
		public void onLoadFinished(boolean success, ViewImageBase view);
	}
}
