/*
 * When the host passes shouldLoad true, this pet-tab listener casts the content to PetSearchView
 * and calls reload; any other view type fails the cast.
 */
package com.jalletia.ttkp;

import android.view.View;

import com.jalletia.ttkp.pet.PetSearchView;
import com.jalletia.util.MyTabHost;

class GameDataPetTabListener implements MyTabHost.OnTabSelectedListener {

	final GameDataActivity activity;
	GameDataPetTabListener(GameDataActivity activity_){
		activity = activity_;
	}

	@Override
	public void onTabSelected(View content, int id, boolean shouldLoad) {
		if(shouldLoad){
			((PetSearchView) content).reload();
		}								
	}
}
