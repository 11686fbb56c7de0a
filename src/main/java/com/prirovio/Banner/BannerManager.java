/*
 * Rotates through AppState.bannerDataList, showing one banner per show call in a single view
 * pinned to the bottom of the activity's content. Each call advances the shared
 * AppState.lastIndex, records the banner id in AppState.currentBannerId, attaches the view on
 * first use and reports a view. A click reports the click and opens the banner's link through
 * Pandora_Display.openLink.
 */
package com.prirovio.Banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prirovio.Interfaces.Pandora_Display;
import com.prirovio.core.AdRecord;
import com.prirovio.core.AppState;
import com.prirovio.intents.EventTracker;

/**
 * Shows the banners of bannerDataList in turn at the bottom of one activity.
 */
public class BannerManager {

	/**
	 * Set by Pandora.active_banner; WebServiceRequest calls show on it each time an ad list
	 * arrives.
	 */
	public static BannerManager instance = null;

	private final Activity activity;
	/**
	 * Created on the first show that has a banner to display, then reused, so repeat calls never
	 * add a second view.
	 */
	private ad view = null;

	public BannerManager(Activity activity) {
		this.activity = activity;
	}

	public void show() {
		if (AppState.bannerDataList.isEmpty())
			return;
		// The index advances before it is read: with lastIndex at -1, as resetState leaves it, and
		// three banners, successive calls show 0, 1, 2, 0.
		AppState.lastIndex = (AppState.lastIndex + 1) % AppState.bannerDataList.size();
		final AdRecord banner = AppState.bannerDataList.get(AppState.lastIndex);
		AppState.currentBannerId = banner.id;
		if (view == null) {
			view = new ad(activity);
			activity.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		}
		view.setText(banner.title);
		view.setVisibility(View.VISIBLE);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventTracker.reportBannerClick(banner.id);
				Pandora_Display.openLink(banner.link);
			}
		});
		// The view report carries the milliseconds elapsed since BannerClock.startTime.
		EventTracker.reportBannerView(banner.id, System.currentTimeMillis() - BannerClock.startTime);
	}
}
