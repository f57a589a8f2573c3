/*
 * When the host passes shouldLoad true, this listener casts the content to SSJJ TopicListView and
 * loads the fixed listing address used by the 搭配 tab. Content of any other type fails the cast.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.topic.website.SSJJTopicListActivity;
import com.jalletia.util.MyTabHost;

class TopicListTabListener implements MyTabHost.OnTabSelectedListener {

	final TopicTypeActivity activity;
	TopicListTabListener(TopicTypeActivity activity_){
		activity = activity_;
	}

	@Override
	public void onTabSelected(View content, int id, boolean shouldLoad) {
		if(shouldLoad){
			((SSJJTopicListActivity.TopicListView) content).loadUrl("http://news.4399.com/gonglue/ttpk/gaofen/");
		}
	}
}
