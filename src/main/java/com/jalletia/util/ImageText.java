package com.jalletia.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A grid cell: an icon above its name.
 */
public class ImageText extends LinearLayout
{
	/** One cell's data: a drawable id and the name under it. */
	public static class Item
	{
		public int iconId;
		public String name;
	}

	final ImageView icon;
	final TextView label;

	public ImageText(Context context)
	{
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		icon = new ImageView(context);
		icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
		addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		label = new TextView(context);
		label.setGravity(Gravity.CENTER);
		label.setSingleLine(true);
		addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	void bind(Item item)
	{
		icon.setImageResource(item.iconId);
		label.setText(item.name);
	}

	/** Icon size in pixels. */
	public void setIconSize(int width, int height)
	{
		icon.setLayoutParams(new LayoutParams(width, height));
	}

	public void setIconBackgroundColor(int color)
	{
		icon.setBackgroundColor(color);
	}

	public void setLabelColor(int color)
	{
		label.setTextColor(color);
	}

	/** Text size in pixels. */
	public void setLabelSize(int size)
	{
		label.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}
}
