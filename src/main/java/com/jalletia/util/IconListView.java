package com.jalletia.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A list of rows, each an icon with a title. A tapped row goes to onItemClick.
 */
public class IconListView extends ListView {
	public static class Item {
		public String title;
		public int iconRes;
		public Object tag;
	}

	public static class ItemList {
		public final ArrayList<Item> items = new ArrayList<Item>();

		public void add(String title, int iconRes, Object tag) {
			Item item = new Item();
			item.title = title;
			item.iconRes = iconRes;
			item.tag = tag;
			items.add(item);
		}
	}

	private final ArrayList<Item> items = new ArrayList<Item>();

	public IconListView(Context context) {
		super(context);
		setAdapter(adapter);
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				IconListView.this.onItemClick(view, position, items.get(position));
			}
		});
	}

	public void setItems(ArrayList<Item> items) {
		this.items.clear();
		this.items.addAll(items);
		adapter.notifyDataSetChanged();
	}

	/** Called when a row is tapped. */
	public void onItemClick(View view, int position, Item item) {
	}

	private final ArrayAdapter<Item> adapter = new ArrayAdapter<Item>(getContext(), 0, items) {
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout row = (LinearLayout) convertView;
			if (row == null) {
				row = new LinearLayout(getContext());
				row.setGravity(Gravity.CENTER_VERTICAL);
				row.setPadding(ResUtil.dp(10), ResUtil.dp(8), ResUtil.dp(10), ResUtil.dp(8));
				row.addView(new ImageView(getContext()), ResUtil.dp(45), ResUtil.dp(45));
				TextView title = new TextView(getContext());
				title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				title.setPadding(ResUtil.dp(10), 0, 0, 0);
				row.addView(title);
			}
			Item item = items.get(position);
			((ImageView) row.getChildAt(0)).setImageResource(item.iconRes);
			((TextView) row.getChildAt(1)).setText(item.title);
			return row;
		}
	};
}
