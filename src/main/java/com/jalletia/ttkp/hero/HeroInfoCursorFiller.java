/*
 * Fills one existing HeroInfo from a hero row through fillFromCursor, which also queries the
 * hero's mode attribute grids.
 */
package com.jalletia.ttkp.hero;

import android.database.Cursor;

import com.jalletia.ttkp.hero.HeroViewPager.HeroInfo;
import com.jalletia.util.MyDBManager;

class HeroInfoCursorFiller implements MyDBManager.RowCallback
{
	private final HeroInfo hero;

	HeroInfoCursorFiller(HeroInfo hero)
	{
		this.hero = hero;
	}

	@Override
	public void onRow(Cursor cursor)
	{
		hero.fillFromCursor(cursor);
	}
}
