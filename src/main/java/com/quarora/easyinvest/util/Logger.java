/*
 * Wraps Android Log with a level threshold. A logLevel of 0 lets debug, info and error all
 * through, and info is written as a debug entry.
 */
package com.quarora.easyinvest.util;

import android.util.Log;

public final class Logger {

	private static int logLevel = 0;

	public static void logDebug(String tag, String msg) {
		if (logLevel <= 1)
			Log.d(tag, msg);
	}

	public static void logInfo(String tag, String msg) {
		if (logLevel <= 2)
			Log.d(tag, msg);
	}

	public static void logError(String tag, String msg) {
		if (logLevel <= 3)
			Log.e(tag, msg);
	}

}
