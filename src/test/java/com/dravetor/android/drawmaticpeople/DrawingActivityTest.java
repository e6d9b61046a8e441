/*
 * Runs DrawingActivity under Robolectric with native graphics, so bitmaps hold real pixels. The
 * activity is launched with the intent that a tap on the topic grid produces. The tests check the
 * step image, caption and icon against the assets, step through the pictures with forward and
 * back, and draw a stroke by dispatching touch events. Pixels are then read back with render,
 * which Launcher also uses.
 */
package com.dravetor.android.drawmaticpeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingActivityTest {

	/**
	 * Each call first goes through the start screen and the grid, since tapTopic builds them to
	 * get the intent.
	 */
	private DrawingActivity open(int topic) {
		return Robolectric.buildActivity(DrawingActivity.class, ListActivityTest.tapTopic(topic))
				.setup().get();
	}

	private static Bitmap bitmapOf(View view) {
		// The cast needs the view's background to be a BitmapDrawable; anything else throws
		// ClassCastException.
		return ((BitmapDrawable) view.getBackground()).getBitmap();
	}

	private void assertStep(DrawingActivity activity, String image, String caption)
			throws Exception {
		Bitmap expected = BitmapFactory.decodeStream(activity.getAssets().open(image));
		// sameAs needs equal size, config and pixels, so a rescaled or recompressed image fails.
		assertTrue(image, expected.sameAs(bitmapOf(activity.findViewById(R.id.iv_drawing))));
		assertEquals(caption, ((TextView) activity.findViewById(R.id.tv_drawtext)).getText().toString());
	}

	/**
	 * The view must already be laid out, because createBitmap throws on a zero width or height.
	 */
	static Bitmap render(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now and meta state is 0; the event goes straight to
		// the view, not through the activity.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void showsTheTopicTitleIconFirstStepAndCaption() throws Exception {
		DrawingActivity activity = open(0);
		assertEquals("Step by step", ((TextView) activity.findViewById(R.id.tv_titledraw)).getText().toString());
		Bitmap icon = BitmapFactory.decodeStream(activity.getAssets().open("images/stepbystepicon.png"));
		assertTrue(icon.sameAs(bitmapOf(activity.findViewById(R.id.iv_icondraw))));
		assertStep(activity, "images/stepbystep1.png", "Step by step, step 1 of 12");
		assertTrue(activity.findViewById(R.id.adView).isShown());
	}

	@Test
	public void forwardAndBackStepTogetherAndWrapAtBothEnds() throws Exception {
		// Topic 3 is Ears with three steps. Back from step 1 wraps to step 3, and forward from
		// step 3 wraps to step 1.
		DrawingActivity activity = open(3);
		View forward = activity.findViewById(R.id.bt_forward);
		View back = activity.findViewById(R.id.bt_back);
		back.performClick();
		assertStep(activity, "images/ears3.png", "Ears, step 3 of 3");
		forward.performClick();
		assertStep(activity, "images/ears1.png", "Ears, step 1 of 3");
		forward.performClick();
		assertStep(activity, "images/ears2.png", "Ears, step 2 of 3");
		back.performClick();
		assertStep(activity, "images/ears1.png", "Ears, step 1 of 3");
	}

	@Test
	public void aFingerLeavesAStrokeAndClearWipesOnlyTheCanvas() throws Exception {
		DrawingActivity activity = open(0);
		// Index 1 takes the second attached fragment as the DrawFragment, so the order in which
		// the activity adds its fragments matters.
		View canvas = ((DrawFragment) activity.getSupportFragmentManager().getFragments().get(1)).drawingView;
		// Pixel (30, 30) must lie inside the view for the checks below.
		assertTrue(canvas.getWidth() > 60 && canvas.getHeight() > 60);
		touch(canvas, MotionEvent.ACTION_DOWN, 10, 30);
		touch(canvas, MotionEvent.ACTION_MOVE, 50, 30);
		touch(canvas, MotionEvent.ACTION_UP, 50, 30);
		// The stroke runs along y = 30 from x = 10 to x = 50 and is 6 pixels wide. It covers y 27
		// to 33, so (30, 30) is painted.
		assertNotEquals(Color.TRANSPARENT, render(canvas).getPixel(30, 30));

		// bt_menu must clear the canvas yet leave the step at 1 of 12, as the next two checks
		// require.
		activity.findViewById(R.id.bt_menu).performClick();
		assertEquals(Color.TRANSPARENT, render(canvas).getPixel(30, 30));
		assertStep(activity, "images/stepbystep1.png", "Step by step, step 1 of 12");
	}
}
