package com.prirovio.tasks;

import android.os.AsyncTask;

import com.prirovio.intents.EventTracker;

/**
 * Sends the view and click counts stored while offline.
 */
public class PendingTask extends AsyncTask<Object, String, String> {

	public static PendingTask instance = null;

	/**
	 * Each call builds a new task, because an AsyncTask can be executed only once.
	 */
	public static PendingTask getInstance() {
		instance = new PendingTask();
		return instance;
	}

	@Override
	protected String doInBackground(Object... params) {
		EventTracker.reportOffline();
		return null;
	}
}
