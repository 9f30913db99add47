/*
 * Shows one of two chart images full-screen in a zoomable WebView, choosing by the "introduction"
 * extra the caller put in the intent. The images are wrapped in an HTML page whose CSS centres
 * them vertically and horizontally. An options menu offers going back and opening the
 * Abbreviation3 screen.
 */
package com.tortafen.japanes_free;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

public class NodalChart extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nodalchart);
		// If the extra is missing this is null, and the equals call below throws a
		// NullPointerException.
		String introduction=getIntent().getStringExtra("introduction");
		Resources res=getResources();
		String[] labels=res.getStringArray(R.array.figures);
		String title=res.getString(R.string.figure);
		String scroll=res.getString(R.string.scroll);
		setTitle(title);
		WebView wv=findViewById(R.id.webview);
		wv.getSettings().setBuiltInZoomControls(true);
		// A wide viewport together with an initial scale of 1 opens the page zoomed fully out. The
		// built-in controls let the user zoom in.
		wv.getSettings().setUseWideViewPort(true);
		wv.setMapTrackballToArrowKeys(true);
		wv.setInitialScale(1);
		// The page is a table whose single cell is vertically middle-aligned. The extra selector
		// rules position the same boxes absolutely at 50% and shift them back by -50% for engines
		// that match those selectors.
		String home="<html xmlns='http://www.w3.org/1999/xhtml'><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8' />"
			+"<style type='text/css' media='all'>"
			+"* { margin: 0; padding: 0; }"
			+"#page{display:table;overflow:hidden;margin:0px auto;}"
			+"*:first-child+html #page {position:relative;}"
			+"* html #page{position:relative;}"
			+"#content_container{display:table-cell;vertical-align: middle;}" 
			+"*:first-child+html #content_container{position:absolute;top:50%;}"
			+"* html #content_container{position:absolute;top:50%;}" 
			+"*:first-child+html #content{position:relative;top:-50%;}" 
			+"* html #content{position:relative;top:-50%;}"
			+"html,body{height:100%;}" +
			"#page{height:100%;}" +
			"</style>" +
			"</head>"+
			"<body><div id='page'> <div id='content_container'> <div id='content'>";
		String end="</div></div></div></body></html>";
		String img;
		// Only the exact text "Zonal Chart" picks the three stacked images. Any other value shows
		// the nodal chart with labels[1] in the title.
		if(introduction.equals("Zonal Chart"))
		{
			setTitle(title+" "+labels[0]);
			img="<img src='frazier1.png' height='1350' width='888' /><br><img src='frazier2.png' height='1350' width='888' /><br><img src='frazier3.png' height='1350' width='888' />";
			// Using the asset folder as the base URL makes the relative image sources load from
			// the app's assets.
			wv.loadDataWithBaseURL("file:///android_asset/",home+img+end, "text/html","utf-8", null);
			// The three images are each 1350 units tall, so the toast tells the user to scroll.
			Toast.makeText(this,scroll, Toast.LENGTH_LONG).show();
		}
		else
		{
			setTitle(title+" "+labels[1]);
			img="<img src='IASLC-Nodal-Chart-with-Stations.png' align='middle' />";
			wv.loadDataWithBaseURL("file:///android_asset/",home+img+end, "text/html","utf-8", null);
		}
		wv.getSettings().setBuiltInZoomControls(true);
	}
	public boolean onCreateOptionsMenu(Menu menu)
	{
		Resources res=getResources();
		String title=res.getString(R.string.menu);
		String abb=res.getString(R.string.abb);
		// Item ids 0 and 1 are the values onMenuItemSelected switches on.
		menu.add(0,0,0,title);
		menu.add(0, 1, 1, abb);
		menu.getItem(0).setIcon(R.drawable.icon1);
		menu.getItem(1).setIcon(R.drawable.icon2);
		
		return true;
	}
	/**
	 * Always returns true, so the selection counts as handled even for an unknown id.
	 */
	public boolean onMenuItemSelected(int featureId, MenuItem item)
	{
		switch(item.getItemId())
		{
		case  0:
			// Acts like the Back key and returns to the screen that opened this chart.
			onBackPressed();
			break;
		case 1:
			Intent mIntent=new Intent(NodalChart.this,Abbreviation3.class);
			startActivity(mIntent); 
			break;
		}
		return true;
	}

}
