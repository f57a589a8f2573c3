package com.jalletia.ttkp.hero;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Typing narrows the hero grid by name or name_py; quotes in the text stay plain text. */
@RunWith(RobolectricTestRunner.class)
public class HeroSearchViewTest
{
	HeroSearchView view;

	String shown(String typed)
	{
		((EditText) view.getChildAt(0)).setText(typed);
		StringBuilder sb = new StringBuilder();
		for (Object item : view.gridView.getItems())
			sb.append(((ImageText.Item) item).name).append(' ');
		return sb.toString().trim();
	}

	@Test
	public void typingNarrowsByNameOrPinyin()
	{
		MyDBManager.open().execSQL("delete from hero");
		MyDBManager.open().execSQL("insert into hero (name, name_py) values ('雪狼', 'xl'), "
				+ "('火\"狐', 'hh'), ('老''鹰', 'ly')");
		MyDBManager.close();
		MyDBManager.close();
		view = new HeroSearchView(RuntimeEnvironment.getApplication());
		view.reload();
		assertEquals(3, view.gridView.getItems().size());

		assertEquals("雪狼", shown("XL"));
		assertEquals("雪狼", shown("狼"));
		assertEquals("火\"狐", shown("\""));
		assertEquals("老'鹰", shown("'"));
		assertEquals("", shown("\" or 1=1 or \""));
		assertEquals("雪狼 火\"狐 老'鹰", shown(""));
	}
}
