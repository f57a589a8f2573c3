/*
 * Builds the strategy-guide screen as a TabPanel with six top-level tabs whose content comes from
 * factory objects, plus a search bar added to the panel. Each create...Tab method builds a nested
 * MyTabHost that is marked as a sub host and selects tab 0. It pairs every content view with a
 * listener that fills the view when the host passes shouldLoad true. The search listeners read
 * this activity's gameName field, so that field must be set before any tab loads.
 */
package com.jalletia.ttkp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.hj.ttkp.zs.R;
import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.topic.LocalTopicNormalListActivity;
import com.jalletia.topic.TopicSearchActivity;
import com.jalletia.topic.website.SSJJTopicGridActivity;
import com.jalletia.topic.website.SSJJTopicListActivity;
import com.jalletia.topic.website.SiteTopicListView;
import com.jalletia.topic.website.YXBTopicSearchActivity;
import com.jalletia.topic.website.YXGTopicListActivity;
import com.jalletia.ttkp.topic.KDBSTopicLueListActivity;
import com.jalletia.ttkp.topic.YXBTopicListView;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.ResUtil;
import com.jalletia.util.TabPanel;

public class TopicTypeActivity extends MyMainSubActvity {
	/**
	 * The field is initialised from the string resource when the activity is constructed. It is
	 * read by the search bar and by each YXB search listener in these builders.
	 */
	String gameName = ResUtil.getString(R.string.game_name);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		TabPanel.TabPanelBuilder tab_builder = new TabPanel.TabPanelBuilder();
		// Adding order is display order. The first two factories call back into
		// createComprehensiveTab and createSkillTab below.
		tab_builder.addTab(false, "综合", new TopicComprehensiveProvider(this));
		tab_builder.addTab(false, "技巧", new TopicSkillProvider(this));
		tab_builder.addTab(false, "通关", new TopicTypePageViewProvider(this));
		tab_builder.addTab(false, "专题", new TopicTypeSecondViewProvider(this));
		tab_builder.addTab(false, "模式", new TopicTypeThirdViewProvider(this));
		tab_builder.addTab(false, "收藏", new TopicTypeSavedListViewProvider(this));
		
		// The panel gets its tabs before setContentView attaches it.
		TabPanel panel = new TabPanel(this, false);
		panel.setTabs(tab_builder);
		setContentView(panel);
		
		// The bar is given its title, gameName and the YXBTopicSearchActivity class. It is added
		// to the panel full width at wrap-content height, after the tabs are set.
		panel.addView(TopicSearchActivity.createSearchBar(this, "攻略搜索", gameName, YXBTopicSearchActivity.class), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		setTitleBarVisible(true);
	}

	/**
	 * Builds the four-tab 综合 sub host, with 最新 at index 0 shown first. 最新 and 资讯 both use a YXG
	 * list view but get different listeners. New views and listeners are created on every call, so
	 * two hosts built here share no tab state.
	 */
	View createComprehensiveTab() {
		MyTabHost.TabBuilder tabConfig = new MyTabHost.TabBuilder();
		tabConfig.addTab(false, "最新", new YXGTopicListActivity.TopicListView(this), new TopicTypeGuideTabListener(this));
		tabConfig.addTab(false, "搭配", new SSJJTopicListActivity.TopicListView(this), new TopicListTabListener(this));
		tabConfig.addTab(false, "对比", new SSJJTopicGridActivity.TopicGridView(this), new TopicGridTabListener(this));
		tabConfig.addTab(false, "资讯",  new YXGTopicListActivity.TopicListView(this), new TopicNewsTabListener(this));
		MyTabHost tabHost = new MyTabHost(this);
		// Every builder in this class marks its host as a sub host before calling setTabs.
		tabHost.setAsSubHost();
		int tabIndex = 0; 
		tabHost.setTabs(tabConfig, tabIndex);
		return tabHost;
	}
	
