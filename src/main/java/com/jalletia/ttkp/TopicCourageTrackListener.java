/*
 * When the host passes shouldLoad true, this listener casts the content to a YXB topic search
 * view. It sets the activity's gameName on it, then searches for the courage-track keyword. A
 * false flag leaves the view as it is.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.topic.website.YXBTopicSearchActivity;
import com.jalletia.util.MyTabHost;

class TopicCourageTrackListener implements MyTabHost.OnTabSelectedListener {

	final TopicTypeActivity activity;
	TopicCourageTrackListener(TopicTypeActivity activity_){
		activity = activity_;
	}

	@Override
	public void onTabSelected(View content, int id, boolean shouldLoad) {
		if(shouldLoad){
			YXBTopicSearchActivity.TopicSearchView topicSearch = (YXBTopicSearchActivity.TopicSearchView) content;
			topicSearch.setGameName(activity.gameName);
			topicSearch.search("勇气赛道");
		}			
	}
}
