package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

/**
 * A grid of icons with names, filled from an SQL query: the mapper turns each row into an
 * ImageText.Item. Subclasses style each new cell in styleItem.
 */
public class ImageTextGridView extends MyGridView
{
	public ImageTextGridView(Context context)
	{
		super(context);
	}

	/**
	 * Runs sql on the local database and shows one cell per row in cols columns.
	 */
	public void load(String sql, int cols, final CursorMapper mapper)
	{
		final ArrayList<Object> list = new ArrayList<Object>();
		MyDBManager.query(sql, new MyDBManager.RowCallback()
		{
			@Override
			public void onRow(Cursor cursor)
			{
				list.add(mapper.mapCursor(cursor));
			}
		});
		setItems(list, cols);
	}

	/** Called once for each new cell. */
	public void styleItem(ImageText item)
	{
	}

	@Override
	public View getItemView(int position, View convertView, LayoutInflater inflater)
	{
		ImageText view;
		if (convertView instanceof ImageText)
		{
			view = (ImageText) convertView;
		} else
		{
			view = new ImageText(getContext());
			styleItem(view);
		}
		view.bind((ImageText.Item) getItemAtPosition(position));
		return view;
	}
}
