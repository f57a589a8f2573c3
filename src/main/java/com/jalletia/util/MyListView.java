package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A list filled from an SQL query, one item per row through a CursorMapper. Subclasses draw each
 * row in getView and handle taps in onListItemClick.
 */
public class MyListView extends ListView
{
	private final ArrayList<Object> items = new ArrayList<Object>();

	private final ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(getContext(), 0, items)
	{
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			return MyListView.this.getView(position, convertView,
					LayoutInflater.from(getContext()));
		}
	};

	public MyListView(Context context)
	{
		super(context);
		setAdapter(adapter);
		setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				onListItemClick(parent, view, position, id);
			}
		});
	}

	/**
	 * Runs sql on the local database and shows the mapped rows, replacing the previous ones.
	 */
	public void load(String sql, final MyGridView.CursorMapper mapper)
	{
		items.clear();
		MyDBManager.query(sql, new MyDBManager.RowCallback()
		{
			@Override
			public void onRow(Cursor cursor)
			{
				items.add(mapper.mapCursor(cursor));
			}
		});
		adapter.notifyDataSetChanged();
	}

	public Object getItemAt(int position)
	{
		return items.get(position);
	}

	/** Default row: the item's text. */
	public View getView(int position, View convertView, LayoutInflater inflater)
	{
		TextView view = convertView instanceof TextView ? (TextView) convertView
				: new TextView(getContext());
		view.setText(String.valueOf(getItemAt(position)));
		return view;
	}

	public void onListItemClick(AdapterView<?> parent, View view, int position, long id)
	{
	}
}
