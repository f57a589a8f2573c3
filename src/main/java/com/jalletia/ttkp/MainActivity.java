/*
 * Sets up the app's main tab screen. A config holding three ids is built statically and passed to
 * the superclass constructor. onCreate then registers five tabs, each naming the activity class to
 * host and an optional argument bundle. The community tab's bundle also carries the form
 * definition for player-profile entries, and the chat tab's bundle gets an extra value keyed by a
 * string resource.
 */
package com.jalletia.ttkp;

import android.os.Bundle;

import com.jalletia.activity.MyMainTabActivity;
import com.jalletia.activity.config.AppConfig;
import com.jalletia.activity.tab.MainTabBuilder;
import com.jalletia.chat.ChatActivity;
import com.jalletia.community.MyCommunityFeedListLoader;
import com.jalletia.community.MyCommunityMainSubActivity;
import com.jalletia.diy.SeekPartnerListActivity;
import com.jalletia.diy.SeekPartnerListLoadder;
import com.jalletia.util.R;
import com.jalletia.util.ResUtil;

public class MainActivity extends MyMainTabActivity  {

	/**
	 * This method is static so it can be called inside super(...), before the instance exists.
	 */
	static AppConfig createAppConfig(){
		AppConfig appConfig = new AppConfig();
				
		appConfig.setIds("YOUR_APP_ID", "YOUR_POS_ID_1", "YOUR_POS_ID_2");
		
		return appConfig;
	}
	
	public MainActivity() {
		super(createAppConfig());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MainTabBuilder tabConfig = new MainTabBuilder();
		tabConfig.addTab(false, "发现", R.drawable.tab_bar_find_selector, GameDataActivity.class, null);
		tabConfig.addTab(false, "攻略", R.drawable.tab_bar_guide_selector, TopicTypeActivity.class, null);
		// Of the five tabs, this is the only one that passes true as the first flag.
		tabConfig.addTab(true, "视频", R.drawable.tab_bar_video_selector, VideoTypeActivity.class, null);
		{
			SeekPartnerListActivity.Config seekPartner = new SeekPartnerListActivity.Config("seek_partner2");
			// Each add call defines one field of the profile form. Only the QQ field is also given
			// the NUM line type; the other four use shorter overloads.
			seekPartner.lineAttrs.add("QQ", false, true, SeekPartnerListLoadder.SeekPartnerLineAttr.SeekPartnerLineType.NUM);
			seekPartner.lineAttrs.add("微信", false, true);
			seekPartner.lineAttrs.add("游戏区服", true);
			seekPartner.lineAttrs.add("上线时间", false);
			seekPartner.lineAttrs.add("我想说", false);
			seekPartner.createTitle = "玩家资料创建";
			
			Bundle listArgs = MyCommunityMainSubActivity.createArgs("玩友圈", MyCommunityFeedListLoader.FeedFindType.FETCH, "ttkp");
			
			// putActionArgs takes the bundle returned by createArgs, so the two calls must stay in
			// this order. It adds the 加好友 action label and the profile-form config.
			MyCommunityMainSubActivity.putActionArgs(listArgs, null, null, "加好友", seekPartner);
			tabConfig.addTab(false, "玩友圈", R.drawable.tab_bar_community_selector, MyCommunityMainSubActivity.class, listArgs);
		}
		{
			Bundle chatArgs = ChatActivity.createArgs("说说");
			// The key is taken from a string resource, not a literal, so renaming that resource
			// changes where the value is stored.
			chatArgs.putString(ResUtil.getString(com.hj.ttkp.zs.R.string.id), "天天酷跑助手_shuiqu");
			tabConfig.addTab(false, "说说", R.drawable.tab_bar_chat_selector, ChatActivity.class, chatArgs);
		}
		setTabs(tabConfig);
	}
}
