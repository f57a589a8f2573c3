/*
 * When the host passes shouldLoad true, this listener casts the content to YXG TopicListView and
 * loads the fixed news listing address into it. A false flag leaves the view as it is.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.topic.website.YXGTopicListActivity;
import com.jalletia.util.MyTabHost;

class TopicNewsTabListener implements MyTabHost.OnTabSelectedListener {

	final TopicTypeActivity activity;
	TopicNewsTabListener(TopicTypeActivity activity_){
		activity = activity_;
	}

	@Override
	public void onTabSelected(View content, int id, boolean shouldLoad) {
		if(shouldLoad){
			((YXGTopicListActivity.TopicListView) content).loadUrl("http://ttkp.gamedog.cn/news/");
		}				
	}
}
