package com.jalletia.ttkp.horse;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

/**
 * Builds grid items from horse rows. Only icon and name are read.
 */
class HorseItemFactory implements MyGridView.CursorMapper
{
	final HorseSearchView.HorseGridView gridView;

	HorseItemFactory(HorseSearchView.HorseGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public Object mapCursor(Cursor cursor) {
		//设置
		ImageText.Item item=new ImageText.Item();
		item.iconId = MyDBManager.getInt(cursor, "icon");
		// This name is later passed on to the pager as the lookup key.
		item.name=MyDBManager.getString(cursor, "name");
		return item;
	}
}
