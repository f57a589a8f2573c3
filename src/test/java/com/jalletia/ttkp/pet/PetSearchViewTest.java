package com.jalletia.ttkp.pet;

import static com.jalletia.TestHelper.*;
import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 星级 menu filters pets on quilty; its empty choice lifts the filter. */
@RunWith(RobolectricTestRunner.class)
public class PetSearchViewTest
{
	@Test
	public void starMenuFiltersOnQuilty()
	{
		sql("insert into pet (name, quilty) values (?, ?), (?, ?), (?, ?)", "甲", "太阳", "乙", "月亮", "丙", "太阳");
		PetSearchView view = new PetSearchView(RuntimeEnvironment.getApplication());
		view.reload();
		assertEquals("甲|乙|丙", titles(view.grid));

		click(view, "星级");
		click(view, "太阳");
		assertEquals("甲|丙", titles(view.grid));

		// the title now shows the choice; the empty choice lifts the filter
		click(view, "太阳");
		click(view, "全部");
		assertEquals("甲|乙|丙", titles(view.grid));
		click(view, "星级");
		click(view, "月亮");
		assertEquals("乙", titles(view.grid));
	}
}
