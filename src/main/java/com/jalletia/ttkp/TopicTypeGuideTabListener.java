package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.topic.website.YXGTopicListActivity;
import com.jalletia.util.MyTabHost;

/**
 * Loads a fixed guide page into the tab the first time it is shown.
 */
class TopicTypeGuideTabListener implements MyTabHost.OnTabSelectedListener
{
	final TopicTypeActivity activity;
	TopicTypeGuideTabListener(TopicTypeActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onTabSelected(View view, int index, boolean shouldLoad)
	{
		if(shouldLoad)
		{
			((YXGTopicListActivity.TopicListView)view).loadUrl("http://ttkp.gamedog.cn/gonglue/jingyan.html");
		}
	}
}
