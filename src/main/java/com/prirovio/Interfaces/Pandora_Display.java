/*
 * Hosts each ad screen that Pandora.open and AppListTask start, picking the layout from the
 * activity_extera_adType extra. For Applist it queues itself in AppState.pendingAdList and runs
 * AppListTask; the answer arrives later through showAdList, which fills a list of app titles. For
 * the two splash types it builds a title-and-description screen from the record at the index
 * Pandora has just advanced. It reports the view at once and the click on touch, then opens the
 * link and finishes.
 */
package com.prirovio.Interfaces;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.prirovio.applist.AppListTask;
import com.prirovio.core.AdRecord;
import com.prirovio.core.AppState;
import com.prirovio.core.Config;
import com.prirovio.intents.EventTracker;
import com.prirovio.intents.IAdList;

import java.util.ArrayList;

/**
 * Shows one ad screen, chosen by the activity_extera_adType extra: the app list, or the end or
 * middle splash.
 */
public class Pandora_Display extends Activity implements IAdList {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// valueOf throws when the extra is missing or names no AdType constant, so every starter
		// must set it to an AdType name.
		final Config.AdType type = Config.AdType.valueOf(getIntent().getStringExtra("activity_extera_adType"));
		if (type == Config.AdType.Applist) {
			// Registered before the task runs, so WebServiceRequest.onPostExecute finds this
			// screen when the answer comes.
			AppState.pendingAdList.add(this);
			AppListTask.getInstance().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			return;
		}
		// Endsplash reads splashDataList at lastSplashIndex, and Middlesplash reads bannerDataList
		// at lastBannerIndex. Pandora advances both indexes before sending the intent, so this
		// reads the record chosen there.
		final AdRecord splash = type == Config.AdType.Endsplash ? AppState.splashDataList.get(AppState.lastSplashIndex)
				: AppState.bannerDataList.get(AppState.lastBannerIndex);
		AppState.currentSplashId = splash.id;
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		layout.setBackgroundColor(Color.rgb(33, 33, 66));
		TextView title = new TextView(this);
		title.setText(splash.title);
		title.setTextSize(28);
		title.setTextColor(Color.WHITE);
		title.setGravity(Gravity.CENTER);
		layout.addView(title);
		TextView description = new TextView(this);
		description.setText(splash.description);
		description.setTextColor(Color.LTGRAY);
		description.setGravity(Gravity.CENTER);
		layout.addView(description);
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventTracker.reportClick(splash.id, type);
				openLink(splash.link);
				// The splash closes after its link is opened, so one screen reports at most one
				// click through this listener.
				finish();
			}
		});
		setContentView(layout);
		EventTracker.reportView(splash.id, type);
	}

	@Override
	public void showAdList(final ArrayList<AdRecord> apps) {
		ArrayList<String> titles = new ArrayList<String>();
		for (AdRecord app : apps) {
			titles.add(app.title);
			// Each app's own type string names the AdType for its reports, such as OnlineApplist
			// or OfflineApplist in the tests; a type that names no constant throws here.
			EventTracker.reportView(app.id, Config.AdType.valueOf(app.type));
		}
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes titles, which was built in the same order as apps, so it maps
				// back to the matching record.
				AdRecord app = apps.get(position);
				EventTracker.reportClick(app.id, Config.AdType.valueOf(app.type));
				openLink(app.link);
			}
		});
		setContentView(list);
	}

	/**
	 * Started from the application context, which has no task of its own, hence
	 * FLAG_ACTIVITY_NEW_TASK; banner links open through here too.
	 */
	public static void openLink(String link) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppState.appContext.startActivity(intent);
	}
}
