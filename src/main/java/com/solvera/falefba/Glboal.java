/*
 * Keeps the application object in a static field so code without a Context of its own, such as
 * Main_list's image loading, can reach assets.
 */
package com.solvera.falefba;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

public class Glboal extends Application {
	@SuppressLint("StaticFieldLeak")
	public static Context context;
	@Override
	public void onCreate() {

		super.onCreate();
		context = getApplicationContext();
		context = this;
	}
}
