/*
 * Shows one swipeable page per horse and holds the Horse record that those pages render. A Horse
 * is filled from one row of the horse table and then runs further per-mode attribute queries. Each
 * page wraps the Horse in a tab panel with attribute, guide and video tabs, below a title row
 * built from the horse name and its image name.
 */
package com.jalletia.ttkp.horse;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.hj.ttkp.zs.R;
import com.jalletia.chat.ItemSpec;
import com.jalletia.game_about.IconView;
import com.jalletia.grid_view.TextViewGridView;
import com.jalletia.umeng.ItemViewBuilder;
import com.jalletia.ttkp.util.TopicTabs;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.TabPanel;
import com.jalletia.viewpager.MyPageViewPager;

import java.util.ArrayList;

public class HorseViewPager extends MyPageViewPager{

	public HorseViewPager(Context context) {
		super(context);
	}

	//#################
	//数据
	//#################
	public static class Horse{
		public String name;
		public String level;
		public String info;
		public String obtainText;
		public int icon;
		
		public String kupaoSkill;
		public String kupaoImprove;
		
		public String duorenSkill;
		public String duorenImprove;
		
		/**
		 * Both lists stay null until loadAttrLists runs, which loadFromCursor does as its last
		 * step.
		 */
		public ArrayList<TextViewGridView.GridItem> kupaoList;
		public ArrayList<TextViewGridView.GridItem> duorenList;
		
		String getImageName()
		{
			// For example, a horse named X gives the image name horse_X.
			return "horse_"+name;
		}
		
		public void loadFromCursor(Cursor cursor)
		{
			icon=MyDBManager.getInt(cursor, "icon");
			name=MyDBManager.getString(cursor, "name");
			level=MyDBManager.getString(cursor, "level");
			info=MyDBManager.getString(cursor, "info");
			// The column holding how the horse is obtained is named get.
			obtainText=MyDBManager.getString(cursor, "get");
			
			duorenSkill=MyDBManager.getString(cursor, "duorenzhan_skill");
			duorenImprove=MyDBManager.getString(cursor, "duorenzhan_improve");
			
			kupaoSkill=MyDBManager.getString(cursor, "kupao_skill");
			kupaoImprove=MyDBManager.getString(cursor, "kuapo_improve");
			
			// Runs last because the attribute queries key on name, which must already have been
			// read from this row.
			loadAttrLists();
		}
		
		public void loadAttrLists()
		{
			// These mode title strings are the same ones the info view uses as its block titles.
			kupaoList=TopicTabs.queryModeAttrs(
					name,"horse", "酷跑模式");
			duorenList=TopicTabs.queryModeAttrs(
					name,"horse", "多人对战模式");
		}
		
		public static Horse load(String horseName)
		{
			// If no row matches, the callback never runs and the returned Horse keeps its default
			// values: null strings, icon 0 and null attribute lists.
			Horse result=new Horse();
			// Each row the query delivers overwrites the same object, so when several rows match,
			// the last one remains.
			MyDBManager.query(String.format("select * from horse where name = %s", MyDBManager.quote(horseName)), new HorseCursorCallback(result));
			return result;
		}
		
		public static void bindIcon(IconView iconView,Horse horse)
		{
			iconView.setData(horse.icon, R.drawable.round_btn_white,
					TopicTabs.createIconItem("满级", horse.level),
					TopicTabs.createIconItem("获取", horse.obtainText),
					TopicTabs.createIconItem("描述", horse.info));
		}
	}
	//#################
	//动作
	//#################
	@Override
	public View createPageView(Object item) {
		// Items are the Horse objects that the activity passed to setPages.
		Horse horse=(Horse) item;				
		//选项卡
		TabPanel.TabPanelBuilder builder = new TabPanel.TabPanelBuilder();
		{
			builder.addTab(false, "属性", new InfoTabFactory(this, horse));
			builder.addTab(false, "攻略", new TopicTabFactory(this, horse));
			builder.addTab(true, "视频", new VideoTabFactory(this, horse));
		}
		TabPanel tabPanel = new TabPanel(getContext(), false);
		tabPanel.setTabs(builder);
		//标题
		ItemSpec.ItemSpecBuilder itemSpec = new ItemSpec.ItemSpecBuilder(horse.name, horse.getImageName());
		View title = new ItemViewBuilder(getContext(), itemSpec).build(false);
		// The width matches the parent. The height comes from ItemViewBuilder so the title matches
		// other item rows.
		tabPanel.addView(title,ViewGroup.LayoutParams.MATCH_PARENT,ItemViewBuilder.HEIGHT);
		
		return tabPanel;
	}

	@Override
	public String getPageTitle(Object item) {
		return ((Horse) item).name;
	}
}
