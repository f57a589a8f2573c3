package com.jalletia.ttkp.pet;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

class PetItemMapper implements MyGridView.CursorMapper {
	final PetSearchView.PetGridView owner;

	PetItemMapper(PetSearchView.PetGridView outClass) {
		owner = outClass;
	}

	@Override
	public Object mapCursor(Cursor cursor) {
		ImageText.Item o = new ImageText.Item();
		o.iconId = MyDBManager.getInt(cursor, "icon");
		o.name = MyDBManager.getString(cursor, "name");
		return o;
	}
}
