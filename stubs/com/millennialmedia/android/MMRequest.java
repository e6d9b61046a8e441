// Stand-in for the Millennial Media ad SDK, which can't be had here: a request with no settings.
package com.millennialmedia.android;

public class MMRequest {
}
