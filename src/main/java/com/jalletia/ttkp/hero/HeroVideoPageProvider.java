/*
 * Builds the video tab of a hero's page: a video list loaded from a search URL built from the game
 * name and the hero's name.
 */
package com.jalletia.ttkp.hero;

import android.view.View;

import com.hj.ttkp.zs.R;
import com.jalletia.ttkp.hero.HeroViewPager.HeroInfo;
import com.jalletia.util.ResUtil;
import com.jalletia.util.TabPanel;
import com.jalletia.video_topic.SKVideoTopicListActivity;

class HeroVideoPageProvider implements TabPanel.TabContentFactory
{
	private final HeroInfo hero;
	final HeroViewPager pager;
	HeroVideoPageProvider(HeroViewPager pager, HeroInfo hero)
	{
		this.pager = pager;
		this.hero = hero;
	}
	@Override
	public View getView()
	{
		SKVideoTopicListActivity.VideoListView videoList = new SKVideoTopicListActivity.VideoListView(pager.getContext());
		String keyword = ResUtil.getString(R.string.game_name)
				+ "　" + hero.name;
		videoList.loadUrl(SKVideoTopicListActivity.VideoListView.searchUrl(keyword));
		return videoList;
	}
}
