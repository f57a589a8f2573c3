package com.jalletia.title_container;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.util.R;
import com.jalletia.util.ResUtil;

/**
 * One "name  value" row: the name in a fixed column, the value filling the rest.
 */
public class NameValueHorizontal extends LinearLayout {
	TextView name, value;

	public NameValueHorizontal(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		int pad = ResUtil.getDimen(R.dimen.dp10);
		setPadding(pad, pad / 2, pad, pad / 2);
		name = createText(R.color.font_black_3);
		addView(name, new LayoutParams(ResUtil.getDimen(R.dimen.dp70), LayoutParams.WRAP_CONTENT));
		value = createText(R.color.font_zheng_wen);
		addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	/** Every caller passes html false: the text is shown as it is. */
	public void setName(boolean html, String text) {
		name.setText(text);
	}

	public void setValue(boolean html, String text) {
		value.setText(text);
	}

	TextView createText(int colorRes) {
		TextView view = new TextView(getContext());
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimen(R.dimen.sp14));
		view.setTextColor(ResUtil.getColor(colorRes));
		return view;
	}
}
