package com.jalletia.topic.website;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.jalletia.topic.TopicSearchActivity;

/**
 * Searches www.yxbao.com for the keyword within the game's topics.
 */
public class YXBTopicSearchActivity extends TopicSearchActivity {
	@Override
	protected View createSearchView(String gameName, String keyword) {
		TopicSearchView view = new TopicSearchView(this);
		view.setGameName(gameName);
		view.search(keyword);
		return view;
	}

	/** The result list of one search; set the game name before searching. */
	public static class TopicSearchView extends SiteTopicListView {
		String gameName;

		public TopicSearchView(Context context) {
			super(context, "ul.result li", "h3 > a", "p", "span.date", YXBTopicContentActivity.class);
		}

		public void setGameName(String gameName) {
			this.gameName = gameName;
		}

		public void search(String keyword) {
			loadUrl(Uri.parse("http://www.yxbao.com/search.php").buildUpon()
					.appendQueryParameter("game", gameName == null ? "" : gameName)
					.appendQueryParameter("q", keyword).build().toString());
		}
	}
}
