package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.ttkp.topic.KDBSTopicLueListActivity;
import com.jalletia.util.MyTabHost;

/**
 * Shows the tagged topic list for this tab. It loads only when the tab is selected.
 */
class TopicTypeTabListener implements MyTabHost.OnTabSelectedListener
{
	final TopicTypeActivity activity;
	TopicTypeTabListener(TopicTypeActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onTabSelected(View view, int index, boolean selected) 
	{
		if(selected)
		{
			((KDBSTopicLueListActivity.KDBSTopicListView)view).loadUrl(KDBSTopicLueListActivity.KDBSTopicListView.tagUrl(5238));
		}
	}
}
