/*
 * Lists three figure entries with an arrow icon and resource labels, then opens a screen for the
 * tapped row. onCreate reads labels from the figures string array and adds one row per entry in
 * Figure_Items, so that array decides only the count. Positions 0 and 1 open NodalChart with an
 * "introduction" extra naming the chart, and position 2 opens FigureSubMenu.
 */
package com.tortafen.japanes_free;

import android.app.ListActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class FigureMenu extends ListActivity {
	 ListAdapter myAdapter; 
	 
	 ArrayList<ListItem> myList; 
	 
	 
	 /**
	  * Only its length, three, is used; on-screen text comes from R.array.figures.
	  */
	 String[] Figure_Items = {         
         "Zonal Chart",
         "Nodal Chart With Situation",
         "Visceral Pleural Invation",
      
	 };
	

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.main);
      
      Resources res = getResources();
      String[] labels = res.getStringArray(R.array.figures);
            
      String title = res.getString(R.string.figure);
      
      setTitle(title);

	 myList = new ArrayList<ListItem>();
	 myAdapter = new ListAdapter(this, R.layout.main, myList);          
	 
	 setListAdapter(myAdapter);
	
	 // R.array.figures needs at least three entries, or labels[i] throws
	 // ArrayIndexOutOfBoundsException.
	 for (int i = 0; i < Figure_Items.length; i++)
		{
		     myList.add(new ListItem(getResources().getDrawable(R.drawable.arrow),labels[i])); 
		}

	  getListView().setFocusable(true);
	  getListView().setItemsCanFocus(true);
	  getListView().setTextFilterEnabled(true);
	  

	  getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
		   public void onItemClick(AdapterView<?> parent, View view,
		                           int position, long id) {
		    // The extra key here is spelled "introduction", unlike the "intoduction" key CTAtlas
		    // sends, so the receiving screen must read this spelling.
		    if (position == 0)
			{
				Intent myintent = new Intent();
				
				myintent.setClass(FigureMenu.this, NodalChart.class);
				myintent.putExtra("introduction", "Zonal Chart");
				FigureMenu.this.startActivity(myintent);
			}
			
			if (position == 1)
			{
				Intent myintent = new Intent();
				
				myintent.setClass(FigureMenu.this, NodalChart.class);
				myintent.putExtra("introduction", "Nodal Chart With Situation");
				FigureMenu.this.startActivity(myintent);
			}
			
			
			
			// Any position above 2 matches no branch and opens nothing.
			if (position == 2)
			{
				Intent myintent = new Intent();
				
				myintent.setClass(FigureMenu.this, FigureSubMenu.class);
				myintent.putExtra("introduction", "Visceral Pleural Invation");
				FigureMenu.this.startActivity(myintent);
			}
			
		     
		   }
		 });
	  
  }
  
 

 }
