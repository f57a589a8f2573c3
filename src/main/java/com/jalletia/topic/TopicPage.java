/*
 * Lays out one scrolling column of title, info, a save button and the body, all created once in
 * the constructor. show fills the three text parts from a Content and returns to the top. The
 * button's text, enabled state and click handling are left to the owning activity, which reaches
 * saveButton and body directly.
 */
package com.jalletia.topic;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalletia.util.MyWebView;
import com.jalletia.util.ResUtil;

/**
 * The article view of TopicContentActivity: title, info, a 收藏 button and the body.
 */
public class TopicPage extends ScrollView {
	/** What a site's parser reads from an article page. */
	public static class Content {
		public String title;
		public String info;
		public String html;
	}

	final TextView titleView;
	final TextView infoView;
	final Button saveButton;
	final MyWebView body;

	public TopicPage(Context context) {
		super(context);
		int pad = ResUtil.dp(12);
		LinearLayout column = new LinearLayout(context);
		column.setOrientation(LinearLayout.VERTICAL);
		column.setPadding(pad, pad, pad, pad);
		titleView = new TextView(context);
		titleView.setTextSize(20);
		titleView.setTextColor(Color.BLACK);
		infoView = new TextView(context);
		infoView.setTextSize(12);
		infoView.setTextColor(Color.GRAY);
		saveButton = new Button(context);
		saveButton.setText("收藏");
		// Starts disabled; TopicContentActivity enables it only after an article has been shown
		// and is not already saved.
		saveButton.setEnabled(false);
		body = new MyWebView(context);
		body.setTextSize(15);
		body.setTextColor(Color.DKGRAY);
		column.addView(titleView);
		column.addView(infoView);
		column.addView(saveButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		column.addView(body);
		addView(column);
	}

	void show(Content content) {
		titleView.setText(content.title);
		infoView.setText(content.info);
		body.setHtml(content.html);
		// Returning to the top keeps a newly opened link from inheriting the previous article's
		// scroll position.
		scrollTo(0, 0);
	}
}
