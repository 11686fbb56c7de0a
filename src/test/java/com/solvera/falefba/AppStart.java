/*
 * Runs the app under Robolectric as a scripted walk-through and records what each screen shows.
 * The list of screens works as a back stack: its last controller is the screen in front, and both
 * taps and back presses act on it. After each step, show() waits for background work with
 * Phone.settle(). It then builds every activity that was started, drops those that are finishing,
 * and reports on the new front screen. tap() searches the view tree depth-first, and matches()
 * decides whether a view fits a step.
 */
package com.solvera.falefba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;

/**
 * The start: plays the phone for the app. It starts the stand-in ad server with the ads file
 * (-Dads=, default stubs/ads.json), starts Glboal and Menu, then performs the -Dtaps= steps:
 * "back" presses back, any other step taps the first view whose id name, text or content
 * description equals it. After the start and each step it prints the screen in front and saves
 * target/screens/<n>-<step>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	/**
	 * Controllers in the order they were built. Only show() adds and removes entries, and it keeps
	 * only activities that are not finishing.
	 */
	private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

	@Test
	public void start() throws Exception {
		// A missing ads file throws NoSuchFileException, so the run fails before any screen is
		// built.
		String ads = new String(Files.readAllBytes(Paths.get(System.getProperty("ads", "stubs/ads.json"))),
				StandardCharsets.UTF_8);
		AdServer server = Phone.start(ads);
		screens.add(Robolectric.buildActivity(Menu.class).setup());
		show("0-start");
		// An unset property splits to one empty string, so no step runs. Blank entries are
		// skipped, but numbering still follows the index: "a,,b" saves 1-a and 3-b.
		String[] steps = System.getProperty("taps", "").split(",");
		for (int i = 0; i < steps.length; i++) {
			if (steps[i].isEmpty())
				continue;
			Activity front = front();
			System.out.println("step: " + steps[i]);
			if (steps[i].equals("back"))
				front.onBackPressed();
			else if (!tap(front.getWindow().getDecorView(), steps[i]))
				System.out.println("nothing on screen is " + steps[i]);
			show((i + 1) + "-" + steps[i]);
		}
		server.stop();
	}

	private Activity front() {
		return screens.get(screens.size() - 1).get();
	}

	private boolean tap(View view, String step) {
		if (matches(view, step)) {
			View item = view;
			// Climbs parents until one is an AdapterView or is not a View at all. A match inside a
			// list row is then clicked as that row.
			while (item.getParent() instanceof View && !(item.getParent() instanceof AdapterView))
				item = (View) item.getParent();
			if (item.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) item.getParent();
				int position = list.getPositionForView(item);
				// Fires the list's item listener with the row's position and id, the same as a
				// real tap on the row. It returns false when no item listener is set.
				return list.performItemClick(item, position, list.getItemIdAtPosition(position));
			}
			// Returns false when the view has no click listener. The caller then tries the later
			// siblings, not this view's children.
			return view.performClick();
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				if (tap(((ViewGroup) view).getChildAt(i), step))
					return true;
		return false;
	}

	private static boolean matches(View view, String step) {
		// Only this view is rejected here: tap() still searches its children, and they can match
		// if their own visibility is VISIBLE.
		if (view.getVisibility() != View.VISIBLE)
			return false;
		if (view instanceof TextView && step.equals(((TextView) view).getText().toString()))
			return true;
		// String.valueOf turns a missing description into "null", so the step "null" matches any
		// view without one.
		if (step.equals(String.valueOf(view.getContentDescription())))
			return true;
		try {
			// Ids that are not in the resources make getResourceEntryName throw; such views are
			// then treated as not matching.
			return view.getId() != View.NO_ID && step.equals(view.getResources().getResourceEntryName(view.getId()));
		} catch (Resources.NotFoundException e) {
			return false;
		}
	}

	/**
	 * Builds each activity that the app started, prints each link that it opened, drops the
	 * finished screens, then prints and saves the screen in front.
	 */
	private void show(String name) throws Exception {
		// Settling first lets posted work and background requests start their activities before
		// the queue of started intents is read.
		Phone.settle();
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			// An intent without a component, such as a link to open, is printed, not built, and
			// stays off the back stack.
			if (intent.getComponent() == null) {
				System.out.println("opens link: " + intent.getData());
				continue;
			}
			// asSubclass throws ClassCastException if the named class is not an Activity.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			screens.add(Robolectric.buildActivity(type, intent).setup());
			// Settles after each build so the new activity's own requests finish and any activity
			// it starts is queued before the loop asks again.
			Phone.settle();
		}
		// Walks backwards so that remove(i) does not shift entries that have not been checked yet.
		for (int i = screens.size() - 1; i >= 0; i--)
			if (screens.get(i).get().isFinishing())
				screens.remove(i).pause().stop().destroy();
		Phone.settle();
		if (screens.isEmpty()) {
			System.out.println("screen " + name + ": the app has closed");
			return;
		}
		Activity front = front();
		String adType = front.getIntent().getStringExtra("activity_extera_adType");
		System.out.println("screen " + name + ": " + front.getClass().getSimpleName() + (adType == null ? "" : " " + adType));
		// Only fields declared on the front activity's own class are searched, not those of its
		// superclasses.
		for (Field field : front.getClass().getDeclaredFields())
			if (field.getType() == MediaPlayer.class) {
				field.setAccessible(true);
				MediaPlayer player = (MediaPlayer) field.get(front);
				if (player != null && player.isPlaying())
					System.out.println("  playing: " + ReflectionHelpers.getField(shadowOf(player).getDataSource(), "dataSource"));
			}
		View root = front.getWindow().getDecorView();
		printTexts(root);
		// createBitmap rejects a zero width or height, so this relies on setup() having laid out
		// the decor view.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void printTexts(View view) {
		// Unlike matches(), a view that is not visible hides its whole subtree here.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  text: " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}
}
