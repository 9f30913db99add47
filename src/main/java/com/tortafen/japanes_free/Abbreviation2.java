/*
 * Shows one bundled image, centred, in a WebView under the abbreviation title, the same way as the
 * other abbreviation screens but with a different picture. onCreate joins a fixed HTML head whose
 * CSS centres content vertically and horizontally, an img tag, and closing tags for the three divs
 * the head opens. The page loads with the assets folder as base URL so the image path resolves,
 * and zoom is turned on afterwards.
 */
package com.tortafen.japanes_free;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class Abbreviation2 extends Activity  {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.tnmatlassub);
            
            Resources res = getResources();
            String title = res.getString(R.string.abb);
            
            setTitle(title);

            
            // Needs a view with id webview in tnmatlassub; a missing one gives null and a
            // NullPointerException at setBackgroundColor.
            WebView wv = findViewById(R.id.webview);
            
                    // The #page div is a full-height table and #content_container a middle-aligned
                    // cell, which centres the image both ways.
                    String home = "<html xmlns='http://www.w3.org/1999/xhtml'><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8' /><style type='text/css' media='all'>" +
            "* { margin: 0; padding: 0; }" +
                    "#page{display:table;overflow:hidden;margin:0px auto;}" + 
                    "*:first-child+html #page {position:relative;}" + // for IE7 
                    "* html #page{position:relative;}"+ // for IE6
                    "#content_container{display:table-cell;vertical-align: middle;}" +
                    "*:first-child+html #content_container{position:absolute;top:50%;}" + // for IE7
                    "* html #content_container{position:absolute;top:50%;}"+ // for IE6
                    "*:first-child+html #content{position:relative;top:-50%;}" + // for IE7
                    "* html #content{position:relative;top:-50%;}" + // for IE6
                    "html,body{height:100%;}" + // for all body
                    "#page{" +
                      "height:100%;" + // height assumes no padding or margin on this div 
                    "}" +
            "</style></head>" +
            		"<body>" +
                    "<div id='page'>" + // wrapper div
                       " <div id='content_container'>" + //outer div to align horizontally
                           " <div id='content'>" + //inner div to align vertically
             		"";
		// Relative to the assets folder through the base URL passed to loadDataWithBaseURL.
		String startWebPage = "<img src='abbreviations.png' />";

                    
                    
                    // Closes the three divs opened at the end of home, then body and html.
                    String endWebPage = "</div></div></div>" + 
                    		"</body></html>";
                    
                    // The background is set before the page loads, so the white shows around the
                    // image from the start.
                    wv.setBackgroundColor(Color.WHITE);

                    
                    wv.loadDataWithBaseURL("file:///android_asset/",home+startWebPage+endWebPage,"text/html", "utf-8",null);

          		// Enables pinch zoom; FAR sets the zoomed-out default density.
          		wv.getSettings().setBuiltInZoomControls(true);
	                wv.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
                    
         }

        
}
