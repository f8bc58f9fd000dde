/*
 * Sets up shared services once when the application process starts: the API client, the database
 * helper, a helper given this application, and the global image loader. The database helper's
 * return value is discarded, so that call is made only for what it sets up.
 */
package com.brabelio.lib.core;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.brabelio.lib.net.api.ApiClient;
import com.brabelio.lib.util.ApplicationHelper;
import com.brabelio.lib.util.DatabaseHelper;

import java.io.File;

public class AppContext extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ApiClient.init(this);

		DatabaseHelper.getInstance(getApplicationContext());
		ApplicationHelper.init(this);
		initImageLoader(getApplicationContext());
	}
	
	public static void initImageLoader(Context context) {
		// The disk cache folder is the external storage root plus Android/data/<package
		// name>/cache/.
		File cacheDir = StorageUtils.getOwnCacheDirectory(context, Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/cache/");
		Log.d("cacheDir", cacheDir.getPath());
		// Three loader threads at priority NORM_PRIORITY - 2, that is 5 - 2 = 3; a weak memory
		// cache capped at 2 * 1024 * 1024 = 2,097,152 bytes; MD5-named files in an unlimited disk
		// cache; newest requests served first; 5 s connect and 30 s read timeouts.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPoolSize(3).threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory().memoryCache(new WeakMemoryCache()).memoryCacheSize(2 * 1024 * 1024).diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).diskCache(new UnlimitedDiskCache(cacheDir)).defaultDisplayImageOptions(DisplayImageOptions.createSimple()).imageDownloader(new BaseImageDownloader(context, 5 * 1000, 30 * 1000)).writeDebugLogs().build();
		ImageLoader.getInstance().init(config);
	}
}
