/*
 * Row callback that appends one grid item per cursor row to the caller's list. Each item takes the
 * name column as its name and the info column as its value, unlike the plain attribute callback,
 * which reads value.
 */
package com.jalletia.ttkp.util;

import android.database.Cursor;

import com.jalletia.grid_view.TextViewGridView;
import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class ModeAttrRowCallback implements MyDBManager.RowCallback {
	private final ArrayList rows;
	
	ModeAttrRowCallback(ArrayList rows) {
		this.rows = rows;
	}
	
	@Override
	public void onRow(Cursor cursor) {
		TextViewGridView.GridItem item = new TextViewGridView.GridItem();
		rows.add(item);
		item.name = MyDBManager.getString(cursor, "name");
		item.value = MyDBManager.getString(cursor, "info");
	}
}
