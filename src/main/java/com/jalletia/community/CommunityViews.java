package com.jalletia.community;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalletia.util.ResUtil;

/**
 * Small view builders shared by the feed, partner and chat screens.
 */
public class CommunityViews {

	/** The screen: a header row, an optional input row, a status line and a scrolling list. */
	public final LinearLayout root, header, list;
	public final TextView title, status;
	public final ScrollView scroll;
	public Button action;
	public EditText input;
	public Button send;

	public CommunityViews(Context context, String titleText) {
		root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		header = new LinearLayout(context);
		header.setGravity(Gravity.CENTER_VERTICAL);
		header.setPadding(ResUtil.dp(10), ResUtil.dp(6), ResUtil.dp(10), ResUtil.dp(6));
		title = new TextView(context);
		title.setText(titleText);
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		header.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		root.addView(header);
		status = new TextView(context);
		status.setPadding(ResUtil.dp(10), 0, ResUtil.dp(10), 0);
		root.addView(status);
		list = new LinearLayout(context);
		list.setOrientation(LinearLayout.VERTICAL);
		scroll = new ScrollView(context);
		scroll.addView(list);
		root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
	}

	public Button addAction(String text) {
		action = new Button(header.getContext());
		action.setText(text);
		header.addView(action);
		return action;
	}

	/** An input row (text field and send button), placed above the list or below it. */
	public void addInput(String hint, String buttonText, boolean atBottom) {
		Context context = root.getContext();
		LinearLayout row = new LinearLayout(context);
		input = new EditText(context);
		input.setHint(hint);
		row.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		send = new Button(context);
		send.setText(buttonText);
		row.addView(send);
		root.addView(row, atBottom ? root.getChildCount() : 1);
	}

	/**
	 * Disables send until the service answers; then shows the error, or clears the input and runs
	 * reload.
	 */
	public CommunityService.Callback sending(final Runnable reload) {
		send.setEnabled(false);
		return new CommunityService.Callback() {
			@Override
			public void onResult(JSONObject result, String error) {
				send.setEnabled(true);
				if (error != null) {
					setStatus(error);
					return;
				}
				input.setText("");
				reload.run();
			}
		};
	}

	/** One list entry: the text with a grey time line under it. */
	public void addItem(String text, long time) {
		Context context = root.getContext();
		LinearLayout item = new LinearLayout(context);
		item.setOrientation(LinearLayout.VERTICAL);
		item.setPadding(ResUtil.dp(10), ResUtil.dp(6), ResUtil.dp(10), ResUtil.dp(6));
		TextView body = new TextView(context);
		body.setText(text);
		item.addView(body);
		TextView when = new TextView(context);
		when.setText(new SimpleDateFormat("MM-dd HH:mm").format(new Date(time)));
		when.setTextColor(Color.GRAY);
		when.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		item.addView(when);
		list.addView(item);
	}

	/** Shows a status line (loading, empty, error); null or "" hides it. */
	public void setStatus(String text) {
		status.setText(text);
		status.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
	}
}
