/*
 * Robolectric tests for the start path. Splash opens Lilly or Lilly1 depending on a saved flag.
 * Lilly sends a promo code and answers with a dialog, Lilly1 moves to MainMenu on a timer, and
 * MainMenu's rows open each section. lillyShowsTheServiceRefusal needs a service that answers with
 * a refusal, while the no-answer test points Lilly's url at a local port where the connection is
 * expected to fail.
 */
package com.tortafen.japanes_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private static Class<?> next(android.app.Activity activity) throws ClassNotFoundException {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Loading the class by name lets the result be compared with a class literal.
		return Class.forName(intent.getComponent().getClassName());
	}

	@Test
	public void splashOpensLillyOnNewDeviceAndLilly1OnceAccepted() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		splash.findViewById(R.id.splashjapanes).performClick();
		assertEquals(Lilly.class, next(splash));

		// commit writes synchronously, so the Splash built next already sees the flag.
		RuntimeEnvironment.getApplication().getSharedPreferences(Splash.PREFS_NAME, Context.MODE_PRIVATE)
				.edit().putBoolean("silentjapanese", true).commit();
		// A fresh Splash is built so it reads the preference again instead of keeping the first
		// instance's choice.
		splash = Robolectric.buildActivity(Splash.class).setup().get();
		splash.findViewById(R.id.splashjapanes).performClick();
		assertEquals(Lilly1.class, next(splash));
	}

	/** Types a code, taps Enter and waits for the dialog that answers it. */
	private static AlertDialog enter(Lilly lilly) throws InterruptedException {
		((EditText) lilly.findViewById(R.id.promocode)).setText("CODE-123");
		lilly.findViewById(R.id.enter).performClick();
		// The answer comes back in the background, so the loop alternates running queued
		// main-looper work with real 50 ms sleeps, giving up after 200 rounds, about 10 seconds.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// ProgressDialog is itself an AlertDialog and is shown while waiting, so it is skipped
			// until the answer dialog appears.
			if (dialog != null && !(dialog instanceof ProgressDialog)) {
				return dialog;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no answer dialog");
	}

	@Test
	public void lillyShowsTheServiceRefusal() throws Exception {
		Lilly lilly = Robolectric.buildActivity(Lilly.class).setup().get();
		AlertDialog dialog = enter(lilly);
		assertEquals(lilly.getString(R.string.error), shadowOf(dialog).getMessage().toString());
		// After a refusal, no next screen is started and the accepted flag is not saved.
		assertNull(shadowOf(lilly).getNextStartedActivity());
		assertFalse(lilly.getSharedPreferences(Splash.PREFS_NAME, Context.MODE_PRIVATE).contains("silentjapanese"));
	}

	@Test
	public void lillyWithNoAnswerShowsConnectionFailed() throws Exception {
		Lilly lilly = Robolectric.buildActivity(Lilly.class).setup().get();
		// Loopback port 1 is expected to refuse the connection quickly, so Lilly reports
		// "Connection Failed" instead of waiting for a reply.
		lilly.url = "http://127.0.0.1:1/promocode";
		assertEquals("Connection Failed", shadowOf(enter(lilly)).getMessage().toString());
	}

	@Test
	public void lilly1OpensMainMenuAfterThreeSeconds() throws Exception {
		Lilly1 lilly1 = Robolectric.buildActivity(Lilly1.class).setup().get();
		// 2900 ms is just under the 3000 ms delay, so no activity has started yet; the next 100 ms
		// reaches the delay exactly.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(lilly1).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(MainMenu.class, next(lilly1));
	}

	@Test
	public void mainMenuRowsOpenTheirScreens() throws Exception {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		ListView list = menu.getListView();
		Class<?>[] screens = { TextMenu.class, TableMenu.class, FigureMenu.class, TNMAtlas.class,
				CTAtlas.class, About_Us.class, BookStore.class };
		assertEquals(screens.length, list.getAdapter().getCount());
		// Idling lets the ListView lay out its rows, so getChildAt(0) is not null.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Text", ((TextView) list.getChildAt(0).findViewById(R.id.list_text)).getText().toString());
		for (int i = 0; i < screens.length; i++) {
			// Rows must keep the order of the screens array, since each tap is matched to the
			// class at the same index.
			list.performItemClick(null, i, i);
			assertEquals(screens[i], next(menu));
		}
	}
}
