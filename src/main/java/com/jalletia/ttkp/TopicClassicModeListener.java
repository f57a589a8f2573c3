/*
 * When the host passes shouldLoad true, this listener casts the content to a YXB topic search
 * view. It sets the activity's gameName on it and then searches for the classic-mode keyword. A
 * view of any other type fails the cast.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.topic.website.YXBTopicSearchActivity;
import com.jalletia.util.MyTabHost;

class TopicClassicModeListener implements MyTabHost.OnTabSelectedListener {

	final TopicTypeActivity activity;
	TopicClassicModeListener(TopicTypeActivity activity_){
		activity = activity_;
	}

	@Override
	public void onTabSelected(View content, int id, boolean shouldLoad) {
		if(shouldLoad){
			YXBTopicSearchActivity.TopicSearchView topicSearch = (YXBTopicSearchActivity.TopicSearchView) content;
			topicSearch.setGameName(activity.gameName);
			topicSearch.search("经典模式");
		}		
	}
}
