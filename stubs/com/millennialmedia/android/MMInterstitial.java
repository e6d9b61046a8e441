// Stand-in for the Millennial Media ad SDK, which can't be had here: a fetch completes at once, and
// display logs the ad and shows none.
package com.millennialmedia.android;

import android.content.Context;
import android.util.Log;

public class MMInterstitial implements MMAd {

	private RequestListener listener;

	public MMInterstitial(Context context) {
	}

	public void setMMRequest(MMRequest request) {
	}

	public void setApid(String apid) {
	}

	public void setListener(RequestListener listener) {
		this.listener = listener;
	}

	public void fetch() {
		Log.i("MillennialMedia", "interstitial fetch");
		// Calls back before fetch returns, unlike the real SDK; setListener must come first.
		listener.requestCompleted(this);
	}

	public void display() {
		Log.i("MillennialMedia", "interstitial display");
	}
}
