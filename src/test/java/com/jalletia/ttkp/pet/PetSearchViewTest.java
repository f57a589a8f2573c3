package com.jalletia.ttkp.pet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyDBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 星级 menu filters pets on quilty; its empty choice lifts the filter. */
@RunWith(RobolectricTestRunner.class)
public class PetSearchViewTest
{
	static TextView find(View view, String text)
	{
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
			return (TextView) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				TextView found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	String shown(PetSearchView view)
	{
		StringBuilder sb = new StringBuilder();
		for (Object item : view.grid.getItems())
			sb.append(((ImageText.Item) item).name).append(' ');
		return sb.toString().trim();
	}

	@Test
	public void starMenuFiltersOnQuilty()
	{
		MyDBManager.open().execSQL("delete from pet");
		MyDBManager.open().execSQL("insert into pet (name, quilty) values ('甲', '太阳'), "
				+ "('乙', '月亮'), ('丙', '太阳')");
		MyDBManager.close();
		MyDBManager.close();
		PetSearchView view = new PetSearchView(RuntimeEnvironment.getApplication());
		view.reload();
		assertEquals("甲 乙 丙", shown(view));

		find(view, "星级").performClick();
		find(view, "太阳").performClick();
		assertEquals("甲 丙", shown(view));

		// the title now shows the choice; the empty choice lifts the filter
		find(view, "太阳").performClick();
		find(view, "全部").performClick();
		assertEquals("甲 乙 丙", shown(view));
		find(view, "星级").performClick();
		find(view, "月亮").performClick();
		assertEquals("乙", shown(view));
	}
}
