/*
 * Shows a splash image and, on tap, decides where to go next. If Lilly has saved the
 * "silentjapanese" flag after an accepted promo code, Lilly1 opens. Otherwise Lilly opens to ask
 * for a code. The splash finishes either way, so Back does not return to it.
 */
package com.tortafen.japanes_free;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Splash extends Activity implements View.OnClickListener {
	/**
	 * Lilly writes its unlock flag into the same file through this name.
	 */
	public static final String PREFS_NAME = "MyPrefsFile1";
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);
		ImageView splash=findViewById(R.id.splashjapanes);
		splash.setOnClickListener(this);

	}
	
	public void onClick(View view) {
		System.out.println("This is tuched");

			// Restore preferences

			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			// The default of false sends first-time users to the promo code screen.
			boolean registered = settings.getBoolean("silentjapanese", false);
			if (registered) {
				System.out.println("found");
				Intent myintent = new Intent();
				myintent.setClass(this, Lilly1.class);
				startActivity(myintent);
				finish();
			} else {
				System.out.println("not found");
				Intent myintent = new Intent();
				myintent.setClass(this, Lilly.class);
				startActivity(myintent);
				finish();
			}

	}

}