	/**
	 * Builds a two-tab host: a KDBS list view for lottery tips and a local topic grid for diamond
	 * tips, each filled by its own listener.
	 */
	View createSkillTab() {
		MyTabHost.TabBuilder tabConfig = new MyTabHost.TabBuilder();
		tabConfig.addTab(false, "抽奖技巧", new KDBSTopicLueListActivity.KDBSTopicListView(this), new TopicTypeTabListener(this));
		tabConfig.addTab(false, "刷钻技巧", new LocalTopicNormalListActivity.LocalTopicGridView(this), new TopicTypeGridTabListener(this));
		MyTabHost tabHost = new MyTabHost(this);
		tabHost.setAsSubHost();
		int tabIndex = 0; 
		tabHost.setTabs(tabConfig, tabIndex);
		return tabHost;
	}
	
	/**
	 * In this host, the daily-question tab loads a fixed listing, while the two courage tabs use
	 * search views whose listeners supply the keyword.
	 */
	View createPassTab() {
		MyTabHost.TabBuilder tabConfig = new MyTabHost.TabBuilder();
		tabConfig.addTab(false, "每日一题", new YXBTopicListView(this), new TopicDailyTabListener(this));
		tabConfig.addTab(false, "勇气赛道", new YXBTopicSearchActivity.TopicSearchView(this), new TopicCourageTrackListener(this));
		tabConfig.addTab(false, "勇气大陆", new YXBTopicSearchActivity.TopicSearchView(this), new TopicCourageMainlandListener(this));
		MyTabHost tabHost = new MyTabHost(this);
		tabHost.setAsSubHost();
		int tabIndex = 0; 
		tabHost.setTabs(tabConfig, tabIndex);
		return tabHost;
	}
	
	/**
	 * All five mode tabs use the same view type. They differ only in their listener, which chooses
	 * the search keyword, so adding a mode means adding a listener class with its keyword.
	 */
	View createModeTab() {
		MyTabHost.TabBuilder tabConfig = new MyTabHost.TabBuilder();
		tabConfig.addTab(false, "经典", new YXBTopicSearchActivity.TopicSearchView(this), new TopicClassicModeListener(this));
		tabConfig.addTab(false, "多人战", new YXBTopicSearchActivity.TopicSearchView(this), new TopicMultiplayerModeListener(this));
		tabConfig.addTab(false, "炫飞", new YXBTopicSearchActivity.TopicSearchView(this), new TopicFlashModeListener(this));
		tabConfig.addTab(false, "进击", new YXBTopicSearchActivity.TopicSearchView(this), new TopicRaidModeListener(this));
		tabConfig.addTab(false, "冒险", new YXBTopicSearchActivity.TopicSearchView(this), new TopicAdventureModeListener(this));
		MyTabHost tabHost = new MyTabHost(this);
		tabHost.setAsSubHost();
		int tabIndex = 0; 
		tabHost.setTabs(tabConfig, tabIndex);
		return tabHost;
	}
	
	/**
	 * All four tabs are SiteTopicListView. Each listener loads a different category listing, so
	 * the labels here must stay in step with those listeners.
	 */
	View createRoleTab() {
		MyTabHost.TabBuilder tabConfig = new MyTabHost.TabBuilder();
		tabConfig.addTab(false, "角色", new SiteTopicListView(this), new TopicRoleTabListener(this));
		tabConfig.addTab(false, "坐骑", new SiteTopicListView(this), new TopicHorseTabListener(this));
		tabConfig.addTab(false, "宠物", new SiteTopicListView(this), new TopicPetTabListener(this));
		tabConfig.addTab(false, "精灵", new SiteTopicListView(this), new TopicSpriteTabListener(this));
		MyTabHost tabHost = new MyTabHost(this);
		tabHost.setAsSubHost();
		int tabIndex = 0; 
		tabHost.setTabs(tabConfig, tabIndex);
		return tabHost;
	}
}
