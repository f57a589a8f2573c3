/*
 * Builds the hero pager. It turns the passed names into a string list, loads all matching heroes
 * with one IN query, and opens the pager at the given position.
 */
package com.jalletia.ttkp.hero;

import android.support.v4.app.FragmentManager;

import com.jalletia.util.MyDBManager;
import com.jalletia.viewpager.MyPageViewPager;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class HeroViewPagerActivity extends MyViewPagerActivity
{
	@Override
	public MyPageViewPager createPager(FragmentManager fm,
			ArrayList<? extends Serializable> list, int position)
	{
		ArrayList<String> names = toStringList(list);
		// The database is opened only around this query and is closed before the pager is built.
		MyDBManager.open();
		ArrayList heroes = new ArrayList();
		String sql = String.format("select * from hero where name in (%s)",
				MyDBManager.joinQuoted(names));
		MyDBManager.query(sql, new HeroListCursorFiller(this, heroes));
		MyDBManager.close();
		HeroViewPager pager = new HeroViewPager(this);
		pager.setPages(this.getSupportFragmentManager(), heroes, position);
		return pager;
	}
}
