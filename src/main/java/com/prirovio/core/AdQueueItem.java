package com.prirovio.core;

/**
 * Sits beside an AdRecord in bannerQueue or splashQueue; loadMode is "online" or "offline".
 */
public class AdQueueItem {
	/**
	 * Added in step with its AdRecord, so both lists share an index.
	 */
	public String loadMode;

	public AdQueueItem(String loadMode) {
		this.loadMode = loadMode;
	}
}
