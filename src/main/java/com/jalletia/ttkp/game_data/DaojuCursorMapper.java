/*
 * Turns each database cursor row into a DaojuItem for a DaojuListView, reading the icon resource
 * id and the name, effect, get and use text columns.
 */
package com.jalletia.ttkp.game_data;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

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
		// A fresh item is built on every call, so rows never share an item.
		DaojuListView.DaojuItem item = new DaojuListView.DaojuItem();
		item.iconRes = MyDBManager.getInt(cursor, "icon");
		item.name = MyDBManager.getString(cursor, "name");
		item.effect = MyDBManager.getString(cursor, "effect");
		item.get = MyDBManager.getString(cursor, "get");
		item.use = MyDBManager.getString(cursor, "use");
		return item;
	}
}
