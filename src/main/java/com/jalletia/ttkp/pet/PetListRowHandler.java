/*
 * Row callback that builds a new PetInfo from each result row and appends it to the caller's list,
 * so the list follows query result order.
 */
package com.jalletia.ttkp.pet;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class PetListRowHandler implements MyDBManager.RowCallback {
	final PetViewPagerActivity activity;
	private final ArrayList rows;

	PetListRowHandler(PetViewPagerActivity activity,
			ArrayList rows) {
		this.activity = activity;
		this.rows = rows;
	}

	@Override
	public void onRow(Cursor c) {
		PetViewPager.PetInfo pet = new PetViewPager.PetInfo();
		pet.populate(c);
		this.rows.add(pet);
	}
}
