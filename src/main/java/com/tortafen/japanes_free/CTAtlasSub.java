/*
 * Shows one CT atlas image in a WebView, chosen by the "intoduction" extra sent from CTAtlas.
 * onCreate compares the extra with six fixed keys, and the branch that matches sets the title from
 * the ct_atlas array, picks an initial scale and loads an HTML page with the matching asset image
 * centred. The options menu offers two items: one goes back, the other opens the Abbreviation2
 * screen.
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

public class CTAtlasSub extends Activity  {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.tnmatlassub);
            
            Intent intent = getIntent();        
            // The extra must be present: a null here makes the first equals call below throw.
            String introduction = intent.getStringExtra("intoduction");
            
            
            
            WebView wv = findViewById(R.id.webview);
            
            wv.setBackgroundColor(Color.WHITE);

            
            Resources res = getResources();
            // The indexes used below, 0 to 5, must line up with the row order CTAtlas builds from
            // the same array.
            String[] labels = res.getStringArray(R.array.ct_atlas);

                    // Opens three divs whose CSS centres the image; endWebPage closes them.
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
                    // Stays empty when the key matches no branch, and in that case nothing is
                    // loaded and the title keeps its default.
                    String startWebPage =  "";
                    
                    
                    String endWebPage = "</div></div></div>" + 
                    		"</body></html>";
                    
                    // An if-else chain, so at most one image is loaded per launch.
                    if (introduction.equals("Axial #1"))
                        {
                    	setTitle(labels[0]);
                    	// Scale is in percent: 1 opens at the smallest allowed zoom, while the two
                    	// later axial views use 80, that is 80 percent.
                    	wv.setInitialScale(1);
                    		
                    			
                    			startWebPage = "<img src='1_AxialCT1.png'/>";                    			                    			
                    			// The assets base URL lets the relative image name resolve.
                    			wv.loadDataWithBaseURL("file:///android_asset/",home+startWebPage+endWebPage,"text/html","utf-8",null);                    	
                    			                    			
                        }
                else if (introduction.equals("Axial #2"))
                        {
                	setTitle(labels[1]);
                	// 80 here means 80 percent of actual size.
                	wv.setInitialScale(80);
                			
                			startWebPage = "<img src='2_AxialCT2.png' />";
                			wv.loadDataWithBaseURL("file:///android_asset/",home+startWebPage+endWebPage,"text/html","utf-8",null);
                			                			
                        }
                else if (introduction.equals("Axial #3"))
                        {
                	setTitle(labels[2]);
                	wv.setInitialScale(80);
                			startWebPage = "<img src='3_AxialCT3.png' />";
                			wv.loadDataWithBaseURL("file:///android_asset/",home+startWebPage+endWebPage,"text/html","utf-8",null);
                			
                        }
                else if (introduction.equals("Sagittal Left"))
                        {
                	
                	setTitle(labels[3]);
                	wv.setInitialScale(1);
                			startWebPage = "<img src='4_SagittalCTLeft.png' />";
                			wv.loadDataWithBaseURL("file:///android_asset/",home+startWebPage+endWebPage,"text/html","utf-8",null);
                			
                        }
                else if (introduction.equals("Sagittal Right"))
                        {
                	setTitle(labels[4]);
                	wv.setInitialScale(1);
                			startWebPage = "<img src='5_SagittalCTRight.png' />";
                			wv.loadDataWithBaseURL("file:///android_asset/",home+startWebPage+endWebPage,"text/html","utf-8",null);
                			
                        }
                else if (introduction.equals("Coronal"))
                        {
                	setTitle(labels[5]);
                	wv.setInitialScale(1);
                			startWebPage = "<img src='6_CoronalCT.png' />";
                			wv.loadDataWithBaseURL("file:///android_asset/",home+startWebPage+endWebPage,"text/html","utf-8",null);
                			
                        }
                    
                    // These zoom settings run for every key, including one that loaded nothing.
                    wv.getSettings().setBuiltInZoomControls(true);
                    wv.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
      
         }

        /**
         * Builds two menu entries with item ids 0 and 1, which onMenuItemSelected switches on.
         */
        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
             
            Resources res = getResources();
            String title = res.getString(R.string.menu);
            String abb = res.getString(R.string.abb);
           
            
             // Arguments are group, item id, order, title; giving order 0 and 1 makes the
             // positions used by getItem match the ids.
             menu.add(0, 0, 0, title );
                 
                 menu.add(0, 1, 1, abb);
                 
                 // getItem takes a position, so icon1 goes on the back entry and icon2 on the
                 // abbreviation entry.
                 menu.getItem(0).setIcon(R.drawable.icon1);
                 menu.getItem(1).setIcon(R.drawable.icon2);
          
                
                 return true;
    		}
    		/**
    		 * Returns true even for an id that is neither 0 nor 1, so any selection counts as
    		 * handled.
    		 */
    		@Override
               public boolean onMenuItemSelected(int featureId, MenuItem item) {
    		    switch (item.getItemId()) {
    		    case 0:
    		    	// Item 0 acts like the back button and closes this screen.
    		    	onBackPressed();	
                            break;        
    		    case 1:
    		    // Item 1 opens the abbreviation image screen on top of this one.
    		    Intent mIntent = new Intent(this, Abbreviation2.class);
    		    startActivity(mIntent);
                            break;        
                            
                            }
    			return true;
           
           }
        
    		
    }
