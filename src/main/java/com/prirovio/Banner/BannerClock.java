package com.prirovio.Banner;

/**
 * When the banner clock started; a banner's view is reported with the time since then.
 */
public class BannerClock {
	/**
	 * Set once, when the class first loads. Every banner view reports the milliseconds since then.
	 */
	public static long startTime = System.currentTimeMillis();
}
