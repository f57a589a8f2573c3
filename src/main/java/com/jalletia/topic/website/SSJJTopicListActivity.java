package com.jalletia.topic.website;

import android.content.Context;

/**
 * Holds the news.4399.com topic list (the app uses only the view).
 */
public class SSJJTopicListActivity {
	public static class TopicListView extends SiteTopicListView {
		public TopicListView(Context context) {
			super(context, "div.news-list li", "h4 > a", "p", "em", SSJJTopicContentActivity.class);
		}
	}
}
