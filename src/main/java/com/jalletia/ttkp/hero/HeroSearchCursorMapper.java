/*
 * Maps each hero row to an ImageText.Item for the search grid, keeping only the icon resource id
 * and the name.
 */
package com.jalletia.ttkp.hero;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

class HeroSearchCursorMapper implements MyGridView.CursorMapper
{
	final HeroSearchView.HeroSearchGridView owner;
	HeroSearchCursorMapper(HeroSearchView.HeroSearchGridView owner)
	{
		this.owner = owner;
	}
	@Override
	public Object mapCursor(Cursor cursor)
	{
		ImageText.Item data = new ImageText.Item();
		data.iconId = MyDBManager.getInt(cursor, "icon");
		// This name is what onItemClick collects to open HeroViewPagerActivity.
		data.name = MyDBManager.getString(cursor, "name");
		return data;
	}
}
