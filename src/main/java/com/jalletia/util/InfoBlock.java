package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A titled block of rows: a title bar, then the views added below it in order.
 */
public class InfoBlock extends LinearLayout {
	TextView title;

	public InfoBlock(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		int pad = ResUtil.getDimen(R.dimen.dp10);
		title = new TextView(context);
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		title.setTextColor(ResUtil.getColor(R.color.white));
		title.setBackgroundColor(ResUtil.getColor(R.color.font_blue));
		title.setPadding(pad, pad / 2, pad, pad / 2);
		addView(title);
	}

	public void setTitle(String text) {
		title.setText(text);
	}
}
