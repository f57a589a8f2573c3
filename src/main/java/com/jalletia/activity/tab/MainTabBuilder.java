/*
 * Collects tab entries in call order for MyMainTabActivity.setTabs, which adds them as tabs in
 * that same order. addTab returns the builder so calls can chain.
 */
package com.jalletia.activity.tab;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The main screen's tabs, in the order they are added.
 */
public class MainTabBuilder {
	public static class Tab {
		public String title;
		public int iconRes;
		public Class<?> activity;
		public Bundle args;
	}

	public final ArrayList<Tab> tabs = new ArrayList<Tab>();

	public MainTabBuilder addTab(boolean flagged, String title, int iconRes, Class<?> activity, Bundle args) {
		Tab tab = new Tab();
		tab.title = title;
		tab.iconRes = iconRes;
		tab.activity = activity;
		tab.args = args;
		tabs.add(tab);
		return this;
	}
}
