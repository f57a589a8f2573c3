/*
 * When the host passes shouldLoad true, this roles-tab listener casts the tab's content to
 * HeroSearchView and calls reload; a false flag leaves the view untouched.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.ttkp.hero.HeroSearchView;
import com.jalletia.util.MyTabHost;

class GameDataHeroTabListener implements MyTabHost.OnTabSelectedListener {

	final GameDataActivity activity;
	GameDataHeroTabListener(GameDataActivity activity_){
		activity = activity_;
	}

	@Override
	public void onTabSelected(View content, int id, boolean shouldLoad) {
		if(shouldLoad){
			((HeroSearchView) content).reload();
		}				
	}
}
