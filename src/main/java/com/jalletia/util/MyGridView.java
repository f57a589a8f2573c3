package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A grid over a plain list of items. Subclasses draw each cell in getItemView and handle taps in
 * onItemClick. Inside a scrolling parent (unspecified height) it grows to show every row.
 */
public class MyGridView extends GridView implements AdapterView.OnItemClickListener
{
	/** Turns the cursor's current row into one grid or list item. */
	public interface CursorMapper
	{
		Object mapCursor(Cursor cursor);
	}

	private final ArrayList<Object> items = new ArrayList<Object>();

	private final ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(getContext(), 0, items)
	{
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			return getItemView(position, convertView, LayoutInflater.from(getContext()));
		}
	};

	public MyGridView(Context context)
	{
		this(context, null);
	}

	public MyGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setAdapter(adapter);
		setOnItemClickListener(this);
	}

	/**
	 * Shows the items in cols columns; the list is copied.
	 */
	public void setItems(ArrayList<? extends Object> items, int cols)
	{
		this.items.clear();
		this.items.addAll(items);
		setNumColumns(cols);
		adapter.notifyDataSetChanged();
	}

	public ArrayList<Object> getItems()
	{
		return items;
	}

	/** The same gap between columns and between rows, in pixels. */
	public void setSpacing(int spacing)
	{
		setHorizontalSpacing(spacing);
		setVerticalSpacing(spacing);
	}

	/** Tapping a cell does nothing unless a subclass says otherwise. */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
	}

	/** Default cell: the item's text. */
	public View getItemView(int position, View convertView, LayoutInflater inflater)
	{
		TextView view = convertView instanceof TextView ? (TextView) convertView
				: new TextView(getContext());
		view.setText(String.valueOf(getItemAtPosition(position)));
		return view;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED)
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
					MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
