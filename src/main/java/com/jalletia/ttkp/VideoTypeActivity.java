/*
 * Configures the video section on top of SKVideoTypeActivity. getGameName reads the game-name
 * resource fresh on each call. addTabs registers three tabs, each passing true as the first flag:
 * two choice views and one playlist view, each with the listener that fills it.
 */
package com.jalletia.ttkp;

import com.hj.ttkp.zs.R;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.ResUtil;
import com.jalletia.video_topic.SKVideoTypeActivity;
import com.jalletia.video_topic.VideoTypeChoiceView;

public class VideoTypeActivity extends SKVideoTypeActivity {
	/**
	 * This separate copy of the same resource is the one VideoSkillTypeListener reads to build its
	 * queries.
	 */
	String gameName = ResUtil.getString(R.string.game_name);
	
	@Override
	public String getGameName() {
		return ResUtil.getString(R.string.game_name);
	}

	@Override
	public void addTabs(MyTabHost.TabBuilder tabConfig) {
		tabConfig.addTab(true, "技巧", new VideoTypeChoiceView(this), new VideoSkillTypeListener(this));
		tabConfig.addTab(true, "解说", new VideoPlaylistView(this, this), new VideoExplainTabListener(this));
		tabConfig.addTab(true, "通关", new VideoTypeChoiceView(this), new VideoPassTabListener(this));
	}
}
