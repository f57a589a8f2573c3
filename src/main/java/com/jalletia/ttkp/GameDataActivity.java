/*
 * Builds the game-data screen as one full-screen tab host with four search views: roles, mounts,
 * pets and sprites. Each view is paired with a listener that asks it to load when the host passes
 * shouldLoad true. The host is made the content view before its tabs are set, and tab 0 is
 * selected first.
 */
package com.jalletia.ttkp;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.ttkp.hero.HeroSearchView;
import com.jalletia.ttkp.horse.HorseSearchView;
import com.jalletia.ttkp.pet.PetSearchView;
import com.jalletia.ttkp.sprite.SpriteSearchView;
import com.jalletia.util.MyTabHost;

public class GameDataActivity extends MyMainSubActvity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MyTabHost tabHost = new MyTabHost(this);
		setContentView(tabHost);
		
		MyTabHost.TabBuilder tabConfig = new MyTabHost.TabBuilder();
		int tabIndex = 0; 
		// Adding order gives each tab its index, so tabIndex 0 opens this roles tab. Each listener
		// casts the view passed back to one type, so a view and its listener must be changed
		// together.
		tabConfig.addTab(false, "角色", new HeroSearchView(this), new GameDataHeroTabListener(this));
		tabConfig.addTab(false, "坐骑", new HorseSearchView(this), new GameDataHorseTabListener(this));
		tabConfig.addTab(false, "宠物", new PetSearchView(this), new GameDataPetTabListener(this));
		tabConfig.addTab(false, "精灵", new SpriteSearchView(this), new GameDataSpriteTabListener(this));
		tabHost.setTabs(tabConfig, tabIndex);
		
		setTitleBarVisible(true);
	}
}
