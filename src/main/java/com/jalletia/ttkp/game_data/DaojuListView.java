/*
 * Lists items read by an SQL query. Each row is mapped to a DaojuItem and shown in a recycled
 * DaojuItemView that holds an icon, an effect line and an HTML block of name, source and usage.
 */
package com.jalletia.ttkp.game_data;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hj.ttkp.zs.R;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.MyListView;
import com.jalletia.util.StringUtil;

public class DaojuListView extends MyListView
{
	public void loadItems(String sql)
	{
		// The SQL runs through the base list's load, and DaojuCursorMapper builds the DaojuItem
		// objects that getItemAt later returns for each position.
		super.load(sql, new DaojuCursorMapper(this));
	}

	public static class DaojuItem
	{
		int iconRes;
		String name, get, effect, use;
	}

	public static class DaojuItemView extends MyLinearLayout
	{
		ImageView icon;
		TextView effect, attr;

		public DaojuItemView(Context context)
		{
			super(context);
			setContentLayout(R.layout.daoju_view);
			icon = (ImageView) findViewById(R.id.icon);
			attr = (TextView) findViewById(R.id.attr);
			effect = (TextView) findViewById(R.id.effect);
		}

		public void bind(DaojuItem item)
		{
			icon.setBackgroundResource(item.iconRes);
			effect.setText(item.effect);
			// The values fill the three placeholders in the order name, get, use, each styled
			// first. Html.fromHtml then turns each <br /> into a line break.
			final String format = "名字：%s<br />获取：%s<br />用法：%s";
			String attrText = String.format(
					format,
					StringUtil.style(item.name, StringUtil.DEFAULT_STYLE),
					StringUtil.style(item.get, StringUtil.DEFAULT_STYLE),
					StringUtil.style(item.use, StringUtil.DEFAULT_STYLE));
			attr.setText(Html.fromHtml(attrText));
		}
	}

	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
	}

	@Override
	public View getView(int position, View view, LayoutInflater inflater)
	{
		DaojuItemView itemView = null;
		// A recycled row is reused when the list passes one. The cast holds because this method
		// only ever returns DaojuItemView instances.
		if (view == null)
		{
			itemView = new DaojuItemView(getContext());
		} else
		{
			itemView = (DaojuItemView) view;
		}
		itemView.bind((DaojuItem) getItemAt(position));
		return itemView;
	}

	public DaojuListView(Context context)
	{
		super(context);
	}

}
