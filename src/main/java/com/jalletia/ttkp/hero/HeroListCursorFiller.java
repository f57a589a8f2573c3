/*
 * Collects the rows of a hero query into a list, creating and filling one HeroInfo per row through
 * fillFromCursor, which also loads each hero's attribute grids.
 */
package com.jalletia.ttkp.hero;

import android.database.Cursor;

import com.jalletia.ttkp.hero.HeroViewPager.HeroInfo;
import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class HeroListCursorFiller implements MyDBManager.RowCallback
{
	private final ArrayList list;
	final HeroViewPagerActivity activity;
	HeroListCursorFiller(HeroViewPagerActivity activity, ArrayList list)
	{
		this.activity = activity;
		this.list = list;
	}
	@Override
	public void onRow(Cursor cursor)
	{
		HeroInfo hero = new HeroInfo();
		hero.fillFromCursor(cursor);
		// Heroes are appended in the order the query yields them.
		list.add(hero);
	}
}
