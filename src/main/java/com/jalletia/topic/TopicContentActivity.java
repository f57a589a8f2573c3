package com.jalletia.topic;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.jalletia.util.HtmlParser;
import com.jalletia.util.MyWebView;
import com.jalletia.util.R;

import java.net.URL;

/**
 * An article screen: fetches the url extra in the background, has the subclass parse it and shows
 * title, info and body. Tapped links go to the handler; 收藏 keeps the article in the saved list.
 */
public abstract class TopicContentActivity extends Activity {
	static final String EXTRA_TITLE = "title";

	TopicPage page;
	/** The address of the article on screen. */
	String topicUrl;
	TopicPage.Content content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		page = new TopicPage(this);
		page.saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SavedTopicListActivity.save(TopicContentActivity.this, content.title, topicUrl, TopicContentActivity.this.getClass());
				page.saveButton.setText("已收藏");
				page.saveButton.setEnabled(false);
			}
		});
		setContentView(page);
		setTitle(getTopicTitle());
		openUrl(getIntent().getStringExtra(getString(R.string.url)));
	}

	public static Bundle createBundle(String title) {
		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_TITLE, title);
		return bundle;
	}

	public void setHandler(MyWebView.UrlHandler handler) {
		page.body.setUrlHandler(handler);
	}

	/** The address to fetch for a link or the url extra. */
	public abstract String convertUrl(String url);

	public abstract TopicPage.Content parseContent(String html, int page) throws Exception;

	/** The title the opener passed in createBundle. */
	public String getTopicTitle() {
		return getIntent().getStringExtra(EXTRA_TITLE);
	}

	/** Resolves url against the article on screen (unchanged when there is none). */
	public String resolveUrl(String url) {
		try {
			return new URL(new URL(topicUrl), url).toString();
		} catch (Exception e) {
			return url;
		}
	}

	/** Cuts html before the first marker; unchanged when the marker is absent. */
	public String truncateAt(String html, String marker) {
		int at = html.indexOf(marker);
		return at < 0 ? html : html.substring(0, at);
	}

	/**
	 * Fetches and shows url in this screen. On failure the screen keeps what it showed.
	 */
	public void openUrl(String url) {
		final String address = convertUrl(url);
		final Handler main = new Handler(Looper.getMainLooper());
		page.saveButton.setEnabled(false);
		new Thread() {
			@Override
			public void run() {
				TopicPage.Content parsed = null;
				try {
					String html = new HtmlParser(address).parse().outerHtml();
					parsed = parseContent(html, 0);
				} catch (Throwable e) {
				}
				final TopicPage.Content result = parsed;
				main.post(new Runnable() {
					@Override
					public void run() {
						showContent(address, result);
					}
				});
			}
		}.start();
	}

	void showContent(String address, TopicPage.Content result) {
		if (result == null) {
			Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
			page.saveButton.setEnabled(content != null);
			return;
		}
		if (result.title == null)
			result.title = getTopicTitle();
		topicUrl = address;
		content = result;
		page.show(result);
		boolean saved = SavedTopicListActivity.isSaved(this, address);
		page.saveButton.setText(saved ? "已收藏" : "收藏");
		page.saveButton.setEnabled(!saved);
	}
}
