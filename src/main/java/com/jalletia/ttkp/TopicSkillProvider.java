/*
 * Supplies the content of the 技巧 panel tab by delegating getView to createSkillTab. That method
 * returns a newly built two-tab sub host on each call.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.util.TabPanel;

class TopicSkillProvider implements TabPanel.TabContentFactory {

	final TopicTypeActivity activity;
	TopicSkillProvider(TopicTypeActivity activity_){
		activity = activity_;
	}

	@Override
	public View getView() {
		return activity.createSkillTab();
	}
}
