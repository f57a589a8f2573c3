/*
 * When the host passes shouldLoad true, this mount-tab listener casts the content to
 * HorseSearchView and calls refresh, where the other game-data tabs call reload.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.ttkp.horse.HorseSearchView;
import com.jalletia.util.MyTabHost;

class GameDataHorseTabListener implements MyTabHost.OnTabSelectedListener {

	final GameDataActivity activity;
	GameDataHorseTabListener(GameDataActivity activity_){
		activity = activity_;
	}

	@Override
	public void onTabSelected(View content, int id, boolean shouldLoad) {
		if(shouldLoad){
			((HorseSearchView) content).refresh();
		}				
	}
}
