/*
 * Start screen with four buttons that open the lesson list, open the app's store page, show an
 * AppBrain interstitial, or fetch an interstitial and close. onCreate sets up AppBrain, the
 * Appnext bubble and the Millennial Media ads before it wires the buttons. The interstitial's
 * listener displays the ad as soon as a fetch completes.
 */
package com.dravetor.android.drawmaticpeople;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.appbrain.AppBrain;
import com.appnext.appnextsdk.Appnext;
import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;
import com.millennialmedia.android.RequestListener;

public class MainActivity extends Activity implements View.OnClickListener {

	private Button bt_start, bt_rateus, bt_moreapps, bt_exit;

	private Appnext appnext;

	private MMInterstitial interstitial;

	private Typeface fontButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		AppBrain.init(this);
		appnext = new Appnext(this);
		appnext.setAppID("YOUR_APPNEXT_APP_ID");
		appnext.showBubble();

		try {

			interstitial = new MMInterstitial(this);
			// One MMRequest object is shared by the interstitial and by the banner view set up
			// below.
			MMRequest request = new MMRequest();
			interstitial.setMMRequest(request);

			interstitial.setApid("YOUR_MM_APID");
			interstitial.setListener(new RequestListener.RequestListenerImpl() {
				@Override
				public void requestCompleted(MMAd mmAd) {

					// display is called only from this callback, so the interstitial appears after
					// a fetch, such as the one on exit, finishes loading.
					interstitial.display();
				}

			});

			MMSDK.initialize(this);
			MMAdView adView = (MMAdView) findViewById(R.id.adView);
			adView.setMMRequest(request);
			adView.getAd();

		} catch (Exception e) {

		}

		fontButton = Typeface.createFromAsset(getAssets(),
				"fonts/HelveticaInseratLTStd-Roman.otf");

		bt_start = (Button) findViewById(R.id.bt_start);
		bt_start.setOnClickListener(this);
		bt_start.setTypeface(fontButton);
		bt_rateus = (Button) findViewById(R.id.bt_rateus);
		bt_rateus.setOnClickListener(this);
		bt_rateus.setTypeface(fontButton);
		bt_moreapps = (Button) findViewById(R.id.bt_moreapps);
		bt_moreapps.setOnClickListener(this);
		bt_moreapps.setTypeface(fontButton);
		bt_exit = (Button) findViewById(R.id.bt_exit);
		bt_exit.setOnClickListener(this);
		bt_exit.setTypeface(fontButton);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.bt_start:
			Intent intent = new Intent(MainActivity.this, ListActivity.class);
			startActivity(intent);
			break;

		case R.id.bt_rateus:
			Uri marketUri = Uri.parse("market://details?id="
					+ getApplicationContext().getPackageName());
			Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
			startActivity(marketIntent);
			break;

		case R.id.bt_moreapps:
			AppBrain.getAds().showInterstitial(this);
			break;

		case R.id.bt_exit:
			// fetch starts loading the interstitial, and its listener displays it later; finish is
			// called right away without waiting for the load.
			interstitial.fetch();
			finish();
			break;

		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {
		// Back behaves as on the list screen: it hides a visible bubble first, and only otherwise
		// shows an AppBrain interstitial and leaves.
		if (appnext.isBubbleVisible()) {
			appnext.hideBubble();
		} else {
			AppBrain.getAds().showInterstitial(this);
			super.onBackPressed();
		}
	}

}
