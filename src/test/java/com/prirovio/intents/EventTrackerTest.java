/*
 * Exercises EventTracker's reports against a stub ad server and checks the request path that each
 * produces. Online reports go straight to the server, while offline ones are counted in
 * OfflineStore and sent later by reportOffline. Banner reports follow the report mode in
 * pendingInfoList at AppState.lastIndex, and splash reports read splashQueue or bannerQueue at
 * their own index. Logs are sent according to priority, network type and the queue flag. Nothing
 * at all is sent or stored while the cache is flagged as cleared.
 */
package com.prirovio.intents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;

import com.prirovio.core.AdQueueItem;
import com.prirovio.core.AppState;
import com.prirovio.core.Config;
import com.prirovio.core.NetworkTaskParam;
import com.prirovio.network.SendToServerTask;
import com.prirovio.request.RequestSetup;
import com.solvera.falefba.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

	/** The app-id slots that a report sends (slot 3 is not among them), then the ids. */
	private static final String TAIL = "/-1/-1/-1/-1/-1/-1/-1/-1/-1/-1/-1/reg/5/6";
	private AdServer server;

	@Before
	public void startServer() throws Exception {
		// The stub answers with an empty ad list, since these tests only send reports.
		server = Phone.start("[]");
		// RequestSetup copies the services domain into AppState, so it is read again for each
		// test.
		RequestSetup.prepare();
		// The cleared-cache flag starts off so that reports go out;
		// nothingIsSentWhileTheCacheIsCleared turns it on.
		AppState.isCacheCleared = false;
		// With network type none, logIsSentOnlyWithQueueOrAnAllowedPriority shows that only queued
		// logs are sent.
		AppState.networkType = "none";
		AppState.currentAppId = "app";
		AppState.registrationId = "reg";
		AppState.currentBannerId = "5";
		AppState.currentSplashId = "6";
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void onlineClickAndViewReachTheServer() throws Exception {
		EventTracker.reportClick("301", Config.AdType.OnlineApplist);
		EventTracker.reportView("301", Config.AdType.OnlineApplist);
		Phone.settle();
		// clk and viw are the online click and view actions; the ad id and type follow, then TAIL.
		assertTrue(server.paths.contains("/ad.svc/clk/falefba/301/OnlineApplist" + TAIL));
		assertTrue(server.paths.contains("/ad.svc/viw/falefba/301/OnlineApplist" + TAIL));
	}

	@Test
	public void splashReportsReadTheirOwnQueue() throws Exception {
		// The splash at lastSplashIndex 1 and the banner at lastBannerIndex 0 are both online, so
		// both reports reach the server; index 0 of splashQueue would have been offline.
		AppState.splashQueue = new ArrayList<>(Arrays.asList(new AdQueueItem("offline"), new AdQueueItem("online")));
		AppState.bannerQueue = new ArrayList<>(Arrays.asList(new AdQueueItem("online")));
		AppState.lastSplashIndex = 1;
		AppState.lastBannerIndex = 0;
		EventTracker.reportView("201", Config.AdType.Endsplash);
		EventTracker.reportClick("101", Config.AdType.Middlesplash);
		Phone.settle();
		assertTrue(server.paths.contains("/ad.svc/viw/falefba/201/Endsplash" + TAIL));
		assertTrue(server.paths.contains("/ad.svc/clk/falefba/101/Middlesplash" + TAIL));
	}

	@Test
	public void sendWithNoServerReturnsNothing() throws Exception {
		server.stop();
		SendToServerTask task = new SendToServerTask("click", new ArrayList<>(Arrays.asList("clk", "1")), true, true);
		// With nothing listening every try fails and is logged, and after clickReportTries
		// attempts the task returns null.
		assertNull(task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get());
	}

	@Test
	public void offlineCountsAreStoredThenSentAndCleared() throws Exception {
		// Two views and a click on one ad land in a single row, with views 2 and clicks 1.
		EventTracker.reportView("302", Config.AdType.OfflineApplist);
		EventTracker.reportView("302", Config.AdType.OfflineApplist);
		EventTracker.reportClick("302", Config.AdType.OfflineApplist);
		OfflineStore store = new OfflineStore();
		int index = store.nextIndex();
		assertEquals("302", store.getKey(index));
		assertEquals("OfflineApplist", store.getValue(index));
		assertEquals(2, store.getViewCount(index));
		assertEquals(1, store.getClickCount(index));

		EventTracker.reportOffline();
		Phone.settle();
		// Exactly one view request and one click request go out, with the counts at the end of the
		// path, as viwof .../2 and clkof .../1.
		assertEquals(2, server.paths.size());
		assertTrue(server.paths.contains("/ad.svc/viwof/falefba/302/OfflineApplist/2" + TAIL));
		assertTrue(server.paths.contains("/ad.svc/clkof/falefba/302/OfflineApplist/1" + TAIL));
		// Each row is removed once it has been sent, so the store is empty again.
		assertEquals(-1, store.nextIndex());
	}

	@Test
	public void bannerReportsFollowTheReportMode() throws Exception {
		// Index 0 reports online and index 1 offline.
		AppState.pendingInfoList = new ArrayList<>(Arrays.asList(new NetworkTaskParam("online"), new NetworkTaskParam("offline")));
		AppState.lastIndex = 0;
		EventTracker.reportBannerView("101", 42);
		// A view with time -1 is neither sent nor stored: the server sees two requests in all, and
		// the first stored row belongs to 102.
		EventTracker.reportBannerView("101", -1);
		EventTracker.reportBannerClick("101");
		AppState.lastIndex = 1;
		EventTracker.reportBannerView("102", 7);
		EventTracker.reportBannerClick("102");
		Phone.settle();
		assertEquals(2, server.paths.size());
		// Online banner views use viwb with the elapsed time appended, while clicks use the plain
		// clk action with type banner.
		assertTrue(server.paths.contains("/ad.svc/viwb/falefba/101/banner/42" + TAIL));
		assertTrue(server.paths.contains("/ad.svc/clk/falefba/101/banner" + TAIL));
		OfflineStore store = new OfflineStore();
		// Ad 102's report mode is offline, so its view and click went into one stored row.
		int index = store.nextIndex();
		assertEquals("102", store.getKey(index));
		assertEquals(1, store.getViewCount(index));
		assertEquals(1, store.getClickCount(index));
	}

	@Test
	public void logIsSentOnlyWithQueueOrAnAllowedPriority() throws Exception {
		// With network type none, only the queued log, whose last argument is true, is sent,
		// whatever its priority.
		EventTracker.reportLog("none", Config.Priority.critical, "a", "b", "c", false);
		EventTracker.reportLog("queued", Config.Priority.verylow, "a", "b", "c", true);
		AppState.networkType = "medium";
		// Under medium a high log passes and a low one does not; under critical a medium one does
		// not pass either.
		EventTracker.reportLog("low", Config.Priority.low, "a", "b", "c", false);
		EventTracker.reportLog("high", Config.Priority.high, "a", "b", "c", false);
		AppState.networkType = "critical";
		EventTracker.reportLog("medium", Config.Priority.medium, "a", "b", "c", false);
		Phone.settle();
		// Arguments a and b are joined by an underscore in the path, and c ends it.
		String tail = "/a_b/com.solvera.falefba/0.92/c";
		assertEquals(2, server.paths.size());
		assertTrue(server.paths.contains("/event/log/falefba/app/queued/verylow" + tail));
		assertTrue(server.paths.contains("/event/log/falefba/app/high/high" + tail));
	}

	@Test
	public void eventsAndExchangeGoToTheEventPath() throws Exception {
		// Events go to the event path rather than ad.svc: evt, the app id, ad id, type and status,
		// then com.solvera.falefba.
		EventTracker.reportEvent("7", Config.AdType.banner, "shown");
		EventTracker.reportEvent("8", "splash", EventTracker.DownloadStatus.installed);
		EventTracker.reportClickViewExchange("9");
		Phone.settle();
		assertTrue(server.paths.contains("/event/evt/falefba/app/7/banner/shown/com.solvera.falefba"));
		assertTrue(server.paths.contains("/event/evt/falefba/app/8/splash/installed/com.solvera.falefba"));
		// The exchange sends only the id under the event path.
		assertTrue(server.paths.contains("/event/9"));
	}

	@Test
	public void nothingIsSentWhileTheCacheIsCleared() throws Exception {
		AppState.isCacheCleared = true;
		EventTracker.reportClick("301", Config.AdType.OnlineApplist);
		EventTracker.reportView("302", Config.AdType.OfflineApplist);
		EventTracker.reportLog("queued", Config.Priority.critical, "a", "b", "c", true);
		EventTracker.reportEvent("7", Config.AdType.banner, "shown");
		EventTracker.reportClickViewExchange("9");
		Phone.settle();
		assertTrue(server.paths.isEmpty());
		// The offline view was not stored either.
		assertEquals(-1, new OfflineStore().nextIndex());
		AppState.isCacheCleared = false;
	}
}
