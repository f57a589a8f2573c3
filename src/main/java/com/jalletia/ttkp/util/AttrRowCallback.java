/*
 * Row callback that turns each database cursor row into a grid item built from its name and value
 * columns. Each item is appended to the caller's list, so results appear in the order rows arrive.
 */
package com.jalletia.ttkp.util;

import android.database.Cursor;

import com.jalletia.grid_view.TextViewGridView;
import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class AttrRowCallback implements MyDBManager.RowCallback {
	private final ArrayList rows;
	
	AttrRowCallback(ArrayList rows) {
		this.rows = rows;
	}
	
	@Override
	public void onRow(Cursor cursor) {
		TextViewGridView.GridItem item = new TextViewGridView.GridItem();
		rows.add(item);
		item.name = MyDBManager.getString(cursor, "name");
		item.value = MyDBManager.getString(cursor, "value");
	}
}
