// Stand-in for the Millennial Media ad SDK, which can't be had here: an empty banner that logs its
// ad requests and loads nothing.
package com.millennialmedia.android;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class MMAdView extends View {

	private MMRequest request;

	public MMAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMMRequest(MMRequest request) {
		this.request = request;
	}

	public void getAd() {
		Log.i("MillennialMedia", "banner getAd, request " + (request != null ? "set" : "missing"));
	}
}
