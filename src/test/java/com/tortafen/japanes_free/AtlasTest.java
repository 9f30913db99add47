/*
 * Robolectric tests that tap rows on the figure, TNM and CT list screens, build the started screen
 * from the captured intent, and check its title and the images in the HTML its WebView loaded.
 * images() reads img sources from that HTML and opens each one as an asset, so a missing file
 * fails with an exception. tap() is shared with SectionTest. The last test builds detail screens
 * from hand-made intents and drives their options menus: item 1 opens an abbreviation screen and
 * item 0 finishes the screen.
 */
package com.tortafen.japanes_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AtlasTest {

	/** The images that the screen's WebView page shows, each checked to be in the assets. */
	private static List<String> images(Activity activity) throws Exception {
		WebView webView = activity.findViewById(R.id.webview);
		// Only HTML passed to loadDataWithBaseURL is seen here; SectionTest checks the screens
		// that load a URL instead.
		String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
		List<String> images = new ArrayList<String>();
		// Matches only a single-quoted src directly after "<img ". For example, "<img
		// src='T3-NoLabels.png'" yields "T3-NoLabels.png", while a double-quoted src or another
		// attribute placed first is not found.
		Matcher m = Pattern.compile("<img src='([^']+)'").matcher(html);
		while (m.find()) {
			// Opening the asset throws if the file is absent, which fails the test; the stream is
			// closed at once.
			activity.getAssets().open(m.group(1)).close();
			images.add(m.group(1));
		}
		return images;
	}

	/** Taps the row of a list screen, checks the screen it started, and returns the intent. */
	static Intent tap(ListActivity list, int position, Class<?> screen) {
		// Passing position as both position and id with no view is enough because the listeners
		// shown read only the position.
		list.getListView().performItemClick(null, position, position);
		// The started intent is taken off the shadow's queue, so each tap's intent is read once;
		// if nothing was started, the next line throws.
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void figureRowsOpenTheirCharts() throws Exception {
		FigureMenu menu = Robolectric.buildActivity(FigureMenu.class).setup().get();
		String[] figures = menu.getResources().getStringArray(R.array.figures);

		// Row 0 leads to NodalChart, which shows three images and a scroll toast.
		Intent zonal = tap(menu, 0, NodalChart.class);
		Activity chart = Robolectric.buildActivity(NodalChart.class, zonal).setup().get();
		assertEquals(List.of("frazier1.png", "frazier2.png", "frazier3.png"), images(chart));
		assertEquals(chart.getString(R.string.scroll), ShadowToast.getTextOfLatestToast());
		// The chart's title is the figure string, a space, and the tapped row's label.
		assertEquals(chart.getString(R.string.figure) + " " + figures[0], chart.getTitle().toString());

		chart = Robolectric.buildActivity(NodalChart.class, tap(menu, 1, NodalChart.class)).setup().get();
		assertEquals(List.of("IASLC-Nodal-Chart-with-Stations.png"), images(chart));

		// Row 2 goes to FigureSubMenu instead, whose title is the figurevis string alone with no
		// label appended.
		Activity visceral = Robolectric.buildActivity(FigureSubMenu.class, tap(menu, 2, FigureSubMenu.class)).setup().get();
		assertEquals(visceral.getString(R.string.figurevis), visceral.getTitle().toString());
		assertEquals(List.of("Visceral1.png"), images(visceral));
	}

	@Test
	public void tnmNamesOpenTheirImages() throws Exception {
		TNMAtlas atlas = Robolectric.buildActivity(TNMAtlas.class).setup().get();
		// A copy of TNMAtlas.Menu_Items that must stay equal to it in content and order, since
		// each title is built from it.
		String[] names = { "T1a,T1b", "T2a,T2b", "T3", "T4", "N0,N1", "N2", "N3", "M1a", "M1b" };
		String[] files = { "T1a,b-NoLabels.png", "T2a,T2b.png", "T3-NoLabels.png", "T4-NoLabels.png",
				"N0,N1-NoLabels.png", "N2-NoLabels.png", "N3-NoLabels.png", "M1a-NoLabels.png", "M1b-NoLabels.png" };
		// Nine rows prove that every name was added to the list.
		assertEquals(names.length, atlas.getListAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			Intent intent = tap(atlas, i, TNMAtlasSub.class);
			Activity sub = Robolectric.buildActivity(TNMAtlasSub.class, intent).setup().get();
			assertEquals(sub.getString(R.string.tnm_atlas) + " " + names[i], sub.getTitle().toString());
			assertEquals(List.of(files[i]), images(sub));
		}
	}

	@Test
	public void ctRowsOpenTheirImages() throws Exception {
		CTAtlas atlas = Robolectric.buildActivity(CTAtlas.class).setup().get();
		String[] views = atlas.getResources().getStringArray(R.array.ct_atlas);
		String[] files = { "1_AxialCT1.png", "2_AxialCT2.png", "3_AxialCT3.png", "4_SagittalCTLeft.png",
				"5_SagittalCTRight.png", "6_CoronalCT.png" };
		for (int i = 0; i < files.length; i++) {
			Activity sub = Robolectric.buildActivity(CTAtlasSub.class, tap(atlas, i, CTAtlasSub.class)).setup().get();
			assertEquals(views[i], sub.getTitle().toString());
			assertEquals(List.of(files[i]), images(sub));
		}
	}

	@Test
	public void menusOpenAbbreviationsAndGoBack() throws Exception {
		// NodalChart reads "introduction", while the TNM and CT sub screens read the "intoduction"
		// spelling, so each intent uses the key its screen expects.
		Intent zonal = new Intent().putExtra("introduction", "Zonal Chart");
		Intent tnm = new Intent().putExtra("intoduction", "T3");
		Intent ct = new Intent().putExtra("intoduction", "Coronal");
		Activity[] screens = { Robolectric.buildActivity(NodalChart.class, zonal).setup().get(),
				Robolectric.buildActivity(TNMAtlasSub.class, tnm).setup().get(),
				Robolectric.buildActivity(CTAtlasSub.class, ct).setup().get() };
		// Paired by index with screens: NodalChart opens Abbreviation3, TNMAtlasSub opens
		// Abbreviation1, and CTAtlasSub opens Abbreviation2.
		Class<?>[] abbreviations = { Abbreviation3.class, Abbreviation1.class, Abbreviation2.class };
		String[] files = { "compositechat.png", "abrevation2.png", "abbreviations.png" };
		for (int i = 0; i < screens.length; i++) {
			Activity screen = screens[i];
			Menu menu = new RoboMenu(screen);
			// RoboMenu collects the items the screen adds, so titles and icons can be checked
			// without a real menu view.
			screen.onCreateOptionsMenu(menu);
			assertEquals(screen.getString(R.string.menu), menu.getItem(0).getTitle().toString());
			assertEquals(screen.getString(R.string.abb), menu.getItem(1).getTitle().toString());
			assertNotNull(menu.getItem(0).getIcon());
			assertNotNull(menu.getItem(1).getIcon());

			screen.onMenuItemSelected(0, menu.getItem(1));
			Intent intent = shadowOf(screen).getNextStartedActivity();
			assertEquals(abbreviations[i].getName(), intent.getComponent().getClassName());
			Activity abbreviation = Robolectric.buildActivity(abbreviations[i].asSubclass(Activity.class), intent).setup().get();
			assertEquals(screen.getString(R.string.abb), abbreviation.getTitle().toString());
			assertEquals(List.of(files[i]), images(abbreviation));

			// Item 0 finishes the screen, so it is tried only after item 1 has been checked on the
			// still-open screen.
			screen.onMenuItemSelected(0, menu.getItem(0));
			assertTrue(screen.isFinishing());
		}
	}
}
