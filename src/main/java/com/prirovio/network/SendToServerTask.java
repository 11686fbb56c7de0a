package com.prirovio.network;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.prirovio.core.AppState;
import com.prirovio.intents.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Sends one request to the ad web service: the params joined by "/" under the ad service path, or
 * under the event path when isAdService is false. A click is tried up to clickReportTries times
 * until the server answers 200.
 */
public class SendToServerTask extends AsyncTask<Object, String, String> {

	protected final String name;
	protected final ArrayList<String> params;
	protected final Boolean isAdService;
	protected final Boolean isClick;

	public SendToServerTask(String name, ArrayList<String> params, Boolean isAdService, Boolean isClick) {
		this.name = name;
		this.params = params;
		this.isAdService = isAdService;
		this.isClick = isClick;
	}

	@Override
	protected String doInBackground(Object... args) {
		// The event path is wrapped in slashes here. params are then joined with "/", e.g. ["clk",
		// "1"] gives "clk/1".
		String path = isAdService ? AppState.adServicePath : "/" + AppState.eventPath + "/";
		String url = AppState.httpPrefix + AppState.servicesDomain + path + TextUtils.join("/", params);
		// Only clicks are retried. Every other report gets one try.
		int tries = isClick ? AppState.clickReportTries : 1;
		for (int i = 0; i < tries; i++) {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setConnectTimeout(AppState.connectTimeout);
				connection.setReadTimeout(AppState.readTimeout);
				// A non-200 answer throws nothing, so a click just moves to its next try. The body
				// is read only on 200.
				if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					InputStream in = connection.getInputStream();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					for (int n; (n = in.read(buffer)) != -1; )
						body.write(buffer, 0, n);
					in.close();
					return body.toString("UTF-8");
				}
			} catch (Exception e) {
				Logger.logError(name, e);
			}
		}
		// null means every try failed or answered non-200.
		return null;
	}
}
