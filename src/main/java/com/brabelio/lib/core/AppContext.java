package com.brabelio.lib.core;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.c.a.b.a.g;
import com.c.a.b.c_2;
import com.c.a.b.d_2;
import com.c.a.b.e_2;
import com.c.a.c.f;
import com.brabelio.lib.net.api.ApiClient;
import com.brabelio.lib.util.ApplicationHelper;
import com.brabelio.lib.util.DatabaseHelper;

import java.io.File;

public class AppContext extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// DatabaseHelper receives the application context here; ConfigDao later calls its
		// no-argument getInstance().
		ApiClient.init(this);

		DatabaseHelper.getInstance(getApplicationContext());
		ApplicationHelper.init(this);
		initImageLoader(getApplicationContext());
	}
	
	public static void initImageLoader(Context context) {
		// The path is built on external storage. For package "x.y" it ends in
		// "/Android/data/x.y/cache/".
		File cacheDir = f.a(context, Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/cache/");
		Log.d("cacheDir", cacheDir.getPath());
		e_2 config = new e_2.a_2(context).a(3).b(Thread.NORM_PRIORITY - 2).a().a(new com.c.a.a.b.a.c()).c(2 * 1024 * 1024).a(new com.c.a.a.a.b.c()).a(g.LIFO).a(new com.c.a.a.a.a.c(cacheDir)).a(c_2.t()).a(new com.c.a.b.d.a_2(context, 5 * 1000, 30 * 1000)).b().c();
		d_2.a().a(config);
	}
}
