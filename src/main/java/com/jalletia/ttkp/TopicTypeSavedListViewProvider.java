/*
 * Builds a saved-topic list view for a TopicTypeActivity tab and starts its load before returning
 * it.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.topic.SavedTopicListActivity;
import com.jalletia.util.TabPanel;

class TopicTypeSavedListViewProvider implements TabPanel.TabContentFactory
{
	final TopicTypeActivity activity;
	TopicTypeSavedListViewProvider(TopicTypeActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public View getView()
	{
		// The activity serves as the view's context, and load is called here so the list fills
		// without any further call.
		SavedTopicListActivity.SavedTopicListView view = new SavedTopicListActivity.SavedTopicListView(activity);
		view.load();
		return view;
	}
}
