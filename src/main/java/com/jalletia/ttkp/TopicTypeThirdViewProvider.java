/*
 * Supplies one tab's content in TopicTypeActivity's tab panel by handing view creation to the
 * activity's createModeTab.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.util.TabPanel;

class TopicTypeThirdViewProvider implements TabPanel.TabContentFactory
{
	final TopicTypeActivity activity;
	TopicTypeThirdViewProvider(TopicTypeActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public View getView()
	{
		return activity.createModeTab();
	}
}
