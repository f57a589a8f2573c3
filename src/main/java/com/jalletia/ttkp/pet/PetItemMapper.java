/*
 * Maps each pet table row to a grid item holding only its icon id and name; PetSearchView reads
 * those names back when an item is tapped.
 */
package com.jalletia.ttkp.pet;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

class PetItemMapper implements MyGridView.CursorMapper {
	final PetSearchView.PetGridView owner;

	PetItemMapper(PetSearchView.PetGridView owner) {
		this.owner = owner;
	}

	@Override
	public Object mapCursor(Cursor cursor) {
		ImageText.Item item = new ImageText.Item();
		item.iconId = MyDBManager.getInt(cursor, "icon");
		item.name = MyDBManager.getString(cursor, "name");
		return item;
	}
}
