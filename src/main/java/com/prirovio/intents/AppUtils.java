package com.prirovio.intents;

import android.util.Log;

import com.prirovio.core.AppState;
import com.prirovio.core.Config;

/**
 * The same helpers as Logger, under the name that the app-list and storage code uses.
 */
public class AppUtils extends Logger {

	public static void logDebug(String message) {
		if (AppState.isLogEnabled)
			Log.d(Config.appName, message);
	}

	public static String getFileNameFromUrl(String url) {
		return url.substring(url.lastIndexOf('/') + 1);
	}
}
