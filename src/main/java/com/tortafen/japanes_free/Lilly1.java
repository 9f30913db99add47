/*
 * A splash screen. Once its layout is set, it posts one delayed message to its own Handler. When
 * that message arrives, the handler starts MainMenu and finishes this activity, so Back does not
 * return to the splash.
 */
package com.tortafen.japanes_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Shown on a device whose promo code was accepted before: waits SPLASHTIME, then opens MainMenu.
 */
public class Lilly1 extends Activity {
	private static final int SPLASHTIME = 3000; // 3 seconds
	private static final int WHAT_STOPSPLASH = 0;

	private Handler mSplashHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == WHAT_STOPSPLASH) {
				Intent intent = new Intent();
				intent.setClass(Lilly1.this, MainMenu.class);
				startActivity(intent);
				// Finishing here takes the splash off the back stack once MainMenu is started.
				finish();
			}
		}
	};

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lilly1);
		// The delay counts from onCreate; StartTest checks that nothing starts at 2900 ms and that
		// MainMenu starts at 3000 ms.
		mSplashHandler.sendEmptyMessageDelayed(WHAT_STOPSPLASH, SPLASHTIME);
	}
}
