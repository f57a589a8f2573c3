/*
 * Builds a pet's guide tab: a topic search view, set to the game name from resources, that
 * searches for the pet's name as soon as the tab content is built.
 */
package com.jalletia.ttkp.pet;

import android.view.View;

import com.jalletia.topic.website.YXBTopicSearchActivity;
import com.jalletia.util.TabPanel;
import com.jalletia.util.ResUtil;

class PetTopicPageFactory implements TabPanel.TabContentFactory {
	final PetViewPager pager;
	private final PetViewPager.PetInfo info;

	PetTopicPageFactory(PetViewPager pager,
			PetViewPager.PetInfo info) {
		this.pager = pager;
		this.info = info;
	}

	@Override
	public View getView() {
		YXBTopicSearchActivity.TopicSearchView topicsearch_view = new YXBTopicSearchActivity.TopicSearchView(pager.getContext());
        topicsearch_view.setGameName(ResUtil.getString(com.hj.ttkp.zs.R.string.game_name));
        topicsearch_view.search(info.name);
        return topicsearch_view;
	}
}
