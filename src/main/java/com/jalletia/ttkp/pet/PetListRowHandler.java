package com.jalletia.ttkp.pet;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class PetListRowHandler implements MyDBManager.RowCallback {
	final PetViewPagerActivity activity;
	private final ArrayList rows;

	PetListRowHandler(PetViewPagerActivity outClass,
			ArrayList rows) {
		this.activity = outClass;
		this.rows = rows;
	}

	@Override
	public void onRow(Cursor c) {
		PetViewPager.PetInfo o = new PetViewPager.PetInfo();
		o.populate(c);
		this.rows.add(o);
	}
}
