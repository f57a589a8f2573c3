/*
 * Builds the guide tab of a hero's page: a topic search view set to the app's game name and then
 * searched with the hero's name.
 */
package com.jalletia.ttkp.hero;

import android.view.View;

import com.hj.ttkp.zs.R;
import com.jalletia.topic.website.YXBTopicSearchActivity;
import com.jalletia.ttkp.hero.HeroViewPager.HeroInfo;
import com.jalletia.util.ResUtil;
import com.jalletia.util.TabPanel;

class HeroTopicSearchPageProvider implements TabPanel.TabContentFactory
{
	private final HeroInfo hero;
	final HeroViewPager pager;
	HeroTopicSearchPageProvider(HeroViewPager pager, HeroInfo hero)
	{
		this.pager = pager;
		this.hero = hero;
	}
	@Override
	public View getView()
	{
		YXBTopicSearchActivity.TopicSearchView searchView = new YXBTopicSearchActivity.TopicSearchView(pager.getContext());
		// The game name is set first so that it is in place when search runs.
		searchView.setGameName(ResUtil.getString(R.string.game_name));
		searchView.search(hero.name);
		return searchView;
	}
}
