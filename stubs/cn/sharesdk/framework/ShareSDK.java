/*
 * Stand-in for the share service's SDK (it can't be had here): nothing needs setting up, since
 * OnekeyShare hands sharing to the system share sheet.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
	public static void initSDK(Context context) {
	}
}
