/*
 * Lesson menu that builds a fixed list of Character entries and shows each in a grid with an icon
 * and a title. A tap opens DrawingActivity with that entry's data as intent extras. initializeList
 * must run before the adapter is built, because the adapter keeps the list it is given. The screen
 * also runs a banner ad and shows an Appnext bubble each time it starts. On back it either hides
 * the bubble or shows an AppBrain interstitial before leaving.
 */
package com.dravetor.android.drawmaticpeople;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.appbrain.AppBrain;
import com.appnext.appnextsdk.Appnext;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;
import com.dravetor.android.drawmaticpeople.model.Character;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ListActivity extends Activity {

	private ArrayList<Character> m_characters = null;
	private CharactersAdapter m_adapter;
	private Typeface font;
	private GridView characterlist;

	private Appnext appnext;

	public static final String RATEPREF = "RATEPREF";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);

		appnext = new Appnext(this);
		appnext.setAppID("YOUR_APPNEXT_APP_ID");

		// Any exception from the ad SDK setup is caught and ignored, so the list still loads.
		try {

			MMSDK.initialize(this);
			MMAdView adView = (MMAdView) findViewById(R.id.adView);
			// Prepare the ad request.
			MMRequest request = new MMRequest();
			adView.setMMRequest(request);
			adView.getAd();

		} catch (Exception e) {

		}

		font = Typeface.createFromAsset(getAssets(),
				"fonts/HelveticaInseratLTStd-Roman.otf");

		initializeList();
		this.characterlist = (GridView) findViewById(R.id.mainGridView);

		// The base class gets the application context, while getView inflates rows and opens icons
		// through this activity's own getSystemService and assets.
		this.m_adapter = new CharactersAdapter(getApplicationContext(),
				R.layout.itemlist_draw, m_characters);
		characterlist.setAdapter(m_adapter);
		characterlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// The tapped entry comes from the tag that getView sets, not from the position, so
				// every row view must carry its Character tag.
				Character character = (Character) view.getTag();
				Intent intentdraw = new Intent(ListActivity.this,
						DrawingActivity.class);
				intentdraw.putExtra("charname", character.getName());
				intentdraw.putExtra("charicon", character.getIcon());
				// The drawings are copied into a String array in iteration order because
				// ImageFragment reads them back with getStringArrayExtra; for example, 12 drawings
				// give a 12-element array.
				String[] stepsarray = new String[character.getDrawings().size()];
				int i = 0;
				for (String s : character.getDrawings()) {
					stepsarray[i++] = s;
				}
				intentdraw.putExtra("steps", stepsarray);
				// Text resource ids travel as an int array, which ImageFragment reads back with
				// getIntArrayExtra and indexes alongside the drawings.
				intentdraw.putExtra("texts", character.getTexts());
				startActivity(intentdraw);
			}
		});

	}

	@Override
	public void onStart() {
		super.onStart();
		// This runs on every start, so the bubble appears again when the user returns from a
		// lesson.
		appnext.showBubble();
	}

	private void initializeList() {
		m_characters = new ArrayList<Character>();
		// In each entry the number passed equals the length of its text-id array, for example 12
		// ids for the first entry and 2 for the third. Keep the two in step when changing an
		// entry, since ImageFragment pairs texts with drawings by index.
		m_characters.add(new Character(getString(R.string.item1),
				"stepbystep", 12, new int[] { R.string.item1text1,
						R.string.item1text2, R.string.item1text3,
						R.string.item1text4, R.string.item1text5,
						R.string.item1text6, R.string.item1text7,
						R.string.item1text8, R.string.item1text9,
						R.string.item1text10, R.string.item1text11,
						R.string.item1text12 }));
		m_characters.add(new Character(getString(R.string.item2),
				"structure", 5, new int[] { R.string.item2text1,
						R.string.item2text2, R.string.item2text3,
						R.string.item2text4, R.string.item2text5 }));
		m_characters.add(new Character(getString(R.string.item3),
				"movement", 2, new int[] { R.string.item3text1,
						R.string.item3text2 }));
		m_characters.add(new Character(getString(R.string.item4),
				"ears", 3, new int[] { R.string.item4text1,
						R.string.item4text2, R.string.item4text3 }));
		m_characters.add(new Character(getString(R.string.item5),
				"eyes", 3, new int[] { R.string.item5text1,
						R.string.item5text2, R.string.item5text3 }));
		m_characters.add(new Character(getString(R.string.item6),
				"lips", 3, new int[] { R.string.item6text1,
						R.string.item6text2, R.string.item6text3 }));
		m_characters.add(new Character(getString(R.string.item7),
				"nose", 6, new int[] { R.string.item7text1,
						R.string.item7text2, R.string.item7text3,
						R.string.item7text4, R.string.item7text5,
						R.string.item7text6 }));
	}

	class CharactersAdapter extends ArrayAdapter<Character> {

		private ArrayList<Character> items;

		public CharactersAdapter(Context context, int textViewResourceId,
				ArrayList<Character> items) {
			super(context, textViewResourceId, items);

			this.items = items;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;

			// Rows are recycled: a new row is inflated only when the grid passes no old view. The
			// tag and contents are rewritten on every call, so a reused row shows the entry at its
			// new position.
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.itemlist_draw, null);

			}
			Character character = items.get(position);
			v.setTag(character);
			if (character != null) {

				ImageView iv_item = (ImageView) v.findViewById(R.id.iv_item);
				TextView tv_item = (TextView) v.findViewById(R.id.tv_item);
				tv_item.setTypeface(font);

				// The icon path is opened from assets on each getView call; an IOException only
				// prints a trace and leaves the image unchanged.
				try (InputStream is = getAssets().open(character.getIcon())) {
					// Set an input stream & drawable.
					iv_item.setImageDrawable(Drawable.createFromStream(is, null));
				} catch (IOException e) {
					e.printStackTrace();
				}
				tv_item.setText(character.getName());

			}
			return v;
		}
	}

	@Override
	public void onBackPressed() {
		// A back press first closes a visible bubble. The screen is left only when no bubble is
		// showing, after an AppBrain interstitial is requested.
		if (appnext.isBubbleVisible()) {
			appnext.hideBubble();
		} else {
			AppBrain.getAds().showInterstitial(this);
			super.onBackPressed();
		}
	}

}
