/*
 * Builds a list screen from the fixed Menu_Items array. Each name becomes a ListItem with the
 * shared arrow drawable and is shown through ListAdapter. A row tap sends the name at that
 * position to TNMAtlasSub. The tap relies on list position equalling the array index, which holds
 * because rows are added in array order.
 */
package com.tortafen.japanes_free;

import android.app.ListActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Lists the nine TNM atlas names. Tapping one opens TNMAtlasSub for that name.
 */
public class TNMAtlas extends ListActivity {
	 ListAdapter myAdapter;

	 ArrayList<ListItem> myList;

	 /**
	  * The shown labels and the names passed on click; they must equal those tested in TNMAtlasSub.
	  */
	 String[] Menu_Items = {
         "T1a,T1b",
         "T2a,T2b",
         "T3",
         "T4",
         "N0,N1",
         "N2",
         "N3",
         "M1a",
         "M1b",
	 };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.main);

      Resources res = getResources();
      String title = res.getString(R.string.tnm_atlas);

      setTitle(title);

	 myList = new ArrayList<ListItem>();
	 // The adapter is built around myList and attached before the rows are added; AtlasTest still
	 // counts nine rows once setup finishes.
	 myAdapter = new ListAdapter(this, R.layout.main, myList);

	 setListAdapter(myAdapter);

	 // Row i holds Menu_Items[i], so the position in the click listener can index the array
	 // directly.
	 for (int i = 0; i < Menu_Items.length; i++)
		{
		     myList.add(new ListItem(getResources().getDrawable(R.drawable.arrow),Menu_Items[i]));
		}

	  getListView().setFocusable(true);
	  getListView().setItemsCanFocus(true);
	  getListView().setTextFilterEnabled(true);

	  getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
		   public void onItemClick(AdapterView<?> parent, View view,
		                           int position, long id) {
		   // The extra key "intoduction" must be spelled exactly as TNMAtlasSub reads it.
			   Intent myintent = new Intent();
				// For example, a tap on position 2 sends "T3", and AtlasTest expects the sub
				// screen's title to end in " T3".
				myintent.putExtra("intoduction", Menu_Items[position]);
				myintent.setClass(TNMAtlas.this, TNMAtlasSub.class);
				TNMAtlas.this.startActivity(myintent);
		   }
		 });

  }

 }
