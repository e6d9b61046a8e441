/*
 * Shows one drawing lesson picked in the list screen. The lesson name and the icon asset path come
 * from the launching intent's "charname" and "charicon" extras, and the screen also runs a banner
 * ad. The back and forward buttons page the ImageFragment through its steps, and the menu button
 * clears the DrawFragment's canvas. onClick relies on onCreate having already stored both
 * fragments.
 */
package com.dravetor.android.drawmaticpeople;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;

import java.io.IOException;
import java.io.InputStream;

public class DrawingActivity extends ActionBarActivity implements
		View.OnClickListener {

	private TextView tv_title;
	private ImageView iv_icon;
	private Button bt_back, bt_forward, bt_menu;

	private ImageFragment imageFragment;
	private DrawFragment drawFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drawing);

		// The ad SDK is initialized before the banner view asks for an ad with a new, empty
		// request.
		MMSDK.initialize(this);
		MMAdView adView = (MMAdView) findViewById(R.id.adView);
		// Prepare the ad request.
		MMRequest request = new MMRequest();
		adView.setMMRequest(request);
		adView.getAd();

		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/HelveticaInseratLTStd-Roman.otf");

		tv_title = (TextView) findViewById(R.id.tv_titledraw);
		tv_title.setText(getIntent().getStringExtra("charname"));
		tv_title.setTypeface(font);

		iv_icon = (ImageView) findViewById(R.id.iv_icondraw);
		// The icon extra is a path inside the assets folder; if opening it throws IOException, the
		// stack trace is printed and the header gets no icon background.
		try (InputStream is = getAssets().open(getIntent().getStringExtra("charicon"))) {
			// Set an input stream & drawable.
			iv_icon.setBackgroundDrawable(Drawable.createFromStream(is, null));
		} catch (IOException e) {
			e.printStackTrace();
		}

		bt_back = (Button) findViewById(R.id.bt_back);
		bt_back.setOnClickListener(this);
		bt_forward = (Button) findViewById(R.id.bt_forward);
		bt_forward.setOnClickListener(this);
		bt_menu = (Button) findViewById(R.id.bt_menu);
		bt_menu.setOnClickListener(this);

		// Fragments are taken by position from the support manager's list, so this code expects
		// the ImageFragment at index 0 and the DrawFragment at index 1, or the casts fail.
		imageFragment = (ImageFragment) getSupportFragmentManager()
				.getFragments().get(0);
		drawFragment = (DrawFragment) getSupportFragmentManager().getFragments()
				.get(1);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.bt_back:
			imageFragment.previousImage();
			break;

		case R.id.bt_forward:
			imageFragment.nextImage();
			break;

		case R.id.bt_menu:
			drawFragment.drawingView.clearDrawing();
			break;

		default:
			break;
		}
	}

}
