package com.jalletia.activity.config;

/**
 * The app's settings for the main screen: its ad ids. No ad service is called.
 */
public class AppConfig {
	public String appId, posId1, posId2;

	public void setIds(String appId, String posId1, String posId2) {
		this.appId = appId;
		this.posId1 = posId1;
		this.posId2 = posId2;
	}
}
