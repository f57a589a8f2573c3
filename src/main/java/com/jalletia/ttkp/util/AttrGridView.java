/*
 * Grid of name/value attribute cells drawn over a grey background with thin spacing, so the gaps
 * show as divider lines. setItems pads the last row with a shared blank item so every row is full.
 * getItemView then binds each item, padding included, into a reused AttrItemView that shows its
 * name and value.
 */
package com.jalletia.ttkp.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.hj.ttkp.zs.R;
import com.jalletia.grid_view.TextViewGridView;
import com.jalletia.util.MyGridView;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.ResUtil;

import java.util.ArrayList;

public class AttrGridView extends MyGridView {
	/**
	 * Shared blank cell used as padding; clicks are matched against it by identity, so it must be
	 * the same instance that setItems adds.
	 */
	public TextViewGridView.GridItem padItem = new TextViewGridView.GridItem();
	
	public AttrGridView(Context context) {
		super(context);
		initView();
	}
	
	public AttrGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView() {
		setBackgroundColor(Color.parseColor("#b9b8b8"));
		setSpacing(ResUtil.getDimen(R.dimen.dp0d2));
	}
	
	@Override
	public void setItems(ArrayList<? extends Object> items,
			int numCols) {
		// The caller's list is copied, so padding never changes it.
		ArrayList<Object> newItems = new ArrayList<Object>();
		newItems.addAll(items);
		
		// fill the last row with empty cells
		if (items.size() % numCols != 0) {
			// Example: 7 items in 3 columns leaves 7 % 3 = 1, so 2 pad cells are added for 9 in
			// total; a multiple of numCols adds none. numCols must be positive, since zero makes
			// the modulo throw.
			int padCount = numCols - items.size() % numCols;
			for (int i = 0; i < padCount; i++)
				newItems.add(padItem);
		}
		
		super.setItems(newItems, numCols);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TextViewGridView.GridItem item = (TextViewGridView.GridItem) getItemAtPosition(position);
		if (item == padItem) return;
	}

	@Override
	public View getItemView(int position, View convertView,
			LayoutInflater inflater) {
		AttrItemView itemView;
		// Recycled views are cast straight to AttrItemView, so this grid must only be handed views
		// it created itself.
		if (convertView == null)
			itemView = new AttrItemView(getContext());
		else
			itemView = (AttrItemView) convertView;
		itemView.bind((TextViewGridView.GridItem) getItemAtPosition(position));
		return itemView;
	}
	
	public static class AttrItemView extends MyLinearLayout {
		TextView nameView, valueView;
		
		public AttrItemView(Context context) {
			super(context);
			setContentLayout(R.layout.attr_grid_item_view);
			setBackgroundColor(ResUtil.getColor(R.color.white));
			setOrientation(HORIZONTAL);
			nameView = (TextView) findViewById(R.id.name);
			valueView = (TextView) findViewById(R.id.value);
		}
		
		public void bind(TextViewGridView.GridItem item) {
			nameView.setText(item.name);
			valueView.setText(item.value);
		}
	}
}
