/*
 * Tests the start screen under Robolectric, checking its buttons and, through the log lines the ad
 * stubs write, what each ad call does. fontOf reads the family name that Robolectric's legacy
 * typeface shadow recorded, which the tests compare with the font's asset path. logs collects the
 * messages logged under one tag. Both helpers and the back-key check are shared with
 * ListActivityTest.
 */
package com.dravetor.android.drawmaticpeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import com.millennialmedia.android.MMAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static final String FONT = "fonts/HelveticaInseratLTStd-Roman.otf";

	static String fontOf(TextView view) {
		Typeface typeface = view.getTypeface();
		// The cast requires the legacy typeface shadow; unlike DrawingActivityTest, these classes
		// set no native GraphicsMode.
		return ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
	}

	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		// Messages are kept in the order they were logged.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** Back twice: the first press only hides the bubble, the second shows an interstitial and leaves. */
	static void assertBackHidesBubbleThenLeaves(Activity activity) {
		// First press: the activity stays open and nothing is logged under AppBrain.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		assertEquals(0, logs("AppBrain").size());
		// Second press: exactly one interstitial request is logged, and the activity finishes.
		activity.onBackPressed();
		assertEquals(List.of("showInterstitial"), logs("AppBrain"));
		assertTrue(activity.isFinishing());
	}

	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void opensWithFourButtonsInTheFontAndABanner() {
		MainActivity activity = start();
		int[] ids = { R.id.bt_start, R.id.bt_rateus, R.id.bt_moreapps, R.id.bt_exit };
		String[] words = { "Start", "Rate us", "More apps", "Exit" };
		for (int i = 0; i < ids.length; i++) {
			Button button = (Button) activity.findViewById(ids[i]);
			assertEquals(words[i], button.getText().toString());
			assertEquals(FONT, fontOf(button));
		}
		assertTrue(activity.findViewById(R.id.adView) instanceof MMAdView);
		// Only the banner request is logged at start, and setMMRequest must run before getAd, or
		// the stub logs missing instead of set.
		assertEquals(List.of("banner getAd, request set"), logs("MillennialMedia"));
	}

	@Test
	public void rateUsOpensTheStorePageOfThisPackage() {
		MainActivity activity = start();
		activity.findViewById(R.id.bt_rateus).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The store link is built from this app's package name.
		assertEquals("market://details?id=com.dravetor.android.drawmaticpeople",
				intent.getDataString());
	}

	@Test
	public void moreAppsAsksForTheAppBrainInterstitial() {
		MainActivity activity = start();
		activity.findViewById(R.id.bt_moreapps).performClick();
		assertEquals(List.of("showInterstitial"), logs("AppBrain"));
		// More apps shows an interstitial but keeps the start screen open, unlike Exit.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void exitFetchesAndDisplaysTheInterstitialThenFinishes() {
		MainActivity activity = start();
		activity.findViewById(R.id.bt_exit).performClick();
		// The stub's fetch calls the listener at once, so display is logged right after fetch
		// within the same click.
		assertEquals(List.of("banner getAd, request set", "interstitial fetch",
				"interstitial display"), logs("MillennialMedia"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backFirstHidesTheBubbleThenLeaves() {
		assertBackHidesBubbleThenLeaves(start());
	}
}
