/*
 * Tests the topic grid, reaching it the way a user would. openGrid clicks Start on a fresh
 * MainActivity and builds ListActivity from the intent that click recorded. tapTopic clicks a grid
 * item and hands back the intent for DrawingActivity, which DrawingActivityTest reuses. The tests
 * check the seven rows, the extras passed for each topic, and how the back key and the Appnext
 * bubble interact across a restart.
 */
package com.dravetor.android.drawmaticpeople;

import static com.dravetor.android.drawmaticpeople.MainActivityTest.FONT;
import static com.dravetor.android.drawmaticpeople.MainActivityTest.fontOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

	/** Opens the grid from the start screen, as Start does. */
	static ActivityController<ListActivity> openGrid() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.bt_start).performClick();
		// Robolectric records the started intent instead of launching it, and
		// getNextStartedActivity removes it from that record, so the activity is built explicitly
		// below.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ListActivity.class, intent).setup();
	}

	/** Taps the topic at position on the grid and returns the intent that it starts. */
	static Intent tapTopic(int position) {
		ListActivity list = openGrid().get();
		GridView grid = (GridView) list.findViewById(R.id.mainGridView);
		// A null convertView makes the adapter build a fresh row; performItemClick then passes
		// position as both the position and the id.
		View row = grid.getAdapter().getView(position, null, grid);
		grid.performItemClick(row, position, position);
		// This is null when the click started nothing.
		return shadowOf(list).getNextStartedActivity();
	}

	@Test
	public void showsTheSevenTopicsInOrderWithIconAndFont() {
		ListActivity list = openGrid().get();
		GridView grid = (GridView) list.findViewById(R.id.mainGridView);
		String[] names = { "Step by step", "Structure", "Movement", "Ears", "Eyes", "Lips", "Nose" };
		assertEquals(names.length, grid.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			View row = grid.getAdapter().getView(i, null, grid);
			TextView name = (TextView) row.findViewById(R.id.tv_item);
			assertEquals(names[i], name.getText().toString());
			assertEquals(FONT, fontOf(name));
			assertNotNull(((ImageView) row.findViewById(R.id.iv_item)).getDrawable());
		}
		assertNotNull(list.findViewById(R.id.adView));
	}

	@Test
	public void aTapOpensTheDrawingScreenWithTheTopicsExtras() {
		// Position 2 is the third topic, Movement, with two steps; its caption ids are item3text1
		// and item3text2, numbered from 1.
		Intent intent = tapTopic(2);
		assertEquals(DrawingActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Movement", intent.getStringExtra("charname"));
		assertEquals("images/movementicon.png", intent.getStringExtra("charicon"));
		assertArrayEquals(new String[] { "images/movement1.png", "images/movement2.png" },
				intent.getStringArrayExtra("steps"));
		assertArrayEquals(new int[] { R.string.item3text1, R.string.item3text2 },
				intent.getIntArrayExtra("texts"));
	}

	@Test
	public void backFirstHidesTheBubbleThenLeaves() {
		MainActivityTest.assertBackHidesBubbleThenLeaves(openGrid().get());
	}

	@Test
	public void theBubbleShowsAgainWhenTheGridComesBack() {
		ActivityController<ListActivity> controller = openGrid();
		// The first back press only hides the bubble.
		controller.get().onBackPressed();
		// Going through stop and restart must show the bubble again, so the next back press only
		// hides it and the activity stays open.
		controller.pause().stop().restart().start().resume();
		controller.get().onBackPressed();
		assertFalse(controller.get().isFinishing());
	}
}
