package com.jalletia.ttkp.game_data;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

/**
 * Maps one cursor row to a DaojuItem. Column names must match the table.
 */
class DaojuCursorMapper implements MyGridView.CursorMapper
{
	final DaojuListView listView;

	DaojuCursorMapper(DaojuListView listView)
	{
		this.listView = listView;
	}

	@Override
	public Object mapCursor(Cursor cursor)
	{
		DaojuListView.DaojuItem combo = new DaojuListView.DaojuItem();
		// The icon column holds a drawable resource id, later passed to setBackgroundResource.
		combo.iconRes = MyDBManager.getInt(cursor, "icon");
		combo.name = MyDBManager.getString(cursor, "name");
		combo.effect = MyDBManager.getString(cursor, "effect");
		combo.get = MyDBManager.getString(cursor, "get");
		combo.use = MyDBManager.getString(cursor, "use");
		return combo;
	}
}
