package com.prirovio.core;

/**
 * Sits beside a banner in pendingInfoList; reportMode is "online" or "offline".
 */
public class NetworkTaskParam {
	/**
	 * Added in step with bannerDataList, so lastIndex reads both.
	 */
	public String reportMode;

	public NetworkTaskParam(String reportMode) {
		this.reportMode = reportMode;
	}
}
