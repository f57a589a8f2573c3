/*
 * Tab listener that loads the guide search for its keyword into the topic list only the first time
 * its tab is selected. The fetch waits until the tab is shown, and later selections keep the list
 * already loaded.
 */
package com.jalletia.ttkp.util;

import android.view.View;

import com.jalletia.ttkp.topic.PPWTopicListView;
import com.jalletia.util.MyTabHost;

class TopicTabSelectListener implements MyTabHost.OnTabSelectedListener {
	private final PPWTopicListView topicList;
	private final String keyword;
	
	TopicTabSelectListener(PPWTopicListView topicList, String keyword) {
		this.topicList = topicList;
		this.keyword = keyword;
	}
	
	@Override
	public void onTabSelected(View view, int index, boolean isFirstTime) {
		if (isFirstTime)
			topicList.loadUrl(PPWTopicListView.buildSearchUrl(keyword));
	}
}
