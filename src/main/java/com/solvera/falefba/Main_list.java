/*
 * Shows a full-screen horizontal list built from asset files, and plays a sound when a row is
 * tapped. Each line of names.txt becomes one row, showing the image img/a<position>.png and that
 * name in a font loaded from the assets. Tapping a row plays mp3/q<position>.mp3. Names, images
 * and sounds are matched only by list position, so the three sets of assets must stay in the same
 * order. At most one MediaPlayer is held, and it is released before the next sound starts and when
 * the activity is destroyed.
 */
package com.solvera.falefba;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirovio.Pandora;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Main_list extends Activity {
	HorizontalListView listView;

	Adaptor adaptor;
	InputStream in;
	BufferedReader reader;
	List<String> lines = new ArrayList<String>();
	String line = "1";
	Typeface type_face;
	String[] names;
	static View lastview = null;
	private MediaPlayer mediaPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the call throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.list);
		listView = findViewById(R.id.list);

		readNames();
		// readNames must run first so lines is filled; toArray copies the list, so the adapter
		// keeps this array even if lines changes later.
		names = lines.toArray(new String[]{});

		adaptor = new Adaptor(getApplicationContext(), names);
		listView.setAdapter(adaptor);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

				// each list position plays the asset mp3/q<position>.mp3
				String audio = "q" + position;

				try {
					// Releasing the old player stops any sound still playing, so taps never
					// overlap.
					if (mediaPlayer != null) {
						mediaPlayer.release();
					}
					AssetFileDescriptor afd = getAssets().openFd("mp3/" + audio + ".mp3");
					mediaPlayer = new MediaPlayer();
					mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					afd.close();
					// prepare is synchronous, so it blocks the UI thread until the file is ready;
					// if a position has no matching mp3, openFd throws and nothing plays.
					mediaPlayer.prepare();
					mediaPlayer.start();
				}catch (IOException e) {e.printStackTrace();}
			}
		});
	}



	/**
	 * Returns null when the asset cannot be opened or decoded, which leaves the row's ImageView
	 * empty instead of failing.
	 */
	public static Bitmap getBitmapFromAsset(Context context, String filePath) {
		AssetManager assetManager = context.getAssets();

		InputStream istr;
		Bitmap bitmap = null;
		try {
			istr = assetManager.open(filePath);
			bitmap = BitmapFactory.decodeStream(istr);
			istr.close();
		} catch (IOException e) {
		}

		return bitmap;
	}


	/**
	 * Reads names.txt from the start on each call, one entry per line, blank lines included; for a
	 * three-line file, the fourth readLine returns null and the loop stops with three entries,
	 * while an IOException keeps whatever was read before it.
	 */
	private void readNames() {
		lines.clear();
		line = "1";
		try {
			in = getAssets().open("names.txt");
			reader = new BufferedReader(new InputStreamReader(in));
			while (line != null) {
				line = reader.readLine();
				if (line == null) {
					break;
				} else {
					lines.add(line);
				}
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Nothing is passed to super as data, so getCount is overridden to report names.length; the
	 * constructor also sets the activity's shared type_face.
	 */
	public class Adaptor extends ArrayAdapter<String> {
		private final Context context;
		private final String[] names;

		public Adaptor(Context context, String[] names) {
			super(context, R.layout.track);
			this.context = context;
			this.names = names;
			type_face = Typeface.createFromAsset(context.getAssets(),
					"font/B Morvarid_YasDL.com.ttf");
		}

		@Override
		public int getCount() {

			return names.length;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflates a fresh row on every call and ignores convertView.
			View rowView = inflater.inflate(R.layout.track, parent, false);

			ImageView cover_img = rowView.findViewById(R.id.btn);
			TextView track_name = rowView.findViewById(R.id.track_name);
			String image = "a" + position;

			// Uses Glboal.context, so it needs Glboal to be the running Application; position 2,
			// for example, loads img/a2.png.
			cover_img.setImageBitmap(getBitmapFromAsset(Glboal.context, "img/"+image+".png"));
			track_name.setText(names[position]);
			track_name.setTypeface(type_face);

			return rowView;
		}
	}

	public void back(View view) {
		// Calls Pandora's middle splash before leaving this screen through the normal back
		// handling.
		Pandora.get().displayMiddleSplash();
		super.onBackPressed();}



	@Override
	protected void onDestroy() {
		// Frees the player so it does not outlive the activity.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		super.onDestroy();
	}
}
