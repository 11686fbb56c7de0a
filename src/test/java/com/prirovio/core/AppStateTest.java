/*
 * Checks three parts of AppState and its preferences. Values saved through PrefStore read back per
 * key, with a fallback for unsaved keys. The path helpers place banner, splash and download files
 * as expected. resetState clears the banner state while leaving the splash records.
 */
package com.prirovio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prirovio.Banner.BannerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStateTest {

	@Test
	public void savedPreferenceReadsBack() {
		// PrefStore needs an application context, so it is set before the first store is made.
		AppState.appContext = RuntimeEnvironment.getApplication();
		new PrefStore(Config.servicesDomainsBaseKey).saveValue("127.0.0.1:8080");
		assertEquals("127.0.0.1:8080", new PrefStore(Config.servicesDomainsBaseKey).getValueOr("none"));
		assertEquals("none", new PrefStore("unsaved").getValueOr("none"));
		PrefStore older = new PrefStore("older");
		PrefStore newer = new PrefStore("newer");
		older.saveValue("kept");
		// Saving under one key makes no value appear under another, even under a store created
		// earlier in the same test.
		assertEquals("none", newer.getValueOr("none"));
		assertEquals("kept", new PrefStore("older").getValueOr("none"));
	}

	@Test
	public void pathsPutDeviceJsAndEmptyIdsAtTheRoot() {
		String banners = AppState.getBannersDirectory();
		assertTrue(banners.endsWith("/Pandora/Banners"));
		// device.js sits at the banners root whatever the id, as does any file given an empty id;
		// other files go under a directory named by the id.
		assertEquals(banners + "/device.js", AppState.getBannerFilePathInDir("7", "device.js"));
		assertEquals(banners + "/a.png", AppState.getBannerFilePathInDir("", "a.png"));
		assertEquals(banners + "/7/a.png", AppState.getBannerFilePathInDir("7", "a.png"));
		assertEquals(AppState.getSplashesDirectory() + "/7/a.png", AppState.getSplashFilePathInDir("7", "a.png"));
		assertEquals("./7/a.png", AppState.getRelativePathInDir("7", "a.png"));
		// For device.js the relative file path drops the id directory, while getRelativePathInDir
		// keeps it for other files.
		assertEquals("./device.js", AppState.getRelativeFilePathInDir("7", "device.js"));
		// The download name is the id followed by the URL's last path segment, here 7 and x.apk.
		assertTrue(AppState.getDownloadPathWithSuffix("7", "http://host/files/x.apk").endsWith("/downloads/7x.apk"));
		assertTrue(AppState.generateRandomString().matches("[A-Za-z0-9]{20}"));
	}

	@Test
	public void resetStateClearsTheBannerStateAndKeepsSplashes() {
		// The splash list is emptied first, so the size check counts only the record added here.
		AppState.splashDataList.clear();
		AppState.bannerDataList.add(new AdRecord());
		AppState.splashDataList.add(new AdRecord());
		AppState.pendingInfoList.add(new NetworkTaskParam("online"));
		AppState.lastIndex = 3;
		AppState.lastSplashIndex = 2;
		AppState.isBusy = true;
		BannerManager.instance = new BannerManager(null);
		AppState.resetState();
		assertTrue(AppState.bannerDataList.isEmpty());
		assertTrue(AppState.pendingInfoList.isEmpty());
		assertEquals(1, AppState.splashDataList.size());
		// Both indexes return to -1, so the next show or display call advances to index 0.
		assertEquals(-1, AppState.lastIndex);
		assertEquals(-1, AppState.lastSplashIndex);
		assertEquals(false, AppState.isBusy);
		// The banner manager is dropped too, which is why Pandora.active_banner must follow
		// create.
		assertNull(BannerManager.instance);
	}
}
