/*
 * Adapts a database row callback so that each row a query delivers is loaded into one given Horse,
 * overwriting its fields.
 */
package com.jalletia.ttkp.horse;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

class HorseCursorCallback implements MyDBManager.RowCallback
{
	private final HorseViewPager.Horse horse;

	HorseCursorCallback(HorseViewPager.Horse horse) {
		this.horse = horse;
	}

	@Override
	public void onRow(Cursor cursor) {
		horse.loadFromCursor(cursor);
	}
}
