/*
 * Builds the main screen of a TabActivity in code: a TabHost holding a column, with the tab
 * content frame filling the space above a grey tab bar. setTabs adds tabs to the TabHost that
 * getTabHost() returns, which is the one set as content here. Each tab starts its builder entry's
 * activity with an intent that carries the entry's Bundle plus a title, and its indicator shows an
 * icon above the title.
 */
package com.jalletia.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.jalletia.activity.config.AppConfig;
import com.jalletia.activity.tab.MainTabBuilder;

/**
 * The main screen: a bottom tab bar, each tab hosting a whole Activity with its Bundle.
 */
public class MyMainTabActivity extends TabActivity {
	protected final AppConfig appConfig;

	public MyMainTabActivity(AppConfig appConfig) {
		this.appConfig = appConfig;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TabHost host = new TabHost(this);
		// TabActivity and TabHost find these views by the framework ids tabhost, tabcontent and
		// tabs, so each view must keep its id.
		host.setId(android.R.id.tabhost);
		LinearLayout column = new LinearLayout(this);
		column.setOrientation(LinearLayout.VERTICAL);
		FrameLayout content = new FrameLayout(this);
		content.setId(android.R.id.tabcontent);
		column.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		TabWidget tabs = new TabWidget(this);
		tabs.setId(android.R.id.tabs);
		tabs.setBackgroundColor(Color.parseColor("#F2F2F2"));
		column.addView(tabs, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		host.addView(column, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		setContentView(host);
	}

	protected void setTabs(MainTabBuilder builder) {
		TabHost host = getTabHost();
		for (MainTabBuilder.Tab tab : builder.tabs) {
			Intent intent = new Intent(this, tab.activity);
			if (tab.args != null)
				intent.putExtras(tab.args);
			// Args may already carry a title, as ChatActivity.createArgs does, and that title
			// wins. The tab title is used only when none is present, so args titled "Room" keep
			// "Room" even on a tab labelled "Chat".
			if (!intent.hasExtra(MyMainSubActvity.EXTRA_TITLE))
				intent.putExtra(MyMainSubActvity.EXTRA_TITLE, tab.title);
			// The tab title also serves as the tab's tag, so two tabs with the same title share a
			// tag.
			host.addTab(host.newTabSpec(tab.title).setIndicator(createIndicator(tab)).setContent(intent));
		}
	}

	private LinearLayout createIndicator(MainTabBuilder.Tab tab) {
		LinearLayout indicator = new LinearLayout(this);
		indicator.setOrientation(LinearLayout.VERTICAL);
		indicator.setGravity(Gravity.CENTER);
		ImageView icon = new ImageView(this);
		icon.setImageResource(tab.iconRes);
		icon.setDuplicateParentStateEnabled(true);
		indicator.addView(icon);
		TextView title = new TextView(this);
		title.setText(tab.title);
		title.setGravity(Gravity.CENTER);
		indicator.addView(title);
		return indicator;
	}
}
