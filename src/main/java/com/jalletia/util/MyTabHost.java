/*
 * Holds a horizontal strip of tab titles above a frame that stacks every tab's content view, with
 * only the selected one visible. Tabs are collected in a TabBuilder; setTabs then creates the
 * titles, adds the content views and selects one. selectTab recolours every title and tells the
 * selected tab's listener, passing shouldLoad true only the first time that tab is selected.
 * addTitle and markTitle are static so TabPanel reuses them for its own titles.
 */
package com.jalletia.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A row of tab titles over one content view per tab. A tab's listener hears each selection, with
 * shouldLoad set the first time the tab is shown.
 */
public class MyTabHost extends LinearLayout {

	public interface OnTabSelectedListener {
		void onTabSelected(View content, int index, boolean shouldLoad);
	}

	static class Tab {
		String title;
		View content;
		OnTabSelectedListener listener;
		TextView titleView;
		/**
		 * Set on first selection and never cleared, so shouldLoad is true once per tab.
		 */
		boolean shown;
	}

	public static class TabBuilder {
		final ArrayList<Tab> tabs = new ArrayList<Tab>();

		public TabBuilder addTab(boolean flagged, String title, View content, OnTabSelectedListener listener) {
			Tab tab = new Tab();
			tab.title = title;
			tab.content = content;
			tab.listener = listener;
			tabs.add(tab);
			return this;
		}
	}

	private final LinearLayout strip;
	private final FrameLayout frame;
	private ArrayList<Tab> tabs = new ArrayList<Tab>();
	private int selectedColor = Color.parseColor("#1E6FD9");
	private int normalColor = Color.parseColor("#F2F2F2");

	public MyTabHost(Context context) {
		super(context);
		setOrientation(VERTICAL);
		strip = new LinearLayout(context);
		strip.setOrientation(HORIZONTAL);
		// The strip's height comes from the dp45 dimension; setAsSubHost may later shrink it to
		// three quarters.
		addView(strip, LayoutParams.MATCH_PARENT, ResUtil.getDimen(R.dimen.dp45));
		frame = new FrameLayout(context);
		addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	/** Marks this host as one nested inside another tab: a lighter, lower title row. */
	public void setAsSubHost() {
		// The new colours only reach the titles at the next selectTab call, which is where
		// markTitle runs.
		selectedColor = Color.parseColor("#27AE60");
		normalColor = Color.WHITE;
		// Changes the existing layout params in place; e.g. if dp45 is 90 px, the strip becomes 67
		// px through integer division.
		strip.getLayoutParams().height = ResUtil.getDimen(R.dimen.dp45) * 3 / 4;
	}

	public void setTabs(TabBuilder builder, int selected) {
		// The builder's list becomes the host's own list; each call appends titles and content
		// views to any already added.
		tabs = builder.tabs;
		for (int i = 0; i < tabs.size(); i++) {
			final Tab tab = tabs.get(i);
			final int index = i;
			tab.titleView = addTitle(strip, tab.title, new OnClickListener() {
				@Override
				public void onClick(View v) {
					selectTab(index);
				}
			});
			// Every content starts hidden; selectTab then shows just the selected one.
			tab.content.setVisibility(GONE);
			frame.addView(tab.content, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		}
		// Selecting here fires the chosen tab's listener with shouldLoad true at once; an index
		// outside the list throws from tabs.get after the recolouring loop.
		selectTab(selected);
	}

	public void selectTab(int index) {
		for (int i = 0; i < tabs.size(); i++) {
			Tab tab = tabs.get(i);
			boolean on = i == index;
			tab.content.setVisibility(on ? VISIBLE : GONE);
			markTitle(tab.titleView, on, on ? selectedColor : normalColor);
		}
		Tab tab = tabs.get(index);
		// Read before shown is set, so selecting tabs 0, 1, 0 passes true, true, false.
		boolean first = !tab.shown;
		tab.shown = true;
		if (tab.listener != null)
			tab.listener.onTabSelected(tab.content, index, first);
	}

	/** Adds a tab title, sharing the strip's width with the others. */
	static TextView addTitle(LinearLayout strip, String title, OnClickListener onClick) {
		TextView view = new TextView(strip.getContext());
		view.setText(title);
		view.setGravity(Gravity.CENTER);
		view.setOnClickListener(onClick);
		// Width 0 with weight 1 gives each title an equal share, e.g. three titles take a third
		// each.
		strip.addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		return view;
	}

	/**
	 * setSelected lets state-based drawables react too, while background and text colours are set
	 * directly: white text when on, dark grey when off.
	 */
	static void markTitle(TextView title, boolean on, int color) {
		title.setSelected(on);
		title.setBackgroundColor(color);
		title.setTextColor(on ? Color.WHITE : Color.DKGRAY);
	}
}
