/*
 * Shows the visceral pleural image in a WebView under the figurevis title, using the figuresubmenu
 * layout. onCreate builds an HTML page from a fixed head whose CSS centres its content, an img tag
 * with a fixed height and width, and tags that close the head's three divs. It loads the page with
 * the assets folder as base URL, then turns on zoom and shows the zoom controls straight away.
 */
package com.tortafen.japanes_free;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

public class FigureSubMenu extends Activity {
	ImageView splash;
	
	/**
	 * Overrides Activity.onCreate even without the annotation, since the signature matches.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		
		
		
		setContentView(R.layout.figuresubmenu);
		
		Resources res = getResources();
        String title = res.getString(R.string.figurevis);
        
        setTitle(title);
		
		WebView wv = findViewById(R.id.webview);

		
		// Scale is a percent; 1 opens the page at the smallest allowed zoom so the whole image
		// fits.
		wv.setInitialScale(1);
        // The three divs opened here are closed by endWebPage; both must change together.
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
                // The fixed height 1350 and width 888 set the size the image is laid out at,
                // whatever the file's own pixel size, so the initial scale above works against
                // these numbers.
                String startWebPage = "<img src='Visceral1.png'height='1350' width='888' />";
                
                                
                String endWebPage = "</div></div></div>" + 
                		"</body></html>";
                
                // The assets base URL is what lets the relative src load Visceral1.png.
                wv.loadDataWithBaseURL("file:///android_asset/",home+startWebPage+endWebPage,"text/html", "utf-8",null);
                
                WebSettings webSettings = wv.getSettings();
                
                webSettings.setJavaScriptEnabled(true);
               
                webSettings.setLoadsImagesAutomatically(true);
               
                // setSupportZoom together with built-in controls allows pinch and button zoom.
                webSettings.setSupportZoom(true);
               
                webSettings.setBuiltInZoomControls(true);
                // Opens the zoom controls at once instead of waiting for a touch.
                wv.invokeZoomPicker();
        
	}
	
	
	
}
