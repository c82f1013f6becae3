/*
 * Robolectric tests for ComapareScreen started with a plain intent, covering how the menu opens
 * and closes, the share, rate and page intents it launches, and back handling. The last test
 * checks ReadGames line lookup against the data file. Each test gets a fresh activity from the
 * setup method, so menu state never carries over between tests.
 */
package com.quadarex.swadeshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComapareScreenTest {
	private ComapareScreen screen;
	private View menu;

	@Before
	public void open() {
		// setup drives the activity through its start lifecycle, so every view exists before the
		// first tap.
		screen = Robolectric.buildActivity(ComapareScreen.class).setup().get();
		menu = screen.findViewById(R.id.menu);
	}

	private void tap(int id) {
		screen.findViewById(id).performClick();
	}

	@Test
	public void menuButtonTogglesTheMenuAndAColumnTapHidesIt() {
		assertEquals(View.INVISIBLE, menu.getVisibility());
		tap(R.id.menubutton);
		assertEquals(View.VISIBLE, menu.getVisibility());
		tap(R.id.menubutton);
		assertEquals(View.INVISIBLE, menu.getVisibility());
		// A tap on column abc1 or abc hides the menu whether or not it was open; here it was
		// already hidden and stays so.
		tap(R.id.abc1);
		assertEquals(View.INVISIBLE, menu.getVisibility());
		tap(R.id.menubutton);
		tap(R.id.abc);
		assertEquals(View.INVISIBLE, menu.getVisibility());
		tap(R.id.menubutton);
		assertEquals(View.VISIBLE, menu.getVisibility());
	}

	/**
	 * Opens the menu first so the item is reachable, checks that the tap closed it again, then
	 * pops the next intent the activity recorded as started.
	 */
	private Intent openMenuAndTap(int id) {
		tap(R.id.menubutton);
		tap(id);
		assertEquals(View.INVISIBLE, menu.getVisibility());
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void shareRateAndPageStartTheirIntentsAndCloseTheMenu() {
		Intent chooser = openMenuAndTap(R.id.share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Share goes through a chooser, so the real send intent is nested as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("link:-https://play.google.com/store/apps/details?id=com.quadarex.swadeshi"));

		Intent rate = openMenuAndTap(R.id.review);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.quadarex.swadeshi", rate.getDataString());

		Intent page = openMenuAndTap(R.id.facebook);
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://www.facebook.com/pages/ExampleApps/000000000000000", page.getDataString());
	}

	@Test
	public void backHidesAnOpenMenuElseClosesTheScreen() {
		tap(R.id.menubutton);
		// With the menu open, the first back press only hides it; the second, with the menu
		// hidden, finishes the activity.
		screen.onBackPressed();
		assertEquals(View.INVISIBLE, menu.getVisibility());
		assertFalse(screen.isFinishing());
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void readsTheZeroBasedLineOfTheDataFileOrNullPastItsEnd() {
		// Lines are zero-based: 0 is the first, 11 the last of twelve, and 12 is past the end,
		// which gives null.
		assertTrue(ReadGames.getLine(screen, 0).startsWith("cocacola,pepsi:"));
		assertTrue(ReadGames.getLine(screen, 11).startsWith("gillette,"));
		assertNull(ReadGames.getLine(screen, 12));
	}
}
