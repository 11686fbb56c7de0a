/*
 * Starting screen of the app. Its onCreate creates the Pandora instance with several features
 * enabled, ahead of the Pandora.get() calls made in this class and in Main_list. Its handlers show
 * the Pandora app list or start Main_list. Back shows the end splash first.
 */
package com.solvera.falefba;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.prirovio.Pandora;

public class Menu extends Activity {
	ImageView btnplay ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Pandora pandora = Pandora.create(this, "identity");
		pandora.active_end_splash().active_middle_splash().active_app_list().active_banner();

		setContentView(R.layout.main_menu);
		btnplay = findViewById(R.id.play);


	}

	@Override
	public void onBackPressed() {
		// The splash call comes before super.onBackPressed, which finishes the activity.
		Pandora.get().displayEndSplash();
		super.onBackPressed();
	}

	public void apps(View view) {
		Pandora.get().displayAppList();
	}
	public void list(View view) {

		Intent i = new Intent(this, Main_list.class);
		startActivity(i);
	}
}
