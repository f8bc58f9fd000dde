/*
 * Returns the app's display label as resolved by the PackageManager.
 */
package com.brabelio.lib.util;

import android.content.Context;

public class AppUtil {
	public static String getAppName(Context context) {
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}
}
