/*
 * Entry point of the ad client. create records the activity, its application context and the app
 * id in AppState, resets shared state, points requests at the services domain, then starts two
 * background tasks: one sends stored offline counts and one fetches the ad list. The active_*
 * calls switch on each kind of ad in the stored instance. The display* calls open a screen only
 * for kinds switched on and, for splashes, only when records exist, so create and the matching
 * active_* call must come first.
 */
package com.prirovio;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.prirovio.Banner.BannerManager;
import com.prirovio.Interfaces.Pandora_Display;
import com.prirovio.applist.AppListTask;
import com.prirovio.core.AppState;
import com.prirovio.core.Config;
import com.prirovio.request.RequestSetup;
import com.prirovio.tasks.PendingTask;

/**
 * The ad client's entry point: create sets it going for an activity, the active_* calls switch
 * each kind of ad on, and the display calls show them.
 */
public class Pandora {

	/**
	 * Replaced by each create call; get returns null until the first one.
	 */
	private static Pandora instance = null;

	private boolean endSplash = false;
	private boolean middleSplash = false;
	private boolean appList = false;

	public static Pandora create(Activity activity, String appId) {
		AppState.currentActivity = activity;
		AppState.appContext = activity.getApplicationContext();
		AppState.currentAppId = appId;
		// resetState also clears BannerManager.instance (see AppStateTest), so active_banner takes
		// effect only when called after create.
		AppState.resetState();
		RequestSetup.prepare();
		PendingTask.getInstance().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		AppListTask.getInstance().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		instance = new Pandora();
		return instance;
	}

	public static Pandora get() {
		return instance;
	}

	public Pandora active_end_splash() {
		endSplash = true;
		return this;
	}

	public Pandora active_middle_splash() {
		middleSplash = true;
		return this;
	}

	public Pandora active_app_list() {
		appList = true;
		return this;
	}

	public Pandora active_banner() {
		// Binds the banner to the activity given to create; the first banner appears when
		// WebServiceRequest next receives an ad list.
		BannerManager.instance = new BannerManager(AppState.currentActivity);
		return this;
	}

	public void displayEndSplash() {
		if (!endSplash || AppState.splashDataList.isEmpty())
			return;
		// The index wraps around the list: with two splashes and lastSplashIndex at -1, successive
		// calls show 0, 1, 0.
		AppState.lastSplashIndex = (AppState.lastSplashIndex + 1) % AppState.splashDataList.size();
		open(Config.AdType.Endsplash);
	}

	public void displayMiddleSplash() {
		if (!middleSplash || AppState.bannerDataList.isEmpty())
			return;
		// The middle splash draws from the banner records, using lastBannerIndex, which is kept
		// apart from BannerManager's lastIndex.
		AppState.lastBannerIndex = (AppState.lastBannerIndex + 1) % AppState.bannerDataList.size();
		open(Config.AdType.Middlesplash);
	}

	public void displayAppList() {
		if (appList)
			AppListTask.openAppListActivity();
	}

	/**
	 * Pandora_Display reads the type back with AdType.valueOf from this same extra name.
	 */
	private static void open(Config.AdType type) {
		Intent intent = new Intent(AppState.appContext, Pandora_Display.class);
		intent.putExtra("activity_extera_adType", type.toString());
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppState.appContext.startActivity(intent);
	}
}
