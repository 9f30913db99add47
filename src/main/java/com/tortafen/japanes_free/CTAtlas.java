/*
 * Lists the CT atlas views with an arrow icon and a label per row, then opens CTAtlasSub for the
 * row tapped. onCreate reads the row labels from the ct_atlas string array and adds one row per
 * entry of Menu_Items, so Menu_Items sets the count while the resources set the text. The click
 * listener maps list position 0 to 5 to a fixed English key passed as the "intoduction" extra,
 * which CTAtlasSub compares against its own list of keys.
 */
package com.tortafen.japanes_free;

import android.app.ListActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class CTAtlas extends ListActivity {
	 /**
	  * Adapter bound to myList; rows added to myList after setListAdapter still appear because the
	  * adapter holds that same list.
	  */
	 ListAdapter myAdapter; 
	 
	 ArrayList<ListItem> myList; 
	 
	 /**
	  * Only its length is used, which makes the row count six; the strings shown on screen come
	  * from R.array.ct_atlas.
	  */
	 String[] Menu_Items = {      
         "Axial #1",
         "Axial #2",
         "Axial #3",
         "Sagittal Left",
         "Sagittal Right",
         "Coronal",
      
	 };
		
  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.main);
      
      Resources res = getResources();
      String[] labels = res.getStringArray(R.array.ct_atlas);
            
      String title = res.getString(R.string.city_atlas);
      
      setTitle(title);

	 myList = new ArrayList<ListItem>();
	 // R.layout.main is passed as the row resource to ListAdapter.
	 myAdapter = new ListAdapter(this, R.layout.main, myList);          
	 
	 setListAdapter(myAdapter);
	
	 // R.array.ct_atlas must hold at least six entries, or labels[i] throws
	 // ArrayIndexOutOfBoundsException.
	 for (int i = 0; i < Menu_Items.length; i++)
		{
		     // Each row uses the same arrow drawable; the label comes from the resource array at
		     // the same index.
		     myList.add(new ListItem(getResources().getDrawable(R.drawable.arrow),labels[i])); 
		}

	  getListView().setFocusable(true);
	  getListView().setItemsCanFocus(true);
	  // Typing filters the list rows through the adapter.
	  getListView().setTextFilterEnabled(true);

	  

	  // Positions follow the order rows were added, so position i matches labels[i].
	  getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
		   public void onItemClick(AdapterView<?> parent, View view,
		                           int position, long id) {
		   // Each key must equal, character for character, one of the strings CTAtlasSub tests, or
		   // that screen loads no image. A position outside 0 to 5 matches no branch and starts
		   // nothing.
		   if (position == 0)
			{
			   Intent myintent = new Intent();				
				myintent.putExtra("intoduction", "Axial #1");
				myintent.setClass(CTAtlas.this, CTAtlasSub.class);
				CTAtlas.this.startActivity(myintent);
			}
			
			if (position == 1)
			{
			   Intent myintent = new Intent();				
				myintent.putExtra("intoduction", "Axial #2");
				myintent.setClass(CTAtlas.this, CTAtlasSub.class);
				CTAtlas.this.startActivity(myintent);
			}
			
			if (position == 2)
			{
			   Intent myintent = new Intent();				
				myintent.putExtra("intoduction", "Axial #3");
				myintent.setClass(CTAtlas.this, CTAtlasSub.class);
				CTAtlas.this.startActivity(myintent);
			}
			
			if (position == 3)
			{
			   Intent myintent = new Intent();				
				myintent.putExtra("intoduction", "Sagittal Left");
				myintent.setClass(CTAtlas.this, CTAtlasSub.class);
				CTAtlas.this.startActivity(myintent);
			}
			
			if (position == 4)
			{
			   Intent myintent = new Intent();				
				myintent.putExtra("intoduction", "Sagittal Right");
				myintent.setClass(CTAtlas.this, CTAtlasSub.class);
				CTAtlas.this.startActivity(myintent);
			}
			
			if (position == 5)
			{
			   Intent myintent = new Intent();				
				myintent.putExtra("intoduction", "Coronal");
				myintent.setClass(CTAtlas.this, CTAtlasSub.class);
				CTAtlas.this.startActivity(myintent);
			}
		     
		   }
		 });
	  
  }
  
 

 }
