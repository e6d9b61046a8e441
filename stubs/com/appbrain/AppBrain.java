// Stand-in for the AppBrain ad SDK, which can't be had here: it logs the ads asked for and shows none.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class AppBrain {

	public static void init(Context context) {
	}

	public static Ads getAds() {
		return new Ads();
	}

	public static class Ads {
		public void showInterstitial(Context context) {
			Log.i("AppBrain", "showInterstitial");
		}
	}
}
