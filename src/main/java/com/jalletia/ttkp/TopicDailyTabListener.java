/*
 * When the host passes shouldLoad true, this listener casts the content to YXBTopicListView and
 * loads the fixed daily-question listing address into it. A false flag leaves the view unchanged.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.ttkp.topic.YXBTopicListView;
import com.jalletia.util.MyTabHost;

class TopicDailyTabListener implements MyTabHost.OnTabSelectedListener {

	final TopicTypeActivity activity;
	TopicDailyTabListener(TopicTypeActivity activity_){
		activity = activity_;
	}

	@Override
	public void onTabSelected(View content, int id, boolean shouldLoad) {
		if(shouldLoad){
			((YXBTopicListView) content).loadUrl("http://www.yxbao.com/mj/mrytzhuanqu/");
		}				
	}
}
