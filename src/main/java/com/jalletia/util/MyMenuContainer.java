/*
 * Builds a vertical layout with a bar of equal-width category titles above a frame that stacks the
 * content view under a scrolling option list. attach() must run once after construction, because
 * only it puts the content and the drop-down into the frame and creates the titles. Tapping a
 * title rebuilds the option list for that category and records it in shown; tapping the same title
 * again hides the list. Choosing an option stores it in the category's selected field, and the
 * listener's field list is rebuilt from those fields across all categories.
 */
package com.jalletia.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A bar of filter menus over a content view. Tapping a menu's title drops its options down over
 * the content; choosing one closes the list, shows the choice as the title and calls the
 * listener with every category's current choice.
 */
public class MyMenuContainer extends LinearLayout
{
	final LinearLayout bar, optionList;
	final ScrollView dropDown;
	final FrameLayout body;
	/**
	 * The category whose options are open, or null while the drop-down is hidden; title taps
	 * compare against it to toggle the list.
	 */
	MyMenu.Category shown;

	public MyMenuContainer(Context context)
	{
		super(context);
		setOrientation(VERTICAL);
		bar = new LinearLayout(context);
		addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		body = new FrameLayout(context);
		// Height 0 with weight 1 lets the body take all the height the bar leaves.
		addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		optionList = new LinearLayout(context);
		optionList.setOrientation(VERTICAL);
		optionList.setBackgroundColor(Color.WHITE);
		dropDown = new ScrollView(context);
		dropDown.addView(optionList);
		// Starts hidden; the drop-down only joins the body when attach runs.
		dropDown.setVisibility(GONE);
	}

	public void attach(View content, final ArrayList<MyMenu.Category> categories,
			final MyMenu.SelectionListener listener)
	{
		body.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		// Added after the content, so the FrameLayout draws it on top, anchored at the top and
		// only as tall as its options.
		body.addView(dropDown, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		int pad = ResUtil.dp(10);
		for (final MyMenu.Category category : categories)
		{
			final TextView title = new TextView(getContext());
			title.setText(category.title);
			title.setGravity(Gravity.CENTER);
			title.setPadding(pad, pad, pad, pad);
			title.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Tapping the open category's title closes the list; any other title swaps the
					// list to its own options without closing first.
					if (shown == category)
						hideOptions();
					else
						showOptions(category, title, categories, listener);
				}
			});
			bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}

	void showOptions(final MyMenu.Category category, final TextView title,
			final ArrayList<MyMenu.Category> categories, final MyMenu.SelectionListener listener)
	{
		// One option list serves every category, so it is emptied before each rebuild.
		optionList.removeAllViews();
		int pad = ResUtil.dp(10);
		for (final String option : category.options)
		{
			TextView item = new TextView(getContext());
			item.setText(option == null ? MyMenu.ALL : option);
			item.setPadding(pad, pad, pad, pad);
			item.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					category.selected = option;
					// Choosing the null option puts the category's own title back, e.g. a category
					// titled 地区 shows 地区 again rather than 全部.
					title.setText(option == null ? category.title : option);
					hideOptions();
					ArrayList<ResUtil.KeyValue> fields = new ArrayList<ResUtil.KeyValue>();
					// Fields come from every category's selected value, so with two categories
					// where only the second has a choice, the listener gets one KeyValue, for the
					// second's column.
					for (MyMenu.Category c : categories)
					{
						if (c.selected == null)
							continue;
						ResUtil.KeyValue field = new ResUtil.KeyValue();
						field.key = c.column;
						field.value = c.selected;
						fields.add(field);
					}
					// Only the title view of the category just changed is passed.
					listener.onFilterChanged(title, fields);
				}
			});
			optionList.addView(item, new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));
		}
		shown = category;
		dropDown.setVisibility(VISIBLE);
	}

	void hideOptions()
	{
		shown = null;
		dropDown.setVisibility(GONE);
	}
}
