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
		TextViewGridView.GridItem iterItem = new TextViewGridView.GridItem();
		rows.add(iterItem);
		iterItem.name = MyDBManager.getString(cursor, "name");
		// Unlike AttrRowCallback, the displayed value comes from the info column, not value.
		iterItem.value = MyDBManager.getString(cursor, "info");
	}
}
