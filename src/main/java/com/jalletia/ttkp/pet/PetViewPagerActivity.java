/*
 * Activity that turns a list of pet names into a pager of PetInfo records, opening at the given
 * page.
 */
package com.jalletia.ttkp.pet;

import android.support.v4.app.FragmentManager;

import com.jalletia.util.MyDBManager;
import com.jalletia.viewpager.MyPageViewPager;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class PetViewPagerActivity extends MyViewPagerActivity {

	@Override
	public MyPageViewPager createPager(FragmentManager fm, ArrayList<? extends Serializable> items, int current) {
		ArrayList<String> names = toStringList(items);
		// The database is open only for the single where-in query that loads every named pet
		// through PetListRowHandler, and it is closed before the pager is built.
		MyDBManager.open();
		ArrayList<PetViewPager.PetInfo> pets = new ArrayList<PetViewPager.PetInfo>();
		MyDBManager.query(String.format(
				"select * from pet where name in (%s)",
				MyDBManager.joinQuoted(names)), new PetListRowHandler(this, pets));
		MyDBManager.close();

		PetViewPager pager = new PetViewPager(this);
		// The pages follow query result order, and current indexes into that list.
		pager.setPages(getSupportFragmentManager(), pets,
				current);
		return pager;
	}
}
