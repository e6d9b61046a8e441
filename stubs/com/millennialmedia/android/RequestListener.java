// Stand-in for the Millennial Media ad SDK, which can't be had here: told when an ad request completes.
package com.millennialmedia.android;

public interface RequestListener {

	void requestCompleted(MMAd mmAd);

	class RequestListenerImpl implements RequestListener {
		@Override
		public void requestCompleted(MMAd mmAd) {
		}
	}
}
