package com.jalletia.topic.website;

import android.content.Context;

/**
 * Holds the ttkp.gamedog.cn topic list (the app uses only the view).
 */
public class YXGTopicListActivity {
	public static class TopicListView extends SiteTopicListView {
		public TopicListView(Context context) {
			super(context, "ul.news_list li", "a.title", "p.desc", "span.time", YXGTopicContentActivity.class);
		}
	}
}
