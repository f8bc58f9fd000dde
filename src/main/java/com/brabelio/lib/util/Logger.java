/*
 * Writes Android log lines tagged with the calling file and prefixed with the calling method and
 * line, for example "[onCreate:42]text", but only while enabled is true. The caller is captured
 * into static fields and read back straight away. The three public methods are synchronized so
 * that another thread's capture cannot overwrite those fields between the two steps.
 */
package com.brabelio.lib.util;

import android.util.Log;

public class Logger {

	public static String articleTag = "article";
	public static String atcTag = "atc";
	static String callerMethod;
	static String callerFile;
	static int callerLine;

	public static boolean enabled = true;

	public static boolean isEnabled() {
		return enabled;
	}

	private static String buildMessage(String message) {
		StringBuffer buf = new StringBuffer();

		buf.append("[");
		buf.append(callerMethod);
		buf.append(":");
		buf.append(callerLine);
		buf.append("]");
		buf.append(message);

		return buf.toString();
	}

	/**
	 * Index 0 is the logging method that created the Throwable, so index 1 is its caller. This
	 * holds only while error, debug or warning build the stack themselves.
	 */
	private static void captureCaller(StackTraceElement[] stack) {
		callerFile = stack[1].getFileName();
		callerMethod = stack[1].getMethodName();
		callerLine = stack[1].getLineNumber();
	}

	public static synchronized void error(String message) {
		if(isEnabled()){
			captureCaller(new Throwable().getStackTrace());
			Log.e(callerFile, buildMessage(message));
			Logger.report("error", articleTag, message);
		}
	}

	public static synchronized void debug(String message) {
		if(isEnabled()){
		captureCaller(new Throwable().getStackTrace());
		Log.d(callerFile, buildMessage(message));
		Logger.report("debug", articleTag, message);}
	}

	public static synchronized void warning(String message) {
		if(isEnabled()){
		captureCaller(new Throwable().getStackTrace());
		Log.w(callerFile, buildMessage(message));
		Logger.report("warning", articleTag, message);
		}
	}

	private static void report(String level, String tag, String message) {

	}
}
