/*
 * Collects query results into a shared list. For each row it builds a fresh Horse, loads it from
 * the cursor and appends it, so the list ends up in the order the rows arrive.
 */
package com.jalletia.ttkp.horse;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class HorseListCallback implements MyDBManager.RowCallback
{
	final HorseViewPagerActivity activity;
	private final ArrayList horseList;

	HorseListCallback(HorseViewPagerActivity activity, ArrayList horseList) {
		this.activity = activity;
		this.horseList = horseList;
	}

	@Override
	public void onRow(Cursor cursor) {
		HorseViewPager.Horse newHorse=new HorseViewPager.Horse();
		newHorse.loadFromCursor(cursor);
		horseList.add(newHorse);
	}
}
