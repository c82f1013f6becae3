/*
 * Robolectric tests that start the app through its manifest launcher and check the category
 * screen: the shown action bar, twelve labelled buttons, an ad banner, the sliding help panel and
 * back finishing it. The category test follows the whole click path. The chosen index goes into
 * the shared RefrenceWrapper and the next started intent must name ComapareScreen. Building that
 * screen from the captured intent must then show the category name, both header rows and two
 * product columns.
 */
package com.quadarex.swadeshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {
	/**
	 * Entry i must be the text of the button whose id is named cat plus i, so index 1 is Snacks,
	 * which the category test relies on.
	 */
	static final String[] TITLES = {"Brewages", "Snacks", "Bakery", "Cosmatic", "Dental Care", "Detergent",
			"Watches", "Vehicle", "Mobile", "Cloth", "Ice Cream", "Shaving"};

	/** Starts the activity that the manifest names as launcher. */
	static CategoryScreen launch() throws Exception {
		// The final cast throws ClassCastException if the launcher activity is not CategoryScreen.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.quadarex.swadeshi");
		Class<? extends Activity> screen =
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		return (CategoryScreen) Robolectric.buildActivity(screen, launcher).setup().get();
	}

	@Test
	public void launchShowsTwelveWordedCategoriesUnderTheActionBarWithABanner() throws Exception {
		CategoryScreen screen = launch();
		assertTrue(screen.getSupportActionBar().isShowing());
		for (int i = 0; i < TITLES.length; i++) {
			// Ids are resolved by name at run time; a missing catN gives id 0, findViewById
			// returns null and the test fails with a NullPointerException.
			int id = screen.getResources().getIdentifier("cat" + i, "id", screen.getPackageName());
			assertEquals(TITLES[i], ((Button) screen.findViewById(id)).getText().toString());
		}
		ViewGroup banner = (ViewGroup) screen.findViewById(R.id.categoryAdd);
		// Only the first child of the banner container is checked, and only for its type.
		assertTrue(banner.getChildAt(0) instanceof AdView);
	}

	@Test
	public void helpPanelSlidesInAndTheCrossHidesIt() throws Exception {
		CategoryScreen screen = launch();
		View help = screen.findViewById(R.id.help);
		assertEquals(View.VISIBLE, help.getVisibility());
		// Checked straight after setup, before any click, so the panel must start visible with its
		// slide animation already attached.
		assertTrue(help.getAnimation() instanceof TranslateAnimation);
		screen.findViewById(R.id.cross).performClick();
		assertEquals(View.GONE, help.getVisibility());
	}

	@Test
	public void choosingACategoryComparesItsProducts() throws Exception {
		CategoryScreen screen = launch();
		screen.findViewById(R.id.cat1).performClick();
		// The click must store index 1 in the shared holder before the next screen starts, so the
		// compare screen can read it.
		assertEquals(1, RefrenceWrapper.getRefrenceWrapper(screen).getCat());
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(ComapareScreen.class.getName(), next.getComponent().getClassName());

		// Built from the captured intent in the same process, so the new screen sees the holder
		// state the click left.
		ComapareScreen compare = Robolectric.buildActivity(ComapareScreen.class, next).setup().get();
		assertEquals("Snacks", ((TextView) compare.findViewById(R.id.category)).getText().toString());
		assertHeader((LinearLayout) compare.findViewById(R.id.world), 0, "World");
		assertHeader((LinearLayout) compare.findViewById(R.id.india), 1, "India");
		assertProducts((LinearLayout) compare.findViewById(R.id.colmn1), "Lay's", "Pringles");
		assertProducts((LinearLayout) compare.findViewById(R.id.colmn2), "Haldiram's", "Bikaji");
	}

	/**
	 * flag is the child index of the flag image and the label sits at the other index, 1 - flag,
	 * so World shows its flag first and India second.
	 */
	private static void assertHeader(LinearLayout row, int flag, String label) {
		assertNotNull(((ImageView) row.getChildAt(flag)).getBackground());
		assertEquals(label, ((TextView) row.getChildAt(1 - flag)).getText().toString());
	}

	/**
	 * The column must hold exactly one row per name; each row has the name text at index 0 and an
	 * image with a background at index 1.
	 */
	private static void assertProducts(LinearLayout column, String... names) {
		assertEquals(names.length, column.getChildCount());
		for (int i = 0; i < names.length; i++) {
			LinearLayout item = (LinearLayout) column.getChildAt(i);
			assertEquals(names[i], ((TextView) item.getChildAt(0)).getText().toString());
			assertNotNull(((ImageView) item.getChildAt(1)).getBackground());
		}
	}

	@Test
	public void backClosesTheScreen() throws Exception {
		CategoryScreen screen = launch();
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}
}
