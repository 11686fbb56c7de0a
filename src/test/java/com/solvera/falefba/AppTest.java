/*
 * Checks Menu and Main_list under Robolectric. Before each test, the ad server is started with
 * stubs/ads.json, and it is stopped afterwards. After each setup, Phone.settle() lets the
 * activity's ad requests finish before anything is asserted. The tests cover the menu buttons and
 * navigation, the list rows, track playback, and releasing players.
 */
package com.solvera.falefba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private AdServer server;

	@Before
	public void startServer() throws Exception {
		// Unlike AppStart, this always reads the fixed path and ignores any ads property.
		server = Phone.start(new String(Files.readAllBytes(Paths.get("stubs/ads.json")), StandardCharsets.UTF_8));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void menuStartsWithPlayAndAppsButtons() throws Exception {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		Phone.settle();
		assertNotNull(menu.btnplay.getDrawable());
		// The Button cast throws ClassCastException if the second child of btnplay's parent is
		// some other view.
		assertEquals("apps", ((Button) ((ViewGroup) menu.btnplay.getParent()).getChildAt(1)).getText().toString());
		// performClick returns true only when a click listener is set, and it records the started
		// intent that is checked next.
		assertTrue(menu.btnplay.performClick());
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(Main_list.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void listShowsOneRowPerNameWithItsImage() throws Exception {
		Main_list list = Robolectric.buildActivity(Main_list.class).setup().get();
		Phone.settle();
		assertEquals(3, list.listView.getCount());
		for (int row = 0; row < 3; row++) {
			// A null convertView makes the adapter inflate a fresh row rather than reuse one.
			android.view.View view = list.adaptor.getView(row, null, list.listView);
			TextView name = view.findViewById(R.id.track_name);
			assertEquals(list.names[row], name.getText().toString());
			assertEquals(list.type_face, name.getTypeface());
			ImageView image = view.findViewById(R.id.btn);
			// The cast fails if the row's image is not a BitmapDrawable.
			assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
		}
		assertEquals("Rain Song", list.names[1]);
	}

	@Test
	public void tappingRowPlaysItsTrack() throws Exception {
		Main_list list = Robolectric.buildActivity(Main_list.class).setup().get();
		Phone.settle();
		// The row view is null; only position 2 and id 2 reach the item listener.
		list.listView.performItemClick(null, 2, 2);
		// Reads the private field by name, so renaming the field breaks this test.
		MediaPlayer player = ReflectionHelpers.getField(list, "mediaPlayer");
		// This only equals "mp3/q2.mp3" because Phone.start maps an asset's offset back to its
		// asset path.
		assertEquals(DataSource.toDataSource("mp3/q2.mp3"), shadowOf(player).getDataSource());
		assertTrue(player.isPlaying());
	}

	@Test
	public void nextTapReleasesThePausedPlayerAndAnUnreadableTrackDoesNotCrash() throws Exception {
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		// Records players in creation order and makes any call in an invalid state fail, so a
		// second release or a call after release would fail the test.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> {
			// as on a phone, a call in the wrong state throws
			shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
			players.add(player);
		});
		// Setting q1 as a data source now throws IOException; the last tap must survive that.
		ShadowMediaPlayer.addException(DataSource.toDataSource("mp3/q1.mp3"), new IOException("unreadable"));
		Main_list list = Robolectric.buildActivity(Main_list.class).setup().get();
		Phone.settle();
		list.listView.performItemClick(null, 2, 2);
		// Pausing the first player means the next tap must release a player that is paused, not
		// one that is playing.
		players.get(0).pause();
		list.listView.performItemClick(null, 0, 0);
		// END is the state a player reaches only after release().
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		list.listView.performItemClick(null, 1, 1);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
	}
}
