/*
 * Supplies the content of the 综合 panel tab by delegating getView to createComprehensiveTab.
 * Because that method builds new views each time, each call returns a separate sub tab host.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.util.TabPanel;

class TopicComprehensiveProvider implements TabPanel.TabContentFactory {

	final TopicTypeActivity activity;
	TopicComprehensiveProvider(TopicTypeActivity activity_){
		activity = activity_;
	}

	@Override
	public View getView() {
		return activity.createComprehensiveTab();
	}
}
