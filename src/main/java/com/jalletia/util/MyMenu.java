package com.jalletia.util;

import android.widget.TextView;

import java.util.ArrayList;

/**
 * The filter menus shown by MyMenuContainer: each Category filters one column on one chosen
 * option; the null option lifts that filter.
 */
public class MyMenu
{
	/** Label shown for the null option. */
	static final String ALL = "全部";

	public static class Category
	{
		final String title, column;
		final ArrayList<String> options = new ArrayList<String>();
		String selected;

		public Category(String title, String column)
		{
			this.title = title;
			this.column = column;
		}

		/** null adds the choice that lifts this category's filter. */
		public void addOption(String option)
		{
			options.add(option);
		}
	}

	public interface SelectionListener
	{
		/**
		 * Called after each choice with the category's title view and one KeyValue (key =
		 * column, value = chosen option) per category that has a non-null choice.
		 */
		void onFilterChanged(TextView title, ArrayList<ResUtil.KeyValue> fields);
	}
}
