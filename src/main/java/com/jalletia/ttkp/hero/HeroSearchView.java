/*
 * Offers a searchable hero grid. Typing in the search field reruns a LIKE query over hero names
 * and name_py. Tapping a result opens HeroViewPagerActivity on that hero, with all current results
 * as its pages. reload shows every hero. Results are loaded with three columns and a fixed icon
 * style.
 */
package com.jalletia.ttkp.hero;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.hj.ttkp.zs.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.util.MyEditText;
import com.jalletia.util.ResUtil;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.util.ArrayList;

public class HeroSearchView extends MyEditText.SearchPanel
{
	public static class HeroSearchGridView extends ImageTextGridView
	{
		int textColor = ResUtil.getColor(R.color.font_blue);
		int textSize = ResUtil.getDimen(R.dimen.sp14);
		int itemWidth = ResUtil.getDimen(R.dimen.dp70);
		int itemHeight  = ResUtil.getDimen(R.dimen.dp45);

		public void search(String keyword)
		{
			// double quotes would end the quoted LIKE pattern
			String escaped = keyword == null ? null : keyword.replace("\"", "\"\"");
			// %% becomes a literal % in the SQL, so the keyword li produces name like "%li%" and
			// matches names containing li anywhere, with the same pattern applied to name_py.
			this.load(
					String.format(
							"select * from hero where name like \"%%%s%%\" or name_py like \"%%%s%%\"",
							escaped, escaped), 3);
		}

		public void load(String sql, int columns)
		{
			super.load(sql, columns, new HeroSearchCursorMapper(this));
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id)
		{
			// Only the names of the grid's current items are passed, with the clicked index as the
			// start position. The pager activity then reloads each hero from the database by name.
			ArrayList<String> list = new ArrayList<String>();
			ArrayList<ImageText.Item> itemList = (ArrayList<ImageText.Item>) (ArrayList) this.getItems();
			for(ImageText.Item item: itemList)
				list.add(item.name);
			MyViewPagerActivity.PageArgs extra = new MyViewPagerActivity.PageArgs(list, position);
			HeroViewPagerActivity.start(
					this.getContext(), HeroViewPagerActivity.class, extra);
		}

		@Override
		public void styleItem(ImageText iconView)
		{
			iconView.setIconSize(itemWidth, itemWidth);
			iconView.setIconBackgroundColor(ResUtil.getColor(R.color.transparent));
			iconView.setLabelColor(textColor);
			iconView.setLabelSize(textSize);
			iconView.setBackgroundResource(com.jalletia.util.R.drawable.round_btn_black);
		}

		public HeroSearchGridView(Context context)
		{
			super(context);
			this.setSpacing(ResUtil.getDimen(R.dimen.dp10));
		}
	}

	/**
	 * Field initializers run after the super constructor, so getContext already returns the
	 * context here and the grid exists before setup uses it.
	 */
	HeroSearchGridView gridView = new HeroSearchGridView(getContext());

	public void reload()
	{
		gridView.load("select * from hero", 3);
	}

	public HeroSearchView(Context context)
	{
		super(context);
		setup("角色查找（输入名字或拼音首字母）", gridView, new HeroSearchTextListener(this));
	}
}
