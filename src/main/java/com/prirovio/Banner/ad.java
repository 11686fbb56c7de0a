package com.prirovio.Banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The banner view at the bottom of the screen: the banner's title on a coloured strip.
 */
public class ad extends TextView {

	/**
	 * Holds the last strip built, so invis_at_first hides the newest one. It is null until a strip
	 * exists.
	 */
	static ad current = null;

	public ad(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(255, 193, 7));
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		// setPadding takes pixels, not dp.
		setPadding(16, 24, 16, 24);
		current = this;
	}

	/**
	 * Hides the banner until the next one is shown.
	 */
	public static void invis_at_first() {
		if (current != null)
			current.setVisibility(View.GONE);
	}
}
