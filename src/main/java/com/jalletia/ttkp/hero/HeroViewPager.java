/*
 * Pages through heroes, one page per hero. createPageView wraps a HeroInfo in a TabPanel with
 * attribute, guide and video tabs, plus an item bar keyed by the hero, and getPageTitle labels
 * each page with the hero's name. HeroInfo holds one hero row. fillFromCursor reads its columns
 * and then queries its three per-mode attribute lists, which HeroInfoView later shows. Each tab's
 * view is built by its provider's getView.
 */
package com.jalletia.ttkp.hero;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.hj.ttkp.zs.R;
import com.jalletia.game_about.IconView;
import com.jalletia.grid_view.TextViewGridView;
import com.jalletia.umeng.ItemViewBuilder;
import com.jalletia.chat.ItemSpec;
import com.jalletia.ttkp.util.TopicTabs;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.TabPanel;
import com.jalletia.viewpager.MyPageViewPager;

import java.util.ArrayList;

public class HeroViewPager extends MyPageViewPager
{
	public static class HeroInfo
	{
		public int iconRes;
		public String name, parse;
		public String get;
		public String type, level, levelUpTotalCost;
		public String kupaoSkill, xuanfeiSkill, duorenSkill;
		public ArrayList<TextViewGridView.GridItem> kupaoList, duorenList, xuanfeiList;

		/**
		 * Gives keys such as hero_X for a hero named X, and the item bar in createPageView uses
		 * this key.
		 */
		String getCacheKey()
		{
			return "hero_" + this.name;
		}

		public void fillFromCursor(Cursor cursor)
		{
			this.iconRes = MyDBManager.getInt(cursor, "icon");
			this.name = MyDBManager.getString(cursor, "name");
			this.level = MyDBManager.getString(cursor, "level");
			this.levelUpTotalCost = MyDBManager.getString(cursor,
					"levelup_total_cost");
			this.type = MyDBManager.getString(cursor, "type");
			this.get = MyDBManager.getString(cursor, "get");
			this.parse = MyDBManager.getString(cursor, "parse");
			this.duorenSkill = MyDBManager.getString(cursor, "duoren_skill");
			this.kupaoSkill = MyDBManager.getString(cursor, "kupao_skill");
			this.xuanfeiSkill = MyDBManager.getString(cursor, "xuanfei_skill");
			// This call must follow the name assignment, because the grid queries look up
			// attributes by this.name.
			this.loadAttributeGrids();
		}

		public void loadAttributeGrids()
		{
			// Each list is queried by hero name, the jiaose category and a mode title, the same
			// titles HeroInfoView uses for its blocks.
			this.kupaoList = TopicTabs.queryModeAttrs(this.name, "jiaose",
					"酷跑模式");
			this.xuanfeiList = TopicTabs.queryModeAttrs(this.name, "jiaose",
					"炫飞模式");
			this.duorenList = TopicTabs.queryModeAttrs(this.name, "jiaose",
					"多人对战模式");
		}

		public static HeroInfo load(String name)
		{
			// The name is quoted by MyDBManager.quote before it goes into the SQL.
			String sql = String.format("select * from hero where name = %s", MyDBManager.quote(name));
			HeroInfo hero = new HeroInfo();
			MyDBManager.query(sql, new HeroInfoCursorFiller(hero));
			return hero;
		}

		public static void bindIcon(IconView iconView, HeroInfo hero)
		{
			// The header shows the type, level, levelUpTotalCost and get fields in that order,
			// each with its own label.
			iconView.setData(hero.iconRes, R.drawable.round_btn_white,
					TopicTabs.createIconItem("操作类型", hero.type),
					TopicTabs.createIconItem("最高等级", hero.level),
					TopicTabs.createIconItem("满级费用", hero.levelUpTotalCost),
					TopicTabs.createIconItem("获取方式", hero.get));
		}
	}

	public HeroViewPager(Context context)
	{
		super(context);
	}

	@Override
	public View createPageView(Object object)
	{
		// Objects given to this pager must be HeroInfo, and HeroViewPagerActivity supplies them.
		HeroInfo hero = (HeroInfo)object;
		TabPanel.TabPanelBuilder builder = new TabPanel.TabPanelBuilder();
		// Tabs appear in the order they are added; the first is shown at start.
		builder.addTab(false, "属性", new HeroAttrPageProvider(this, hero));
		builder.addTab(false, "攻略", new HeroTopicSearchPageProvider(this, hero));
		builder.addTab(true, "视频", new HeroVideoPageProvider(this, hero));
		TabPanel tabPanel = new TabPanel(getContext(), false);
		tabPanel.setTabs(builder);
		ItemSpec.ItemSpecBuilder itemSpec = new ItemSpec.ItemSpecBuilder(hero.name, hero.getCacheKey());
		// The item bar matches the parent's width and has a fixed height.
		tabPanel.addView(new ItemViewBuilder(this.getContext(), itemSpec).build(false), ViewGroup.LayoutParams.MATCH_PARENT, ItemViewBuilder.HEIGHT);
		return tabPanel;
	}

	@Override
	public String getPageTitle(Object item)
	{
		return ((HeroInfo) item).name;
	}

}
