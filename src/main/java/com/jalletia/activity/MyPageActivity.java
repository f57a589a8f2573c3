package com.jalletia.activity;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.jalletia.chat.ItemSpec;
import com.jalletia.umeng.ItemViewBuilder;
import com.jalletia.util.ResUtil;

/**
 * A page about one item: the page's view over the item bar, with a progress mark until the
 * content is ready. The item's name comes in the intent extra EXTRA.
 */
public class MyPageActivity extends Activity {
	public static final String EXTRA = "extra";

	private ProgressBar progress;

	public String getExtraString() {
		return getIntent().getStringExtra(EXTRA);
	}

	public void setMainView(View view, ItemSpec.ItemSpecBuilder itemSpec) {
		LinearLayout column = new LinearLayout(this);
		column.setOrientation(LinearLayout.VERTICAL);
		FrameLayout body = new FrameLayout(this);
		body.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		progress = new ProgressBar(this);
		body.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
		column.addView(body, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		column.addView(new ItemViewBuilder(this, itemSpec).build(true));
		setContentView(column);
	}

	public void setContentReady(boolean ready) {
		if (progress != null)
			ResUtil.setGone(progress, ready);
	}
}
