/*
 * Opens the asset HTML page named by the "introduction" extra in a zoomable WebView, and uses that
 * name as the screen title.
 */
package com.tortafen.japanes_free;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class TableSubMenu extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.figuresubmenu);
		String introduction = this.getIntent().getStringExtra("introduction");
		this.setTitle(introduction);
		String filename = "file:///android_asset/" + introduction + ".html";
		WebView wv = this.findViewById(R.id.webview);
		wv.setInitialScale(1);
		wv.loadUrl(filename); 
		wv.getSettings().setBuiltInZoomControls(true);
	}
}
