/*
 * Shows one text section by loading the asset page named in the "introduction" extra into a
 * zoomable WebView. It titles the screen with the R.array.text entry at the index carried as a
 * string in the "int" extra.
 */
package com.tortafen.japanes_free;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.WebView;

public class TextSubMenu extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
		
		Intent myintent = this.getIntent();
		String introduction = myintent.getStringExtra("introduction");
		String intText = myintent.getStringExtra("int");
		// parseInt throws NumberFormatException when the extra is missing or not a whole number.
		int index = Integer.parseInt(intText);
		
		Resources res = getResources();  
		String[] labels = res.getStringArray(R.array.text);
		// The index must lie within R.array.text, or this throws.
		this.setTitle(labels[index]);
		
		String filename = "file:///android_asset/" + introduction + ".html";
		WebView wv = this.findViewById(R.id.webview);
		wv.setInitialScale(1);
		wv.loadUrl(filename); 
		wv.getSettings().setBuiltInZoomControls(true);
	}
}
