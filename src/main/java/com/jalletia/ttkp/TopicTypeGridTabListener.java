package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.topic.LocalTopicNormalListActivity;
import com.jalletia.util.MyTabHost;

/**
 * Loads a fixed-keyword topic grid the first time its tab is shown.
 */
class TopicTypeGridTabListener implements MyTabHost.OnTabSelectedListener
{
	final TopicTypeActivity activity;
	TopicTypeGridTabListener(TopicTypeActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onTabSelected(View view, int index, boolean shouldLoad) 
	{
		if(shouldLoad)
		{
			((LocalTopicNormalListActivity.LocalTopicGridView)view).loadTopics("刷钻技巧", 1);
		}
	}
}
