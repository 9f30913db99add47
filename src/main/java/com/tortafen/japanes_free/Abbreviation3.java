/*
 * Shows the compositechat image centred in a WebView under the abbreviation title. onCreate builds
 * the page from three strings: a head with CSS that centres content through a table and a
 * middle-aligned cell and opens three divs, the img tag, and tags that close those divs. The page
 * is loaded with the assets folder as base URL so the relative image name resolves, and zooming is
 * enabled.
 */
package com.tortafen.japanes_free;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class Abbreviation3 extends Activity  {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.tnmatlassub);
            
            Resources res = getResources();
            String title = res.getString(R.string.abb);
            
            setTitle(title);
            
            // Depends on tnmatlassub holding a WebView with id webview; otherwise this is null.
            WebView wv = findViewById(R.id.webview);
            
            // White shows wherever the image does not fill the view.
            wv.setBackgroundColor(Color.WHITE);
            
                    // home and endWebPage must stay paired: the three divs opened here are closed
                    // only by endWebPage.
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
                    // The file name is relative and resolves inside the assets folder through the
                    // base URL.
                    String startWebPage =  "<img src='compositechat.png' />"; 
                    
                    
                    String endWebPage = "</div></div></div>" + 
                    		"</body></html>";
                    
                    // The base URL lets the relative image path load from assets; the trailing
                    // null is the history URL.
                    wv.loadDataWithBaseURL("file:///android_asset/",home+startWebPage+endWebPage,"text/html", "utf-8",null);
                    
                    // Pinch zoom lets the user enlarge the chart; FAR picks the zoomed-out default
                    // density.
                    wv.getSettings().setBuiltInZoomControls(true);
	                wv.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
                         
         }

        
}
