/*
 * Parses the ad server's JSON answer on the main thread and rebuilds the shared ad lists from it.
 * Banners fill bannerDataList with a matching entry in bannerQueue and pendingInfoList, splashes
 * fill splashDataList and splashQueue, and any other type goes to the apps list that each waiting
 * IAdList screen receives. A banner is shown afterwards if BannerManager is active.
 */
package com.prirovio.request;

import com.prirovio.Banner.BannerManager;
import com.prirovio.core.AdQueueItem;
import com.prirovio.core.AdRecord;
import com.prirovio.core.AppState;
import com.prirovio.core.Config;
import com.prirovio.core.NetworkTaskParam;
import com.prirovio.intents.IAdList;
import com.prirovio.intents.Logger;
import com.prirovio.network.SendToServerTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The app-list request: its answer is the ads list, a JSON array of
 * {"id","type","title","description","link","mode"}.
 */
public class WebServiceRequest extends SendToServerTask {

	public WebServiceRequest(String name, ArrayList<String> params, Boolean isAdService, Boolean isClick) {
		super(name, params, isAdService, isClick);
	}

	@Override
	protected void onPostExecute(String result) {
		// A failed request leaves the previous lists and the waiting screens as they were.
		if (result == null)
			return;
		try {
			JSONArray ads = new JSONArray(result);
			ArrayList<AdRecord> apps = new ArrayList<AdRecord>();
			// Cleared only once the answer parses as an array, so each answer replaces the earlier
			// lists rather than adding to them.
			AppState.bannerDataList.clear();
			AppState.bannerQueue.clear();
			AppState.pendingInfoList.clear();
			AppState.splashDataList.clear();
			AppState.splashQueue.clear();
			for (int i = 0; i < ads.length(); i++) {
				JSONObject item = ads.getJSONObject(i);
				AdRecord record = new AdRecord();
				record.id = item.getString("id");
				record.type = item.getString("type");
				record.title = item.getString("title");
				record.description = item.getString("description");
				record.link = item.getString("link");
				String mode = item.getString("mode");
				if (record.type.equals(Config.AdType.banner.toString())) {
					AppState.bannerDataList.add(record);
					// The three banner lists grow together, so one index, AppState.lastIndex,
					// addresses a banner, its load mode and its report mode alike.
					AppState.bannerQueue.add(new AdQueueItem(mode));
					AppState.pendingInfoList.add(new NetworkTaskParam(mode));
				} else if (record.type.equals(Config.AdType.splash.toString())) {
					AppState.splashDataList.add(record);
					AppState.splashQueue.add(new AdQueueItem(mode));
				} else {
					apps.add(record);
				}
			}
			// Every waiting screen gets the same apps list, and clearing afterwards means each
			// screen is served once.
			for (IAdList screen : AppState.pendingAdList)
				screen.showAdList(apps);
			AppState.pendingAdList.clear();
			AppState.lastSyncTime = System.currentTimeMillis();
			// Shown after the lists are filled, so the banner comes from this answer.
			if (BannerManager.instance != null)
				BannerManager.instance.show();
		} catch (Exception e) {
			Logger.logError(name, e);
		}
	}
}
