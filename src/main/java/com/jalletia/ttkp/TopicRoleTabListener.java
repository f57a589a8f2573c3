/*
 * When the host passes shouldLoad true, this listener casts the content to SiteTopicListView and
 * loads the fixed role-guide listing address into it. Any other view type fails the cast.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.topic.website.SiteTopicListView;
import com.jalletia.util.MyTabHost;

class TopicRoleTabListener implements MyTabHost.OnTabSelectedListener {

	final TopicTypeActivity activity;
	TopicRoleTabListener(TopicTypeActivity activity_){
		activity = activity_;
	}

	@Override
	public void onTabSelected(View content, int id, boolean shouldLoad) {
		if(shouldLoad){
			((SiteTopicListView) content).loadUrl("http://ttkp.18183.com/gonglue/rw/");
		}			
	}
}
