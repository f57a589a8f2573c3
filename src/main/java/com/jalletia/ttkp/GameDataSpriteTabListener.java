/*
 * When the host passes shouldLoad true, this sprite-tab listener casts the content to
 * SpriteSearchView and calls reload; a false flag does nothing.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.ttkp.sprite.SpriteSearchView;
import com.jalletia.util.MyTabHost;

class GameDataSpriteTabListener implements MyTabHost.OnTabSelectedListener {

	final GameDataActivity activity;
	GameDataSpriteTabListener(GameDataActivity activity_){
		activity = activity_;
	}

	@Override
	public void onTabSelected(View content, int id, boolean shouldLoad) {
		if(shouldLoad){
			((SpriteSearchView) content).reload();
		}				
	}
}
