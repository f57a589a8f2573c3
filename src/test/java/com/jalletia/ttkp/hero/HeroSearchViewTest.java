/*
 * Puts three heroes in the hero table, two of them with a double or single quote in the name. It
 * then types texts into the search view and compares the grid's titles after each one. The cases
 * cover pinyin, Chinese text, bare quotes, a quote-laden condition and empty text.
 */
package com.jalletia.ttkp.hero;

import static com.jalletia.TestHelper.sql;
import static com.jalletia.TestHelper.titles;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Typing narrows the hero grid by name or name_py; quotes in the text stay plain text. */
@RunWith(RobolectricTestRunner.class)
public class HeroSearchViewTest
{
	HeroSearchView view;

	/**
	 * Sets the text of the view's first child, used here as the search box, and returns the grid
	 * titles as the TestHelper.titles helper joins them: "|" between titles, as the last assertion
	 * shows.
	 */
	String shown(String typed)
	{
		((EditText) view.getChildAt(0)).setText(typed);
		return titles(view.gridView);
	}

	@Test
	public void typingNarrowsByNameOrPinyin()
	{
		sql("insert into hero (name, name_py) values (?, ?), (?, ?), (?, ?)", "雪狼", "xl", "火\"狐", "hh", "老'鹰", "ly");
		view = new HeroSearchView(RuntimeEnvironment.getApplication());
		view.reload();
		assertEquals(3, view.gridView.getItems().size());

		// "XL" matches the stored name_py "xl", so the pinyin match must ignore case.
		assertEquals("雪狼", shown("XL"));
		assertEquals("雪狼", shown("狼"));
		assertEquals("火\"狐", shown("\""));
		assertEquals("老'鹰", shown("'"));
		// This text would close a quoted literal and add an always-true condition if it were
		// spliced into SQL. It matches no hero, showing it is matched as plain text.
		assertEquals("", shown("\" or 1=1 or \""));
		// Empty text shows all three heroes in insertion order.
		assertEquals("雪狼|火\"狐|老'鹰", shown(""));
	}
}
