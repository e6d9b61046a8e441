// Stand-in for the Millennial Media ad SDK, which can't be had here: there is nothing to set up.
package com.millennialmedia.android;

import android.content.Context;

public class MMSDK {

	public static void initialize(Context context) {
	}
}
