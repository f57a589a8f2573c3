/*
 * When the host passes shouldLoad true, this listener gives the tab's VideoTypeChoiceView two
 * choices, the two courage stages. Each choice repeats the same text in both arguments; the skill
 * tab instead puts the game name before its keyword.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.util.MyTabHost;
import com.jalletia.util.TypeChoiceView;
import com.jalletia.video_topic.VideoTypeChoiceView;

import java.util.ArrayList;

class VideoPassTabListener implements MyTabHost.OnTabSelectedListener {

	final VideoTypeActivity activity;
	VideoPassTabListener(VideoTypeActivity activity_){
		activity = activity_;
	}

	@Override
	public void onTabSelected(View content, int id, boolean shouldLoad) {
		if(shouldLoad){
			ArrayList<TypeChoiceView.Choice> typeList = new ArrayList<TypeChoiceView.Choice>();
			typeList.add(new TypeChoiceView.Choice("勇气赛道", "勇气赛道"));
			// The list holds exactly these two choices in this order, and it is rebuilt on every
			// load signal.
			typeList.add(new TypeChoiceView.Choice("勇气大陆", "勇气大陆"));
			((VideoTypeChoiceView) content).setChoices(typeList);
		}			
	}
}
