/*
 * Vibrates the device once for the given number of milliseconds through the system vibrator
 * service.
 */
package com.brabelio.lib.util;

import android.content.Context;
import android.os.Vibrator;

public class VibrationUtil {
	public static void vibrate(Context ctx, long milliseconds) {
		Vibrator vib = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
		vib.vibrate(milliseconds);
	}
}
