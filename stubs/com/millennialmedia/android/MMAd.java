// Stand-in for the Millennial Media ad SDK, which can't be had here: the ad that a listener is told of.
package com.millennialmedia.android;

public interface MMAd {
}
