package com.jalletia.video_topic;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.util.MyTabHost;

/**
 * The video screen of a main tab: a tab host holding the tabs the subclass adds, the first one
 * shown.
 */
public abstract class SKVideoTypeActivity extends MyMainSubActvity {
	public abstract String getGameName();

	public abstract void addTabs(MyTabHost.TabBuilder tabConfig);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getGameName());
		MyTabHost tabHost = new MyTabHost(this);
		MyTabHost.TabBuilder tabConfig = new MyTabHost.TabBuilder();
		addTabs(tabConfig);
		setContentView(tabHost);
		tabHost.setTabs(tabConfig, 0);
	}
}
