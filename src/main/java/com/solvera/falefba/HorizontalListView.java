package com.solvera.falefba;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Lays the list's rows out side by side; Gallery already takes an adapter and item clicks.
 */
@SuppressWarnings("deprecation")
public class HorizontalListView extends Gallery {

	/**
	 * The two-argument constructor lets the view be inflated from XML.
	 */
	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
