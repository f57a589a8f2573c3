package com.jalletia.game_about;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.util.R;
import com.jalletia.util.ResUtil;

/**
 * The header of a game data page: the item's icon on its background at the left and,
 * beside it, one "label：value" line per IconItem.
 */
public class IconView extends LinearLayout {
	/** One labelled value: text is the label, value the value shown after it. */
	public static class IconItem {
		public String text;
		public String value;
	}

	ImageView icon;
	LinearLayout lines;

	public IconView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		int pad = ResUtil.getDimen(R.dimen.dp10);
		setPadding(pad, pad, pad, pad);
		int size = ResUtil.getDimen(R.dimen.dp70);
		icon = new ImageView(context);
		icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
		addView(icon, new LayoutParams(size, size));
		lines = new LinearLayout(context);
		lines.setOrientation(VERTICAL);
		LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
		params.leftMargin = pad;
		addView(lines, params);
	}

	/**
	 * Shows iconRes on bgRes and replaces the lines with the given items, in their order.
	 */
	public void setData(int iconRes, int bgRes, IconItem... items) {
		icon.setImageResource(iconRes);
		icon.setBackgroundResource(bgRes);
		lines.removeAllViews();
		for (IconItem item : items) {
			TextView line = new TextView(getContext());
			line.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimen(R.dimen.sp14));
			line.setTextColor(ResUtil.getColor(R.color.font_black_3));
			line.setText(item.text + "：" + (item.value == null ? "" : item.value));
			lines.addView(line);
		}
	}
}
