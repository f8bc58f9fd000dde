/*
 * Shows the text as a short Toast in the given context.
 */
package com.brabelio.lib.util;

import android.content.Context;
import android.widget.Toast;

public class MessageUtil {
	public static void show(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
