package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.ttkp.topic.KDBSTopicLueListActivity;
import com.jalletia.util.MyTabHost;

/**
 * Shows the tagged topic list for this tab. It loads the first time the tab is shown.
 */
class TopicTypeTabListener implements MyTabHost.OnTabSelectedListener
{
	final TopicTypeActivity activity;
	TopicTypeTabListener(TopicTypeActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onTabSelected(View view, int index, boolean shouldLoad) 
	{
		if(shouldLoad)
		{
			((KDBSTopicLueListActivity.KDBSTopicListView)view).loadUrl(KDBSTopicLueListActivity.KDBSTopicListView.tagUrl(5238));
		}
	}
}
