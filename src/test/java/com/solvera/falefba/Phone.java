package com.solvera.falefba;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Looper;

import com.prirovio.core.AppState;
import com.prirovio.core.Config;
import com.prirovio.core.PrefStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import adserver.AdServer;

/**
 * The phone's part for the start and the tests: the ad server setting, the media that a phone
 * would play, and waiting for the app's background requests.
 */
public class Phone {

	private static final ExecutorService pool = Executors.newCachedThreadPool();
	/**
	 * Counts tasks from hand-off to the end of their run. It is raised before execute, so settle
	 * never sees zero while a task is still queued.
	 */
	private static final AtomicInteger running = new AtomicInteger();

	/**
	 * Starts the stand-in ad server with the given ads and stores it as the services domain.
	 */
	public static AdServer start(String ads) throws Exception {
		AdServer server = new AdServer(ads);
		AppState.appContext = RuntimeEnvironment.getApplication();
		// The port is the one picked when the server bound to port 0, so the app sends its
		// requests to this loopback server.
		new PrefStore(Config.servicesDomainsBaseKey).saveValue("127.0.0.1:" + server.port());
		// A played asset is known by its offset in the package, and named by its asset path.
		Map<Long, String> media = new HashMap<Long, String>();
		AssetManager assets = AppState.appContext.getAssets();
		for (String name : assets.list("mp3")) {
			AssetFileDescriptor afd = assets.openFd("mp3/" + name);
			// openFd works only on uncompressed assets. The start offset tells each mp3 apart
			// within the package.
			media.put(afd.getStartOffset(), "mp3/" + name);
			afd.close();
		}
		// A descriptor that is not an mp3 asset is named "fd@offset".
		DataSource.setFileDescriptorTransform((fd, offset) -> media.getOrDefault(offset, fd + "@" + offset));
		// Every source reports a 500 ms duration and prepares with no delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowPausedAsyncTask.overrideExecutor(task -> {
			running.incrementAndGet();
			pool.execute(() -> {
				try {
					task.run();
				} finally {
					running.decrementAndGet();
				}
			});
		});
		return server;
	}

	/**
	 * Runs the main thread until no background request is left and nothing more is posted.
	 */
	public static void settle() throws InterruptedException {
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		// Gives up after 2000 rounds, at least 10 seconds of sleeping.
		for (int i = 0; i < 2000; i++) {
			main.idle();
			// Both must hold: a task that has just ended may have posted work to the main thread,
			// which the next round runs.
			if (running.get() == 0 && main.isIdle())
				return;
			Thread.sleep(5);
		}
		throw new IllegalStateException("background requests did not end");
	}
}
