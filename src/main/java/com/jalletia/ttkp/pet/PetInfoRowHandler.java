/*
 * Row callback that fills one existing PetInfo from each result row; each populate call overwrites
 * that PetInfo's fields.
 */
package com.jalletia.ttkp.pet;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

class PetInfoRowHandler implements MyDBManager.RowCallback {
	private final PetViewPager.PetInfo info;

	PetInfoRowHandler(PetViewPager.PetInfo info) {
		this.info = info;
	}

	@Override
	public void onRow(Cursor c) {
		info.populate(c);
	}
}
