/*
 * Runs the app-list request against a local stub server fed from stubs/ads.json, then checks both
 * the request path and how the answer is spread over the shared AppState lists. The path carries
 * the app-id slots, then the registration id, banner round, current banner and splash ids, and the
 * last sync time, in that order.
 */
package com.prirovio.applist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prirovio.core.AdQueueItem;
import com.prirovio.core.AdRecord;
import com.prirovio.core.AppState;
import com.prirovio.core.NetworkTaskParam;
import com.solvera.falefba.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AppListTaskTest {

	@Test
	public void requestSendsEverySlotAndTheAnswerFillsTheAdLists() throws Exception {
		AdServer server = Phone.start(new String(Files.readAllBytes(Paths.get("stubs/ads.json")), StandardCharsets.UTF_8));
		AppState.appIdSlot3 = "33";
		AppState.registrationId = "reg";
		AppState.bannerIndexRound = 1;
		AppState.currentBannerId = "5";
		AppState.currentSplashId = "6";
		AppState.lastSyncTime = 0L;
		List<AdRecord> apps = new ArrayList<>();
		// IAdList has a single method, so a method reference stands in for a screen; it collects
		// the apps that showAdList receives.
		AppState.pendingAdList.add(apps::addAll);

		AppListTask.requestAppList();
		// The assertions rely on the request and its answer having been handled by the time settle
		// returns.
		Phone.settle();
		server.stop();
		// Slot 3 goes back to -1 so that later tests send the default path.
		AppState.appIdSlot3 = "-1";

		// Slot 3 is the only app-id slot set, so it alone reads 33 among the -1s; reg, round 1,
		// banner 5, splash 6 and sync time 0 follow.
		assertEquals("/ad.svc/gal/falefba/-1/-1/33/-1/-1/-1/-1/-1/-1/-1/-1/-1/reg/1/5/6/0", server.paths.get(0));
		assertEquals("101 102", ids(AppState.bannerDataList));
		assertEquals("online offline", modes(AppState.bannerQueue));
		assertEquals("online", AppState.pendingInfoList.get(0).reportMode);
		assertEquals("offline", AppState.pendingInfoList.get(1).reportMode);
		assertEquals("201 202", ids(AppState.splashDataList));
		assertEquals("online offline", modes(AppState.splashQueue));
		// Items 301 and 302 are neither banner nor splash, so they are the apps passed to the
		// waiting screen.
		assertEquals("301 302", ids(apps));
		assertEquals("Star Map", apps.get(0).title);
		// Served screens are removed, and a successful answer stamps the sync time.
		assertTrue(AppState.pendingAdList.isEmpty());
		assertTrue(AppState.lastSyncTime > 0);
	}

	private static String ids(List<AdRecord> records) {
		StringBuilder text = new StringBuilder();
		for (AdRecord record : records)
			text.append(text.length() == 0 ? "" : " ").append(record.id);
		return text.toString();
	}

	private static String modes(List<AdQueueItem> queue) {
		return queue.get(0).loadMode + " " + queue.get(1).loadMode;
	}
}
