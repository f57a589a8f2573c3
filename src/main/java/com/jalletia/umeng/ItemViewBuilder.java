package com.jalletia.umeng;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.chat.ItemSpec;
import com.jalletia.util.R;
import com.jalletia.util.ResUtil;

/**
 * The item bar under a data page. The outside share SDK is not here: as its stand-in, the share
 * button hands the item to Android's own chooser (ACTION_SEND, text/plain).
 */
public class ItemViewBuilder {
	/** The bar's height in pixels, for the callers' addView(bar, width, height). */
	public static final int HEIGHT = ResUtil.getDimen(R.dimen.dp45);

	final Context context;
	final ItemSpec.ItemSpecBuilder spec;

	public ItemViewBuilder(Context context, ItemSpec.ItemSpecBuilder spec) {
		this.context = context;
		this.spec = spec;
	}

	/**
	 * showName false leaves the name out of the bar (the page shows it already); the share
	 * button is there either way.
	 */
	public View build(boolean showName) {
		LinearLayout bar = new LinearLayout(context);
		bar.setOrientation(LinearLayout.HORIZONTAL);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		bar.setBackgroundColor(ResUtil.getColor(R.color.white));
		int pad = ResUtil.getDimen(R.dimen.dp10);
		bar.setPadding(pad, 0, pad, 0);
		TextView name = new TextView(context);
		name.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimen(R.dimen.sp14));
		name.setTextColor(ResUtil.getColor(R.color.font_black_3));
		if (showName)
			name.setText(spec.name);
		bar.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		Button share = new Button(context);
		share.setText("分享");
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				share();
			}
		});
		bar.addView(share);
		return bar;
	}

	/** Opens the system chooser with the item's name as subject and "game：name" as text. */
	void share() {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, spec.name);
		send.putExtra(Intent.EXTRA_TEXT, ResUtil.getString(R.string.game_name) + "：" + spec.name);
		Intent chooser = Intent.createChooser(send, "分享");
		if (!(context instanceof android.app.Activity))
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}
}
