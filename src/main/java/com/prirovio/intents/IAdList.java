package com.prirovio.intents;

import com.prirovio.core.AdRecord;

import java.util.ArrayList;

/**
 * A screen waiting in AppState.pendingAdList for the apps that the ad server sends.
 */
public interface IAdList {
	/**
	 * Called once with the ads that are neither banner nor splash. The screen then leaves
	 * pendingAdList.
	 */
	void showAdList(ArrayList<AdRecord> apps);
}
