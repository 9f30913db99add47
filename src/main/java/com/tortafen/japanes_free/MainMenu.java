/*
 * Shows the app's main menu as a list and opens a screen for the chosen row. Labels come from the
 * Main_menu string array, and each is wrapped in a ListItem with the arrow drawable and rendered
 * by ListAdapter. A click handler maps row positions 0 to 6 to separate activities.
 */
package com.tortafen.japanes_free;

import android.app.ListActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class MainMenu extends ListActivity{
	String Menu_Items[] = { "Text", "Table", "Figure", "TNM Atlas", "CT Atlas", "Staging Tool", "About The IASLC", "Bookstore" };
	ArrayList<ListItem> myList;
	ListAdapter myAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		Resources res=getResources();
		String labels[] = res.getStringArray(R.array.Main_menu);
		String title=res.getString(R.string.menu);
		setTitle(title);
		myList = new ArrayList<ListItem>();
		// The adapter holds myList itself, so items added below appear without calling setAdapter
		// again.
		myAdapter= new ListAdapter (this, R.layout.main, myList);
		setListAdapter(myAdapter);
		 
		// The rows are filled before onCreate returns, so they are present at the first layout
		// pass.
		for(int i = 0; i < labels.length; i++)
			myList.add(new ListItem(getResources().getDrawable(R.drawable.arrow), labels[i]));
		
		getListView().setFocusable(true);
		getListView().setItemsCanFocus(true);
		getListView().setTextFilterEnabled(true);
		
		
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Each position is tested separately, and only one can match. Position 4 opens
				// CTAtlas, 5 opens About_Us and 6 opens BookStore. A row at position 7 or beyond
				// does nothing.
				if(position==0)
				{
					Intent myintent=new Intent();
					myintent.setClass(MainMenu.this, TextMenu.class);
					startActivity(myintent);
				}
				if(position==1)
				{
					Intent myintent=new Intent();
					myintent.setClass(MainMenu.this, TableMenu.class);
					startActivity(myintent);
				}
				if(position==2)
				{
					Intent myintent=new Intent();
					myintent.setClass(MainMenu.this, FigureMenu.class);
					startActivity(myintent);
				}
				if(position==3)
				{
					Intent myintent=new Intent();
					myintent.setClass(MainMenu.this, TNMAtlas.class);
					startActivity(myintent);
				}
				if(position==4)
				{
					System.out.println("hi");
					Intent myintent=new Intent();
					myintent.setClass(MainMenu.this, CTAtlas.class);
					startActivity(myintent);
				}
				if(position==5)
				{
					System.out.println("hi");
					Intent myintent=new Intent();
					myintent.setClass(MainMenu.this, About_Us.class);
					startActivity(myintent);
				}
				if(position==6)
				{
					System.out.println("hi");
					Intent myintent=new Intent();
					myintent.setClass(MainMenu.this, BookStore.class);
					startActivity(myintent);
				}

			} });
		
		
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	

	
	

}
