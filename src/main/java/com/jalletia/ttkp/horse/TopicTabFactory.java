/*
 * Builds the guide tab for a horse page. Each getView call creates a topic search view, sets its
 * game name from resources and starts a search for the horse name.
 */
package com.jalletia.ttkp.horse;

import android.view.View;

import com.hj.ttkp.zs.R;
import com.jalletia.util.ResUtil;
import com.jalletia.util.TabPanel;

class TopicTabFactory implements TabPanel.TabContentFactory {
	final HorseViewPager pager;
	private final HorseViewPager.Horse horse;
	
	TopicTabFactory(HorseViewPager pager, HorseViewPager.Horse horse) {
		this.pager=pager;
		this.horse=horse;
	}

	@Override
	public View getView() {
		com.jalletia.topic.website.YXBTopicSearchActivity.TopicSearchView result = 
				new com.jalletia.topic.website.YXBTopicSearchActivity.TopicSearchView(pager.getContext());
		result.setGameName(ResUtil.getString(R.string.game_name));
		result.search(horse.name);
		return result;
	}
}
