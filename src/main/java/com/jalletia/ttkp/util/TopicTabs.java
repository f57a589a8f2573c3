/*
 * Static helpers for a game-info screen. showTabs wraps a given content view in a three-tab host
 * whose second and third tabs show guides and videos for a keyword. queryAttrs and queryModeAttrs
 * read rows from the local attr and mode_attr tables into name/value grid items, and
 * createIconItem builds a text/value icon item.
 */
package com.jalletia.ttkp.util;

import android.view.View;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.chat.ItemSpec;
import com.jalletia.game_about.IconView;
import com.jalletia.grid_view.TextViewGridView;
import com.jalletia.ttkp.topic.PPWTopicListView;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyTabHost;
import com.jalletia.video.VideoListView;

import java.util.ArrayList;

public class TopicTabs {
	/**
	 * The first tab shows contentView with the keyword as its title. The guide list loads only
	 * when its tab is first selected, while the video list is searched with the bare keyword here
	 * and again, with a prefixed query, when its tab is first opened.
	 */
	public static void showTabs(MyPageActivity activity, View contentView, String keyword, 
			ItemSpec.ItemSpecBuilder itemSpecBuilder) {
		MyTabHost tabHost = new MyTabHost(activity);
		activity.setMainView(tabHost, itemSpecBuilder);
		MyTabHost.TabBuilder tabConfig = new MyTabHost.TabBuilder();
		tabConfig.addTab(false, keyword, contentView, null);
		PPWTopicListView topicListView = new PPWTopicListView(activity);
		tabConfig.addTab(false, "相关攻略", topicListView, new TopicTabSelectListener(topicListView, keyword));
		VideoListView videoListView = new VideoListView(activity);
		videoListView.search(keyword);
		tabConfig.addTab(true, "相关视频", videoListView, new VideoTabSelectListener(videoListView, keyword));
		// Tab 0, the caller's content view, is selected at start, so neither listener fires until
		// the user switches tabs.
		tabHost.setTabs(tabConfig, 0);
		
		// The page is marked ready only after the tabs are built.
		activity.setContentReady(true);
	}
	
	
	// game about
	public static ArrayList<TextViewGridView.GridItem> queryAttrs(String father, String type) {
		ArrayList<TextViewGridView.GridItem> gridItems = new ArrayList<TextViewGridView.GridItem>();
		// father and type pass through MyDBManager.quote before being placed into the SQL text.
		MyDBManager.query(String.format("select * from attr where father = %s and type = %s", 
				MyDBManager.quote(father), MyDBManager.quote(type)), 
				new AttrRowCallback(gridItems));
		return gridItems;
	}
	
	public static ArrayList<TextViewGridView.GridItem> queryModeAttrs(String father, String type, String mode) {
		ArrayList<TextViewGridView.GridItem> gridItems = new ArrayList<TextViewGridView.GridItem>();
		// Same as queryAttrs but also filtered by mode; the value comes from the info column
		// through ModeAttrRowCallback.
		MyDBManager.query(String.format("select * from mode_attr where father = %s and type = %s and mode = %s",
				MyDBManager.quote(father), MyDBManager.quote(type), MyDBManager.quote(mode)),
				new ModeAttrRowCallback(gridItems));
		return gridItems;
	}
	
	public static IconView.IconItem createIconItem(String text, String value) {
		IconView.IconItem iconItem = new IconView.IconItem();
		iconItem.text = text;
		iconItem.value = value;
		return iconItem;
	}
}
