/*
 * Static helpers for the reporting code: URL encoding that falls back to the raw text, string
 * resource lookup by name, file name cleanup, logging gated by AppState.isLogEnabled, and a
 * connectivity check that also stores its result in AppState.connectionState.
 */
package com.prirovio.intents;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.prirovio.core.AppState;
import com.prirovio.core.Config;

import java.net.URLEncoder;

public class Logger {

	public static String urlEncodeSafe(String text) {
		try {
			// A null text makes encode throw, and the catch then hands back the null unchanged.
			return URLEncoder.encode(text, "UTF-8");
		} catch (Exception e) {
			return text;
		}
	}

	public static String getResourceString(String name) {
		Context context = AppState.appContext;
		// getIdentifier returns 0 for an unknown name and getString then throws, so name must
		// exist as a string resource in the app's package.
		return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
	}

	/**
	 * Every character outside [A-Za-z0-9._-] becomes "_", so the value is safe as a path segment.
	 */
	public static String sanitizeFileName(String name) {
		return name.replaceAll("[^A-Za-z0-9._-]", "_");
	}

	public static void logError(String message, Exception e) {
		if (AppState.isLogEnabled)
			Log.e(Config.appName, message, e);
	}

	public static void logEvent(String tag, String message) {
		if (AppState.isLogEnabled)
			Log.i(tag, message);
	}

	public static Config.ConnectionState getConnectionState() {
		ConnectivityManager manager = (ConnectivityManager) AppState.appContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network counts as disconnect, and so does one that exists but is not
		// connected.
		AppState.connectionState = info != null && info.isConnected() ? Config.ConnectionState.connect
				: Config.ConnectionState.disconnect;
		return AppState.connectionState;
	}
}
