/*
 * Supplies the content of one tab in TopicTypeActivity's tab panel by handing view creation to the
 * activity's createPassTab.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.util.TabPanel;

/**
 * Tab content factory for the 通关 tab.
 */
class TopicTypePageViewProvider implements TabPanel.TabContentFactory
{
	final TopicTypeActivity activity;
	TopicTypePageViewProvider(TopicTypeActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public View getView()
	{
		return activity.createPassTab();
	}
}
