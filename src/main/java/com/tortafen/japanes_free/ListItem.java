/*
 * Pairs a drawable with a string. Both fields are set only in the constructor and are read back
 * through the getters.
 */
package com.tortafen.japanes_free;

import android.graphics.drawable.Drawable;

/**
 * One row of a menu list: the arrow image and the row's text, as ListAdapter shows them.
 */
public class ListItem {
	private Drawable image;
	private String text;

	public ListItem(Drawable image, String text) {
		this.image = image;
		this.text = text;
	}

	public Drawable getImage() {
		return image;
	}

	public String getText() {
		return text;
	}
}
