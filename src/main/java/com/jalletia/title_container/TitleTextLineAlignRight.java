package com.jalletia.title_container;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.util.R;
import com.jalletia.util.ResUtil;

/**
 * A column of titled sections: each title is a line "title ────" and the contents
 * added after it are indented to the right of the title's start.
 */
public class TitleTextLineAlignRight extends LinearLayout {
	public TitleTextLineAlignRight(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/** Appends a title followed by a thin line to the right edge. */
	public void addTitle(String text) {
		int pad = ResUtil.getDimen(R.dimen.dp10);
		LinearLayout row = new LinearLayout(getContext());
		row.setOrientation(HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(pad, pad, pad, pad / 2);
		TextView title = new TextView(getContext());
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		title.setTextColor(ResUtil.getColor(R.color.font_blue));
		title.setText(text);
		row.addView(title);
		View line = new View(getContext());
		line.setBackgroundColor(ResUtil.getColor(R.color.font_zheng_wen2));
		LayoutParams params = new LayoutParams(0, 1, 1);
		params.leftMargin = pad;
		row.addView(line, params);
		addView(row);
	}

	public void addText(String text) {
		addView(createContent(text));
	}

	public void addHtmlText(Spanned text) {
		addView(createContent(text));
	}

	TextView createContent(CharSequence text) {
		int pad = ResUtil.getDimen(R.dimen.dp10);
		TextView view = new TextView(getContext());
		view.setPadding(pad * 2, 0, pad, pad / 2);
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimen(R.dimen.sp14));
		view.setTextColor(ResUtil.getColor(R.color.font_zheng_wen));
		view.setText(text);
		return view;
	}
}
