/*
 * When the host passes shouldLoad true, this listener casts the content to SSJJ TopicGridView and
 * loads the fixed comparison listing address into it. Content of any other type fails the cast.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.topic.website.SSJJTopicGridActivity;
import com.jalletia.util.MyTabHost;

class TopicGridTabListener implements MyTabHost.OnTabSelectedListener {

	final TopicTypeActivity activity;
	TopicGridTabListener(TopicTypeActivity activity_){
		activity = activity_;
	}

	@Override
	public void onTabSelected(View content, int id, boolean shouldLoad) {
		if(shouldLoad){
			((SSJJTopicGridActivity.TopicGridView) content).loadUrl("http://news.4399.com/gonglue/ttpk/duibi/");
		}					
	}
}
