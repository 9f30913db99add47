/*
 * Displays a bundled publications HTML page from the assets folder in a WebView, reusing the
 * aboutus layout, opened zoomed out with pinch zoom enabled.
 */
package com.tortafen.japanes_free;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.WebView;

public class BookStore extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses the aboutus layout, so that layout must hold the WebView with id webview.
		setContentView(R.layout.aboutus);
		
		Resources res = getResources();
        String title = res.getString(R.string.publication);
        
        setTitle(title);
        
        WebView wv = findViewById(R.id.webview);
        
        // Percent scale; 1 makes the page open at the smallest allowed zoom.
        wv.setInitialScale(1);
        
        wv.loadUrl("file:///android_asset/IASLC-Staging-Publications-Bookstore.html"); 
        

        
        wv.getSettings().setBuiltInZoomControls(true);
        
	}

		

}
