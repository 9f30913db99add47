/*
 * Robolectric tests for screens that show an asset page by URL. The text and table menus are
 * tapped row by row, and About_Us and BookStore are started directly with empty intents. showsPage
 * builds the screen, checks its title, compares the last URL its WebView loaded with the asset URL
 * for the page, and opens the page from the assets so a missing file fails.
 */
package com.tortafen.japanes_free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SectionTest {

	/** Starts the screen, checks its title, and that it loads the page, which is in the assets. */
	private static void showsPage(Class<? extends Activity> screen, Intent intent, String title, String page)
			throws Exception {
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		assertEquals(title, activity.getTitle().toString());
		WebView webView = activity.findViewById(R.id.webview);
		assertEquals("file:///android_asset/" + page, shadowOf(webView).getLastLoadedUrl());
		activity.getAssets().open(page).close();
	}

	@Test
	public void textRowsOpenTheirPagesUnderTheirTitles() throws Exception {
		TextMenu menu = Robolectric.buildActivity(TextMenu.class).setup().get();
		String[] titles = menu.getResources().getStringArray(R.array.text);
		// These are the values sent in the intent, not the shown titles, which come from
		// R.array.text at the same index; both must follow the menu's row order.
		String[] pages = { "introduction", "7th-edition", "site-specific", "site-specific_recommendations", "NewTNM" };
		for (int i = 0; i < pages.length; i++) {
			Intent intent = AtlasTest.tap(menu, i, TextSubMenu.class);
			// TextMenu sends the page base name under "introduction", for example "NewTNM" from
			// row 4.
			assertEquals(pages[i], intent.getStringExtra("introduction"));
			showsPage(TextSubMenu.class, intent, titles[i], pages[i] + ".html");
		}
	}

	@Test
	public void tableRowsOpenTheirPages() throws Exception {
		TableMenu menu = Robolectric.buildActivity(TableMenu.class).setup().get();
		String[] tables = menu.getResources().getStringArray(R.array.tables);
		// Equal counts show that every table label got a row.
		assertEquals(tables.length, menu.getListAdapter().getCount());
		for (int i = 0; i < tables.length; i++) {
			// A table label serves as both the title and the page name; for example, a label "X"
			// must open "X.html".
			showsPage(TableSubMenu.class, AtlasTest.tap(menu, i, TableSubMenu.class), tables[i], tables[i] + ".html");
		}
	}

	@Test
	public void aboutAndBookstoreShowTheirPages() throws Exception {
		// Any context works here because only string resources are read from it.
		Context any = RuntimeEnvironment.getApplication();
		showsPage(About_Us.class, new Intent(), any.getString(R.string.about), "About-the-IASLC.html");
		showsPage(BookStore.class, new Intent(), any.getString(R.string.publication),
				"IASLC-Staging-Publications-Bookstore.html");
	}
}
