/*
 * Pager that shows one page per pet record, each titled by the pet's name. Each page is a tab
 * panel with attribute, guide and video tabs, whose factories all build their views from the same
 * PetInfo, and an item bar keyed by that pet. PetInfo holds the columns read from one pet table
 * row, together with helpers that load a record by name and fill an icon view.
 */
package com.jalletia.ttkp.pet;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.jalletia.chat.ItemSpec.ItemSpecBuilder;
import com.jalletia.game_about.IconView;
import com.jalletia.grid_view.TextViewGridView;
import com.jalletia.umeng.ItemViewBuilder;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.TabPanel;
import com.jalletia.util.TabPanel.TabPanelBuilder;
import com.jalletia.ttkp.util.TopicTabs;
import com.jalletia.viewpager.MyPageViewPager;

import java.util.ArrayList;

public class PetViewPager extends MyPageViewPager {

	public PetViewPager(Context context) {
		super(context);
	}

	@Override
	public View createPageView(Object item) {
		PetInfo pet_info = (PetInfo) item;
		TabPanelBuilder builder = new TabPanelBuilder();
		builder.addTab(false, "属性", new PetAttrPageFactory(this, pet_info));
		builder.addTab(false, "攻略", new PetTopicPageFactory(this, pet_info));
		builder.addTab(true, "视频", new PetVideoPageFactory(this, pet_info));

		TabPanel tabPanel = new TabPanel(getContext(), false);
		tabPanel.setTabs(builder);

		ItemSpecBuilder item_spec_builder = new ItemSpecBuilder(
				pet_info.name, pet_info.getKey());
		ItemViewBuilder item_view_builder = new ItemViewBuilder(getContext(),
				item_spec_builder);
		// The item bar matches the parent's width; it goes after the tab panel's titles.
		tabPanel.addView(item_view_builder.build(false), ViewGroup.LayoutParams.MATCH_PARENT,
				ItemViewBuilder.HEIGHT);

		return tabPanel;
	}

	@Override
	public String getPageTitle(Object item) {
		return ((PetInfo) item).name;
	}

	/**
	 * Holder for one pet row; every field starts null or zero until populate runs, and the tab
	 * factories, getKey and bindIcon all read these fields.
	 */
	public static class PetInfo {
		String name;
		String produce;
		String skill;
		String obtain;
		String rarity;
		int icon;
		ArrayList<TextViewGridView.GridItem> attrs;

		String getKey() {
			return "pet_" + name;
		}

		public void populate(Cursor cursor) {
			icon = MyDBManager.getInt(cursor, "icon");
			name = MyDBManager.getString(cursor, "name");
			rarity = MyDBManager.getString(cursor, "quilty");
			skill = MyDBManager.getString(cursor, "skill");
			obtain = MyDBManager.getString(cursor, "get");
			produce = MyDBManager.getString(cursor, "produce");
			// Attributes come from a separate TopicTabs lookup by this row's name under the pet
			// category, so name must be read first.
			attrs = TopicTabs.queryAttrs(name, "pet");
		}

		/**
		 * Returns a PetInfo even when no row matches; its fields then stay null and its icon stays
		 * 0.
		 */
		public static PetInfo findByName(String name) {
			PetInfo pet = new PetInfo();
			String sql = String.format(
					"select * from pet where name = %s",
					MyDBManager.quote(name));
			MyDBManager.query(sql, new PetInfoRowHandler(pet));
			return pet;
		}

		public static void bindIcon(IconView iconview,
				PetInfo petinfo) {
			// Uses the white round background and two captioned entries, the pet's rarity and how
			// it is obtained.
			iconview.setData(petinfo.icon, com.hj.ttkp.zs.R.drawable.round_btn_white,
					TopicTabs.createIconItem("宠物星级",
							petinfo.rarity),
					TopicTabs.createIconItem("获取方式",
							petinfo.obtain));
		}
	}
}
