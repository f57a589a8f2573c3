/*
 * Builds a pet's video tab: a video list view loaded from the search URL for a keyword made of the
 * game name and the pet name.
 */
package com.jalletia.ttkp.pet;

import android.view.View;

import com.jalletia.util.TabPanel;
import com.jalletia.util.ResUtil;
import com.jalletia.video_topic.SKVideoTopicListActivity;

class PetVideoPageFactory implements TabPanel.TabContentFactory {
	final PetViewPager pager;
	private final PetViewPager.PetInfo info;

	PetVideoPageFactory(PetViewPager pager,
			PetViewPager.PetInfo info) {
		this.pager = pager;
		this.info = info;
	}

	@Override
	public View getView() {
		SKVideoTopicListActivity.VideoListView view = new SKVideoTopicListActivity.VideoListView(
				pager.getContext());

		String keyword = new StringBuilder(
				ResUtil.getString(com.hj.ttkp.zs.R.string.game_name))
				.append("　").append(info.name).toString();
		view.loadUrl(SKVideoTopicListActivity.VideoListView.searchUrl(keyword));

		return view;
	}
}
