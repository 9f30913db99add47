/*
 * The same list pattern as TNMAtlas, except that the labels come from the string-array resource
 * R.array.tables. The tapped label goes to TableSubMenu under the key "introduction", which is
 * spelled differently from TNMAtlas's "intoduction". SectionTest expects that label both as the
 * sub screen's title and as the base name of its asset page.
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
 * Lists R.array.tables. Tapping one opens TableSubMenu, which shows the asset page "<entry>.html".
 */
public class TableMenu extends ListActivity {
	ListAdapter myAdapter;
	ArrayList<ListItem> myList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		Resources res = getResources();
		// The labels are final so the anonymous click listener can read them; they are loaded once
		// per onCreate.
		final String[] labels = res.getStringArray(R.array.tables);

		String title = res.getString(R.string.table);
		this.setTitle(title);

		myList = new ArrayList<ListItem>();
		myAdapter = new ListAdapter(this, R.layout.main, myList);
		setListAdapter(myAdapter);

		// One row per label in resource order, so the listener's position is also the index into
		// labels.
		for (int i = 0; i < labels.length; i++)
			myList.add(new ListItem(getResources().getDrawable(R.drawable.arrow), labels[i]));

		getListView().setFocusable(true);
		getListView().setItemsCanFocus(true);
		getListView().setTextFilterEnabled(true);

		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent myintent = new Intent();
				myintent.setClass(TableMenu.this, TableSubMenu.class);
				// Only the label text is passed, so renaming an entry in R.array.tables also
				// changes which asset page is opened.
				myintent.putExtra("introduction", labels[position]);
				startActivity(myintent);
			}
		});
	}

}
