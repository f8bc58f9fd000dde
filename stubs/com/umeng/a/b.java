/*
 * Stand-in for the analytics service's session call (the real SDK can't be had here): it records
 * nothing.
 */
package com.umeng.a;

import android.content.Context;

public class b {
	public static void c(Context context) {
	}
}
