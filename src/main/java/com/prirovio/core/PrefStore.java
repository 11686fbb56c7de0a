/*
 * Caches one string preference from the default shared preferences and writes it back on save.
 */
package com.prirovio.core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefStore {

	SharedPreferences prefs;
	SharedPreferences.Editor editor;

	private String cachedValue;
	private String cachedKey;

	/**
	 * Reads the stored value once at construction, so AppState.appContext must already be set.
	 */
	public PrefStore(String key) {
		prefs = PreferenceManager.getDefaultSharedPreferences(AppState.appContext);
		editor = prefs.edit();
		cachedValue = prefs.getString(key, "");
		cachedKey = key;
	}

	public void saveValue(String data) {
		cachedValue = data;
		editor.putString(cachedKey, cachedValue);
		editor.commit();
	}

	/**
	 * An empty stored value counts as missing, so saving "" later yields defaultValue.
	 */
	public String getValueOr(String defaultValue) {
		if (!cachedValue.equals(""))
			return cachedValue;
		else
			return defaultValue;

	}

}
