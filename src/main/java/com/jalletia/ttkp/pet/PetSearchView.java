/*
 * Pet search screen: a search box and a rarity filter menu above a three-column grid of pets.
 * Typed text goes through SearchTextListener to PetGridView.search, and menu selections go through
 * PetFilterListener to loadQuery; both build SQL and reload the grid, whose items come from
 * PetItemMapper. Tapping an item opens PetViewPagerActivity over the names currently shown. The
 * grid field is assigned after setup and before attach, and both listeners reach the grid through
 * it.
 */
package com.jalletia.ttkp.pet;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.hj.ttkp.zs.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.util.MyEditText;
import com.jalletia.util.MyMenu;
import com.jalletia.util.MyMenuContainer;
import com.jalletia.util.ResUtil;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.util.ArrayList;

public class PetSearchView extends MyEditText.SearchPanel {

	PetGridView grid;

	public PetSearchView(Context context) {
		super(context);
		
		ArrayList<MyMenu.Category> list = new ArrayList<MyMenu.Category>();

		// The key quilty is the column that PetInfo.populate reads as rarity, and
		// PetFilterListener puts it into the where clause as the column name.
		MyMenu.Category menu = new MyMenu.Category("星级", "quilty");
		menu.addOption("SS神宠");
		menu.addOption("S神宠");
		menu.addOption("太阳");
		menu.addOption("月亮");
		menu.addOption("5星");
		menu.addOption("4星");
		menu.addOption("3星");
		menu.addOption("2星");
		menu.addOption("1星");
		menu.addOption(null);
		list.add(menu);
		
		MyMenuContainer menu_container = new MyMenuContainer(getContext());
        setup("宠物查找（输入名字或拼音首字母）", menu_container, new SearchTextListener(this));
        this.grid = new PetGridView(getContext());
        menu_container.attach(grid, list, new PetFilterListener(this));

	}

	/**
	 * Loads the full list of pets from the pet table in three columns, with no search text or
	 * filter applied.
	 */
	public void reload() {
		// Unfiltered list of every pet, in three columns.
		this.grid.loadQuery("select * from pet", 3);
	}

	public static class PetGridView extends ImageTextGridView {

		int itemHeight;
		int itemWidth;
		int textColor;
		int textSize;

		public PetGridView(Context context) {
			super(context);
			textColor = ResUtil.getColor(R.color.font_black_3);
			textSize = ResUtil.getDimen(R.dimen.sp14);
			itemWidth = ResUtil.getDimen(R.dimen.dp70);
			itemHeight = ResUtil.getDimen(R.dimen.dp45);

			setSpacing(ResUtil.getDimen(R.dimen.dp10));
		}

		/**
		 * Matches the text anywhere in either name or name_py; typing ab gives like "%ab%" on both
		 * columns, and a typed " becomes "".
		 */
		public void search(String text) {
			// double any quote so the input stays inside the string literals
			String escaped = text == null ? null : text.replace("\"", "\"\"");
			String sql = String
					.format("select * from pet where name like \"%%%s%%\" or name_py like \"%%%s%%\"",
							escaped, escaped);
			loadQuery(sql, 3);
		}

		public void loadQuery(String sql, int cols) {
			load(sql, cols, new PetItemMapper(this));

		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			ArrayList<String> names = new ArrayList<String>();
			// Collects the names of all loaded items in grid order, so position picks the tapped
			// pet in the pager; the raw cast holds because PetItemMapper creates every item as an
			// ImageText.Item.
			for (ImageText.Item item : (ArrayList<ImageText.Item>) (ArrayList) getItems()) {
				names.add(item.name);
			}
			MyViewPagerActivity.PageArgs args = new MyViewPagerActivity.PageArgs(names, position);
			PetViewPagerActivity.start(getContext(),
					PetViewPagerActivity.class, args);

		}

		@Override
		public void styleItem(ImageText item) {
		    item.setBackgroundResource(com.jalletia.util.R.drawable.round_btn_black);
		    // The icon is sized square, using itemWidth for both sides.
		    item.setIconSize(itemWidth, itemWidth);
		    item.setIconBackgroundColor(ResUtil.getColor(R.color.transparent));
		    item.setLabelColor(textColor);
		    item.setLabelSize(textSize);
		}
		

	}

}
