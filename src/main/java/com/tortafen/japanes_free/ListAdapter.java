/*
 * Renders ListItem rows for the menu list, each with an arrow image and a label. The background
 * depends on the row's place, giving the list distinct top, middle and bottom edges.
 */
package com.tortafen.japanes_free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ListAdapter extends ArrayAdapter<ListItem> {
    /**
     * This is the same list handed to the superclass, so rows added to it by the caller are what
     * getView reads.
     */
    ArrayList<ListItem> items;
    public ListAdapter(Context context, int resource, ArrayList<ListItem> items) 
    {
        super(context, resource, items);
        this.items = items;
      
    }
    
    
    
    
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        View v = convertView;

        // first check to see if this view has been inflated
        if (v == null) 
        {
          LayoutInflater inflater;
          inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
          v = inflater.inflate(R.layout.mainmenu, null);
        }

        // pick the background by the row's place in the list
        int count = items.size();
        // With three items, row 0 is top, row 1 is mid and row 2 is bottom. A single-item list
        // gets the top background because this test comes first. The background is set on every
        // call because a recycled view may come from another position.
        if (position == 0)
        {
          v.setBackgroundResource(R.drawable.menu_top);
        }
        else if (position == count-1)
        {
          v.setBackgroundResource(R.drawable.menu_bottom);
        }
        else
        {
          v.setBackgroundResource(R.drawable.menu_mid);
        }

        // get a reference to all the views in the layout
        ListItem current = items.get(position);
        ImageView image = v.findViewById(R.id.arrow);
        TextView text = v.findViewById(R.id.list_text);
        WindowManager mWinMgr = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        // The label takes the display width minus 55 pixels, leaving room for the arrow. For
        // example, a 480-pixel display gives a 425-pixel text width.
        text.setWidth(mWinMgr.getDefaultDisplay().getWidth() - 55);

        // set the drawable to the imageview
        image.setImageDrawable(current.getImage());

        // set the text for the textview
        text.setText(current.getText());

        return v;
    } 
}
