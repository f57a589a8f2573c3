/*
 * Builds a vertical block whose first child, made in the constructor, is a centred header row.
 * setTitle and setTitleIcon change only that row, while addSubTitle and addText append new text
 * views after it through createText, so the block grows with each call and nothing is removed.
 */
package com.jalletia.title_container;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.util.R;
import com.jalletia.util.ResUtil;

/**
 * A titled block: a centred header (icon + title), then whatever is appended below it
 * (views, subtitles and texts) in the order they are added.
 */
public class TitleIconTextInCenterContainer extends LinearLayout {
	ImageView titleIcon;
	TextView title;

	public TitleIconTextInCenterContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LinearLayout header = new LinearLayout(context);
		header.setOrientation(HORIZONTAL);
		header.setGravity(Gravity.CENTER);
		int pad = ResUtil.getDimen(R.dimen.dp10);
		header.setPadding(pad, pad, pad, pad);
		titleIcon = new ImageView(context);
		// Hidden so it takes no room, which keeps a title-only header centred until setTitleIcon
		// gives it an image and shows it.
		titleIcon.setVisibility(View.GONE);
		header.addView(titleIcon);
		title = new TextView(context);
		// The title size is in sp, while the appended lines use the sp14 dimension as pixels.
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		title.setTextColor(ResUtil.getColor(R.color.font_blue));
		title.setPadding(pad / 2, 0, 0, 0);
		header.addView(title);
		addView(header);
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	public void setTitleIcon(int iconRes) {
		titleIcon.setImageResource(iconRes);
		titleIcon.setVisibility(View.VISIBLE);
	}

	/** Appends a bold subtitle line. */
	public void addSubTitle(String text) {
		TextView view = createText(text, R.color.font_black_3);
		// Bold is drawn by the paint rather than by a bold typeface.
		view.getPaint().setFakeBoldText(true);
		addView(view);
	}

	/** Appends a paragraph of body text. */
	public void addText(String text) {
		addView(createText(text, R.color.font_zheng_wen));
	}

	TextView createText(String text, int colorRes) {
		TextView view = new TextView(getContext());
		int pad = ResUtil.getDimen(R.dimen.dp10);
		// Side padding matches the header's dp10, with no top and half that at the bottom, so
		// consecutive lines sit close together.
		view.setPadding(pad, 0, pad, pad / 2);
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimen(R.dimen.sp14));
		view.setTextColor(ResUtil.getColor(colorRes));
		view.setText(text);
		return view;
	}
}
