/*
 * Builds the video tab for a horse page. Each getView call creates a video list view and loads the
 * search URL built from the game name and the horse name.
 */
package com.jalletia.ttkp.horse;

import android.view.View;

import com.hj.ttkp.zs.R;
import com.jalletia.util.ResUtil;
import com.jalletia.util.TabPanel;
import com.jalletia.video_topic.SKVideoTopicListActivity;

class VideoTabFactory implements TabPanel.TabContentFactory {
	final HorseViewPager pager;
	private final HorseViewPager.Horse horse;
	
	VideoTabFactory(HorseViewPager pager, HorseViewPager.Horse horse) {
		this.pager=pager;
		this.horse=horse;
	}

	@Override
	public View getView() {
		SKVideoTopicListActivity.VideoListView content = new SKVideoTopicListActivity.VideoListView(pager.getContext());
		// The two names are joined by a full-width space, so horse X in game G searches for G,
		// then that space, then X.
		content.loadUrl(SKVideoTopicListActivity.VideoListView.searchUrl(ResUtil.getString(R.string.game_name)+"　"+horse.name));
		return content;
	}
}
