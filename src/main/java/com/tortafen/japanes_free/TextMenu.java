/*
 * Lists five text sections, each row pairing an arrow icon with a label from R.array.text, and
 * opens TextSubMenu for the tapped row. The Text_Items array only sets how many rows are built,
 * because the shown labels come from resources. Each click passes TextSubMenu the base name of an
 * asset page and the row index as text, and TextSubMenu uses that index to look up the same label
 * array for its title.
 */
package com.tortafen.japanes_free;

import android.app.ListActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;


public class TextMenu extends ListActivity {
	ListAdapter myAdapter;
	ArrayList<ListItem> myList;
	/**
	 * Only its length is read, so its strings never reach the screen.
	 */
	String[] Text_Items = { "Introduction", "7th Edition on TNM for Lung and Pleural Tumours",
						"Site-Specific ExplanatoryNotes for Lung and Pleural Tumors","Site-Specific Recommendations  for pT and pN Categories",
					"New TNM Classifications for Testing"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		Resources res = getResources(); 
		String[] labels = res.getStringArray(R.array.text);
		   
		String title = res.getString(R.string.text);
		this.setTitle(title);
		
		myList = new ArrayList<ListItem>();
		// R.layout.main is passed as the row layout, the same layout this activity uses for its
		// content.
		myAdapter = new ListAdapter(this, R.layout.main, myList);
		setListAdapter(myAdapter);
		
	    // Five rows come from Text_Items.length, so R.array.text needs at least five entries, or
	    // labels[i] throws.
	    for (int i = 0; i<Text_Items .length; i++)
			myList.add(new ListItem(getResources().getDrawable(R.drawable.arrow), labels[i]));
	    
	    getListView().setFocusable(true);
	    getListView().setItemsCanFocus(true);
	    getListView().setTextFilterEnabled(true);
	    
	    getListView().setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Each position sends an asset base name and an index. The index is a String
				// because TextSubMenu parses it, and it selects the title from R.array.text.
				if(position == 0){
					Intent myintent = new Intent();
					myintent.setClass(TextMenu.this,TextSubMenu.class);
					// This opens introduction.html, and TextSubMenu titles it with labels[0].
					myintent.putExtra("introduction", "introduction");
					myintent.putExtra("int", "0");
					startActivity(myintent);
				}
				// Each test is a separate if, but a click has one position, so at most one intent
				// starts.
				if(position == 1){
					Intent myintent = new Intent();
					myintent.setClass(TextMenu.this,TextSubMenu.class);
					myintent.putExtra("introduction", "7th-edition");
					myintent.putExtra("int", "1");
					startActivity(myintent);
				}
				if(position == 2){
					Intent myintent = new Intent();
					myintent.setClass(TextMenu.this,TextSubMenu.class);
					myintent.putExtra("introduction", "site-specific");
					myintent.putExtra("int", "2");
					startActivity(myintent);
				}
				if(position == 3){
					Intent myintent = new Intent();
					myintent.setClass(TextMenu.this,TextSubMenu.class);
					myintent.putExtra("introduction", "site-specific_recommendations");
					myintent.putExtra("int", "3");
					startActivity(myintent);
				}
				if(position == 4){
					Intent myintent = new Intent();
					myintent.setClass(TextMenu.this,TextSubMenu.class);
					// NewTNM.html is the last page, and any position above 4 starts nothing.
					myintent.putExtra("introduction", "NewTNM");
					myintent.putExtra("int", "4");
					startActivity(myintent);
				}
			}
	    });
	}
	
}
