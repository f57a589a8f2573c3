/*
 * Inserts two items into the daoju table, loads them into a DaojuListView through a filtered query
 * and lays the view out at a fixed 480×1600 size. It then reads the row views back to check that
 * each column of a row reaches the right widget.
 */
package com.jalletia.ttkp.game_data;

import static com.jalletia.TestHelper.sql;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.hj.ttkp.zs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The item list shows one row per item it loads (icon, effect, name/get/use). */
@RunWith(RobolectricTestRunner.class)
public class DaojuListViewTest
{
	@Test
	public void showsOneRowPerLoadedItem()
	{
		// The five values go in table column order: icon resource, name, effect, how to get it,
		// how to use it. The assertions below show that mapping: the third value ends up in
		// R.id.effect, and the second, fourth and fifth end up in attr.
		sql("insert into daoju values (?, ?, ?, ?, ?)", R.drawable.fire, "测试磁铁", "吸取金币", "签到", "开局前使用");
		sql("insert into daoju values (?, ?, ?, ?, ?)", R.drawable.login, "测试护盾", "抵挡一次", "商城", "自动生效");

		DaojuListView list = new DaojuListView(RuntimeEnvironment.getApplication());
		// The name filter keeps only the two rows inserted here. Ordering by rowid keeps insertion
		// order, so child 0 is the 测试磁铁 row.
		list.loadItems("select * from daoju where name like '测试%' order by rowid");
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 1600);

		assertEquals(2, list.getChildCount());
		DaojuListView.DaojuItemView row = (DaojuListView.DaojuItemView) list.getChildAt(0);
		// The shadow of the icon's background records the resource id it was built from. This
		// checks that the first column was set as the icon's background.
		assertEquals(R.drawable.fire,
				Shadows.shadowOf(row.icon.getBackground()).getCreatedFromResId());
		assertEquals("吸取金币", ((TextView) row.findViewById(R.id.effect)).getText().toString());
		// attr joins name, source and usage with the labels 名字, 获取 and 用法, one per line.
		assertEquals("名字：测试磁铁\n获取：签到\n用法：开局前使用", row.attr.getText().toString());
		row = (DaojuListView.DaojuItemView) list.getChildAt(1);
		assertEquals("名字：测试护盾\n获取：商城\n用法：自动生效", row.attr.getText().toString());
	}
}
