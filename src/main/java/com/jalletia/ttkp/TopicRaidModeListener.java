/*
 * When the host passes shouldLoad true, this listener casts the content to a YXB topic search
 * view. It sets the activity's gameName on it, then searches for the raid-mode keyword. A false
 * flag does nothing.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.topic.website.YXBTopicSearchActivity;
import com.jalletia.util.MyTabHost;

class TopicRaidModeListener implements MyTabHost.OnTabSelectedListener {

	final TopicTypeActivity activity;
	TopicRaidModeListener(TopicTypeActivity activity_){
		activity = activity_;
	}

	@Override
	public void onTabSelected(View content, int id, boolean shouldLoad) {
		if(shouldLoad){
			YXBTopicSearchActivity.TopicSearchView topicSearch = (YXBTopicSearchActivity.TopicSearchView) content;
			topicSearch.setGameName(activity.gameName);
			topicSearch.search("进击模式");
		}		
	}
}
