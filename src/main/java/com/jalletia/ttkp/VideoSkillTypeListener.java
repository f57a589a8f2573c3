/*
 * When the host passes shouldLoad true, this listener gives the tab's VideoTypeChoiceView two
 * choices, diamond tips and lottery tips. Each choice's second argument is the activity's
 * gameName, then a full-width space, then a keyword.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.util.MyTabHost;
import com.jalletia.util.TypeChoiceView;
import com.jalletia.video_topic.VideoTypeChoiceView;

import java.util.ArrayList;

class VideoSkillTypeListener implements MyTabHost.OnTabSelectedListener {

	final VideoTypeActivity activity;
	VideoSkillTypeListener(VideoTypeActivity activity_){
		activity = activity_;
	}

	@Override
	public void onTabSelected(View content, int id, boolean shouldLoad) {
		if(shouldLoad){
			ArrayList<TypeChoiceView.Choice> typeList = new ArrayList<TypeChoiceView.Choice>();
			typeList.add(new TypeChoiceView.Choice("刷钻技巧", activity.gameName + "　刷钻"));
			typeList.add(new TypeChoiceView.Choice("抽奖技巧", activity.gameName + "　抽奖"));
			((VideoTypeChoiceView) content).setChoices(typeList);
		}				
	}
}
