/*
 * Drives the sample app's screens under Robolectric against a stub server that serves
 * stubs/ads.json. Each ad screen is checked end to end: which Pandora_Display intent a back press
 * or button starts, what the screen shows, which report paths reach the server and which link a
 * click opens. Each test first starts the Menu activity and lets its background work settle.
 */
package com.solvera.falefba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.prirovio.Banner.ad;
import com.prirovio.Interfaces.Pandora_Display;
import com.prirovio.intents.OfflineStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

	private AdServer server;
	private Menu menu;

	@Before
	public void startMenu() throws Exception {
		startMenu(new String(Files.readAllBytes(Paths.get("stubs/ads.json")), StandardCharsets.UTF_8));
	}

	/**
	 * Shared by the setup and by tests that need a different answer, such as an empty list.
	 */
	private void startMenu(String ads) throws Exception {
		server = Phone.start(ads);
		menu = Robolectric.buildActivity(Menu.class).setup().get();
		Phone.settle();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Each call takes the next intent the application started, or null when none is left, so calls
	 * consume the intents in order.
	 */
	private static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * Checks that the started intent carries the expected ad type, then builds Pandora_Display
	 * from that same intent.
	 */
	private static Pandora_Display openDisplay(String adType) throws Exception {
		Intent intent = nextStarted();
		assertEquals(adType, intent.getStringExtra("activity_extera_adType"));
		Pandora_Display display = Robolectric.buildActivity(Pandora_Display.class, intent).setup().get();
		Phone.settle();
		return display;
	}

	private static View content(Activity activity) {
		// The first child of the content frame is the view set by setContentView; views added
		// later, such as the banner, come after it.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void backOnTheMenuShowsTheEndSplash() throws Exception {
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
		Pandora_Display display = openDisplay("Endsplash");
		ViewGroup splash = (ViewGroup) content(display);
		// Big Splash is splash 201, the first of splashDataList, since lastSplashIndex advances
		// from -1 to 0.
		assertEquals("Big Splash", ((TextView) splash.getChildAt(0)).getText().toString());
		assertEquals("The first splash", ((TextView) splash.getChildAt(1)).getText().toString());
		assertTrue(server.paths.get(server.paths.size() - 1).startsWith("/ad.svc/viw/falefba/201/Endsplash/"));

		splash.performClick();
		Phone.settle();
		assertTrue(server.paths.get(server.paths.size() - 1).startsWith("/ad.svc/clk/falefba/201/Endsplash/"));
		// The click started the link's ACTION_VIEW intent, and the splash then finished.
		assertEquals("https://ads.example/splash/201", nextStarted().getDataString());
		assertTrue(display.isFinishing());
	}

	@Test
	public void backOnTheListShowsTheMiddleSplash() throws Exception {
		Main_list list = Robolectric.buildActivity(Main_list.class).setup().get();
		list.back(null);
		assertTrue(list.isFinishing());
		ViewGroup splash = (ViewGroup) content(openDisplay("Middlesplash"));
		// The middle splash shows banner 101, the first banner record, not a splash record.
		assertEquals("Sunny Banner", ((TextView) splash.getChildAt(0)).getText().toString());
		assertTrue(server.paths.get(server.paths.size() - 1).startsWith("/ad.svc/viw/falefba/101/Middlesplash/"));
	}

	@Test
	public void appsButtonListsTheAppsAndReportsThem() throws Exception {
		menu.apps(null);
		ListView apps = (ListView) content(openDisplay("Applist"));
		// Two apps: the records in the answer that are neither banner nor splash.
		assertEquals(2, apps.getCount());
		assertEquals("Star Map", apps.getItemAtPosition(0));
		assertEquals("Word Game", apps.getItemAtPosition(1));
		assertTrue(server.paths.stream().anyMatch(path -> path.startsWith("/ad.svc/viw/falefba/301/OnlineApplist/")));

		// Item 0 is app 301, of type OnlineApplist, so its click reaches the server and opens its
		// link.
		apps.performItemClick(null, 0, 0);
		Phone.settle();
		assertTrue(server.paths.get(server.paths.size() - 1).startsWith("/ad.svc/clk/falefba/301/OnlineApplist/"));
		assertEquals("https://ads.example/app/301", nextStarted().getDataString());
		// Item 1 is app 302, of type OfflineApplist, so its view and click are stored rather than
		// sent.
		apps.performItemClick(null, 1, 1);
		OfflineStore store = new OfflineStore();
		int index = store.nextIndex();
		assertEquals("302", store.getKey(index));
		assertEquals(1, store.getViewCount(index));
		assertEquals(1, store.getClickCount(index));
	}

	@Test
	public void bannerShowsAtTheBottomOfTheMenu() throws Exception {
		ViewGroup root = menu.findViewById(android.R.id.content);
		// addContentView appends the banner to the content frame, so it is the last child.
		ad banner = (ad) root.getChildAt(root.getChildCount() - 1);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals("Sunny Banner", banner.getText().toString());
		// Banner views carry the viwb action.
		assertTrue(server.paths.get(server.paths.size() - 1).startsWith("/ad.svc/viwb/falefba/101/banner/"));

		banner.performClick();
		Phone.settle();
		assertTrue(server.paths.get(server.paths.size() - 1).startsWith("/ad.svc/clk/falefba/101/banner/"));
		assertEquals("https://ads.example/banner/101", nextStarted().getDataString());
	}

	@Test
	public void withNoAdsNoSplashOpens() throws Exception {
		// The setup's server is stopped before one with an empty ad list is started.
		server.stop();
		startMenu("[]");
		Main_list list = Robolectric.buildActivity(Main_list.class).setup().get();
		list.back(null);
		menu.onBackPressed();
		assertTrue(list.isFinishing());
		assertTrue(menu.isFinishing());
		// With empty lists neither back press starts an ad screen, though both screens still
		// finish.
		assertNull(nextStarted());
	}
}
