/*
 * Lays out a title strip, then any views added through the three-argument addView, then a frame
 * for content. setTabs takes the builder's tabs, adds one title per tab and selects the first.
 * selectTab builds a tab's content from its factory the first time that tab is selected and adds
 * it to the frame; later selections only toggle visibility. Tabs never selected have no content
 * view, which the visibility loop allows for.
 */
package com.jalletia.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A panel of tab titles whose content views are built by their factories when a tab is first
 * shown. Views added with addView(view, width, height) stand between the titles and the content.
 */
public class TabPanel extends LinearLayout {

	public interface TabContentFactory {
		View getView();
	}

	static class Tab {
		String title;
		TabContentFactory factory;
		View content;
		TextView titleView;
	}

	public static class TabPanelBuilder {
		final ArrayList<Tab> tabs = new ArrayList<Tab>();

		public TabPanelBuilder addTab(boolean flagged, String title, TabContentFactory factory) {
			Tab tab = new Tab();
			tab.title = title;
			tab.factory = factory;
			tabs.add(tab);
			return this;
		}
	}

	private final LinearLayout strip;
	private final FrameLayout frame;
	private ArrayList<Tab> tabs = new ArrayList<Tab>();

	public TabPanel(Context context, boolean flagged) {
		super(context);
		setOrientation(VERTICAL);
		strip = new LinearLayout(context);
		strip.setOrientation(HORIZONTAL);
		// super.addView with index -1 appends directly, bypassing the overridden addView below.
		super.addView(strip, -1, new LayoutParams(LayoutParams.MATCH_PARENT, ResUtil.getDimen(R.dimen.dp45)));
		frame = new FrameLayout(context);
		super.addView(frame, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	@Override
	public void addView(View child, int width, int height) {
		// Inserts just before the frame, so extra views sit under the strip and above the content,
		// in the order added.
		super.addView(child, indexOfChild(frame), new LayoutParams(width, height));
	}

	public void setTabs(TabPanelBuilder builder) {
		tabs = builder.tabs;
		for (int i = 0; i < tabs.size(); i++) {
			final int index = i;
			Tab tab = tabs.get(i);
			tab.titleView = MyTabHost.addTitle(strip, tab.title, new OnClickListener() {
				@Override
				public void onClick(View v) {
					selectTab(index);
				}
			});
		}
		// Selecting the first tab here builds its content at once; an empty builder makes
		// tabs.get(0) throw.
		selectTab(0);
	}

	public void selectTab(int index) {
		Tab tab = tabs.get(index);
		if (tab.content == null) {
			// Each factory is called once; the view is kept in content for later selections.
			tab.content = tab.factory.getView();
			frame.addView(tab.content, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		}
		for (int i = 0; i < tabs.size(); i++) {
			Tab each = tabs.get(i);
			boolean on = i == index;
			// Skips tabs whose content has not been built yet.
			if (each.content != null)
				each.content.setVisibility(on ? VISIBLE : GONE);
			MyTabHost.markTitle(each.titleView, on, on ? Color.parseColor("#C0392B") : Color.parseColor("#F2F2F2"));
		}
	}
}
