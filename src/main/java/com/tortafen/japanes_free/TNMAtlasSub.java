/*
 * Shows one staging image from the app's assets, chosen by a string extra, centred on a white page
 * in a zoomable WebView, and offers a two-item options menu. onCreate wraps a single img tag in a
 * fixed HTML page and loads it with the asset folder as base URL, so bare image names resolve
 * there. onCreateOptionsMenu adds items with ids 0 and 1, and onMenuItemSelected switches on those
 * same ids, so the two methods must stay in step.
 */
package com.tortafen.japanes_free;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class TNMAtlasSub extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById below, or the WebView lookup finds nothing.
		setContentView(R.layout.tnmatlassub);
		Intent intent = this.getIntent();
		Resources res = this.getResources();
		String title =  res.getString(R.string.tnm_atlas);
		// The extra is read under this exact key, and it must not be null, or the equals tests
		// below throw.
		String introduction = intent.getStringExtra("intoduction");
		// The title joins the resource string and the extra with a space, e.g. "T3" gives the
		// atlas title followed by " T3".
		this.setTitle(title + " " + introduction);
		WebView wv = this.findViewById(R.id.webview);
		wv.setBackgroundColor(Color.WHITE);
		// A 1 percent initial scale opens the page zoomed out as far as the WebView permits.
		wv.setInitialScale(1);
		
		// Page wrapper that centers the image horizontally and vertically
		String body_html = 
		"<html xmlns='http://www.w3.org/1999/xhtml'>" +
				"<head>" +
					"<meta http-equiv='Content-Type' content='text/html; charset=utf-8' />" +
					"<style type='text/css' media='all'>" +
						"* { margin: 0; padding: 0; }" +
						"#page{" +
							"display:table;" +
							"overflow:hidden;" +
							"margin:0px auto;" +
						"}" +
						"*:first-child+html #page {" +
							"position:relative;" +
						"}" +
						"* html #page{" +
							"position:relative;" +
						"}" +
							"#content_container{" +
						"display:table-cell;" +
						"vertical-align: middle;" +
						"}" +
						"*:first-child+html #content_container{" +
							"position:absolute;" +
							"top:50%;" +
						"}" +
						"* html #content_container{" +
							"position:absolute;" +
							"top:50%;" +
						"}" +
						"*:first-child+html #content{" +
							"position:relative;" +
							"top:-50%;" +
						"}" +
						"* html #content{" +
							"position:relative;" +
							"top:-50%;" +
						"}" +
						"html,body{height:100%;}" +
						"#page{height:100%;}" +
						"" +
					"</style>" +
				"</head>" +
			"<body>" +

		"<div id='page'>" +
			"<div id='content_container'>" +
				"<div id='content'>";
		
		// Stays empty unless a branch below replaces it with the matching img tag.
		String img  = "";
		// Closes the three divs that body_html leaves open, so the two halves must stay balanced
		// around img.
		String body_html_end =
						"</div>" +
					"</div>" +
				"</div>" +
		
		"</body>" +
		"</html>";
		// Matching is exact and case-sensitive, against the names TNMAtlas sends. A value matching
		// no branch loads nothing, and the WebView stays blank.
		if(introduction.equals("T1a,T1b")){
			// Asset names do not always repeat the key, e.g. "T1a,T1b" maps to T1a,b-NoLabels.png
			// and "T2a,T2b" maps to T2a,T2b.png.
			img  = "<img src='T1a,b-NoLabels.png' />";
			wv.loadDataWithBaseURL("file:///android_asset/", body_html + img + body_html_end, "text/html", "utf-8", null);
		}else if(introduction.equals("T2a,T2b")){
			img  = "<img src='T2a,T2b.png' />";
			wv.loadDataWithBaseURL("file:///android_asset/", body_html + img + body_html_end, "text/html", "utf-8", null);
		}else if(introduction.equals("T3")){
			img  = "<img src='T3-NoLabels.png' />";
			wv.loadDataWithBaseURL("file:///android_asset/", body_html + img + body_html_end, "text/html", "utf-8", null);
		}else if(introduction.equals("T4")){
			img  = "<img src='T4-NoLabels.png' />";
			wv.loadDataWithBaseURL("file:///android_asset/", body_html + img + body_html_end, "text/html", "utf-8", null);
		
		}else if(introduction.equals("N0,N1")){
			img  = "<img src='N0,N1-NoLabels.png' />";
			wv.loadDataWithBaseURL("file:///android_asset/", body_html + img + body_html_end, "text/html", "utf-8", null);
		}else if(introduction.equals("N2")){
			img  = "<img src='N2-NoLabels.png' />";
			wv.loadDataWithBaseURL("file:///android_asset/", body_html + img + body_html_end, "text/html", "utf-8", null);
		}else if(introduction.equals("N3")){
			img  = "<img src='N3-NoLabels.png' />";
			wv.loadDataWithBaseURL("file:///android_asset/", body_html + img + body_html_end, "text/html", "utf-8", null);
		
		}else if(introduction.equals("M1a")){
			img  = "<img src='M1a-NoLabels.png' />";
			wv.loadDataWithBaseURL("file:///android_asset/", body_html + img + body_html_end, "text/html", "utf-8", null);
		}else if(introduction.equals("M1b")){
			img  = "<img src='M1b-NoLabels.png' />";
			wv.loadDataWithBaseURL("file:///android_asset/", body_html + img + body_html_end, "text/html", "utf-8", null);
		}
		// Zoom is turned on for both pinch and built-in controls, and FAR sets the default zoom
		// density so pages start zoomed out.
		wv.getSettings().setBuiltInZoomControls(true);
		wv.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {	
		Resources res = this.getResources();  
		String menubtn_text =  res.getString(R.string.menu);
		String menubtn_text2 =  res.getString(R.string.abb);
		// Arguments are group, item id, order and title, so the ids 0 and 1 here are the ones
		// onMenuItemSelected tests.
		menu.add(0, 0, 0, menubtn_text);
		menu.add(0, 1, 1, menubtn_text2);
		// getItem works by position, which matches the ids only because the items were added with
		// orders 0 and 1.
		menu.getItem(0).setIcon(R.drawable.icon1);
		menu.getItem(1).setIcon(R.drawable.icon2);
		return true;
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) { 
		switch (item.getItemId()) { 
			case 0: 
				// Id 0 acts like the back key, leaving this screen.
				onBackPressed();
				break; 
			case 1:
				Intent mIntent = new Intent();
				// Id 1 opens Abbreviation1 on top of this screen, which stays on the back stack.
				mIntent.setClass(TNMAtlasSub.this,Abbreviation1.class);
				startActivity(mIntent);
				break;
			}
		// True is returned for every id, so an unmatched id also counts as handled.
		return true; 
	}
}
