/*
 * Wraps each view passed to setContentView(View) in a vertical column under a title bar that shows
 * the intent's EXTRA_TITLE. The bar starts hidden, and setTitleBarVisible shows or hides it.
 */
package com.jalletia.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.util.R;
import com.jalletia.util.ResUtil;

/**
 * An activity shown inside a main tab. Its content sits under a title bar, hidden until
 * setTitleBarVisible(true), that shows the tab's title.
 */
public class MyMainSubActvity extends Activity {
	public static final String EXTRA_TITLE = "title";

	/**
	 * Stays null until setContentView(View) has run, so setTitleBarVisible needs that call first.
	 */
	private TextView titleBar;

	@Override
	public void setContentView(View view) {
		LinearLayout column = new LinearLayout(this);
		column.setOrientation(LinearLayout.VERTICAL);
		titleBar = new TextView(this);
		titleBar.setText(getIntent().getStringExtra(EXTRA_TITLE));
		titleBar.setGravity(Gravity.CENTER);
		titleBar.setTextColor(Color.WHITE);
		titleBar.setBackgroundColor(Color.parseColor("#1E6FD9"));
		titleBar.setVisibility(View.GONE);
		column.addView(titleBar, LinearLayout.LayoutParams.MATCH_PARENT, ResUtil.getDimen(R.dimen.dp45));
		// Height 0 with weight 1 lets the content fill whatever height the title bar leaves.
		column.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		super.setContentView(column);
	}

	public void setTitleBarVisible(boolean visible) {
		ResUtil.setGone(titleBar, !visible);
	}
}
