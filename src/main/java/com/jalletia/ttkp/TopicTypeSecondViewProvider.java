/*
 * Supplies one tab's content in TopicTypeActivity's tab panel by handing view creation to the
 * activity's createRoleTab.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.util.TabPanel;

class TopicTypeSecondViewProvider implements TabPanel.TabContentFactory
{
	final TopicTypeActivity activity;
	TopicTypeSecondViewProvider(TopicTypeActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public View getView()
	{
		return activity.createRoleTab();
	}
}
