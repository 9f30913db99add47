/*
 * Displays a bundled HTML page from the app's assets in a WebView, titled with the about string,
 * opened zoomed out with pinch zoom available.
 */
package com.tortafen.japanes_free;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.WebView;

public class About_Us extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
		
		Resources res = getResources();
        String title = res.getString(R.string.about);
        
        setTitle(title);
        
        WebView wv = findViewById(R.id.webview);
        
        // The value is a percent; 1 asks for the smallest scale, so the page opens zoomed out as
        // far as allowed.
        wv.setInitialScale(1);
        
        // A file URL into the assets folder, so the page ships with the app.
        wv.loadUrl("file:///android_asset/About-the-IASLC.html"); 
        
        wv.getSettings().setBuiltInZoomControls(true);
        
	}

		

}
